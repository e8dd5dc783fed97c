package imagefilters;

import android.content.Context;

/**
 * Keeps track of downloadable filter resources. The app names no filter resource and no place to
 * fetch one from, so there is never anything to download.
 */
public class ImageFilterManager {

    private static final ImageFilterManager INSTANCE = new ImageFilterManager();

    public static ImageFilterManager getInstance() {
        return INSTANCE;
    }

    /** True while a filter resource is still missing; none is defined, so false. */
    public boolean needsDownload() {
        return false;
    }

    /** Fetches the missing filter resources from index start on, at most count of them: none. */
    public void download(Context context, int start, int count) {
    }
}
