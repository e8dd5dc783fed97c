// Stand-in for PictureSelector's OnAlbumItemClickListener (obfuscated name; library not served).
package listener;

import entity.AlbumItem;

public interface LayerTable {
    void onItemClick(int position, AlbumItem album);
}
