package imagefilters;

import java.io.File;

/**
 * Copies picked images into the app's image folder.
 */
public class ImageFileHelper {

    /**
     * Copies src into dir under its own name. A file of that name already in dir counts as a
     * duplicate image: nothing is copied and the result is false.
     */
    public static boolean copyFile(File src, File dir) {
        if (src == null || dir == null) {
            return false;
        }
        File dest = new File(dir, src.getName());
        if (dest.exists()) {
            return false;
        }
        return FileCopier.copyFile(src, dest);
    }
}
