package util;

import java.util.Locale;

/**
 * Formats a file size in bytes for display, e.g. 532B, 12.50KB, 3.27MB, 1.02GB.
 */
public final class FileSizeFormat {

    private FileSizeFormat() {}

    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", value, units[unit]);
    }
}
