// Stand-in for EasyHttp's OnDownloadListener (library not served): called and overridden members only.
package com.hjq.http.listener;

import java.io.File;

/** Callbacks of a download, all run on the main thread. */
public interface OnDownloadListener {

    /** Progress in percent, reported each time it changes. */
    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail(File file, Throwable throwable);
}
