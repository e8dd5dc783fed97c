// Stand-in for PictureSelector's SelectedManager (renamed; library not served): the album being shown.
package manager;

import entity.AlbumItem;

public final class SelectionManager {
    public static AlbumItem selected;

    private SelectionManager() {
    }

    public static AlbumItem getSelected() {
        return selected;
    }
}
