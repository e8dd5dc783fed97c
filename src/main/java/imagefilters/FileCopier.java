package imagefilters;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies and listings for the print history.
 */
public class FileCopier {

    /**
     * Copies src to dest, creating dest's folder and replacing an existing dest. False when src is
     * missing or the copy fails.
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The entries of a folder, or null when it does not exist. */
    public static File[] listFiles(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() ? dir.listFiles() : null;
    }
}
