/*
 * Asks the platform media scanner to index one file path. Each constructor opens a
 * MediaScannerConnection and connects right away. The connected callback then issues the scan. The
 * completed callback disconnects and then tells the optional ScanCallback.
 */
package app.media2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

// Scans a single file into the media store and disconnects when done
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final String path;
    public final MediaScannerConnection connection;
    /**
     * Nullable; the two-argument constructor leaves it unset, so that scan finishes with no
     * notification.
     */
    public ScanCallback callback;
    public interface ScanCallback {
        void onFinished();
    }
    public MediaScanner(Context context, String path) {
        this.path = path;
        // The application context keeps the connection from holding onto a short-lived activity.
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    public MediaScanner(Context context, String path, ScanCallback callback) {
        this.callback = callback;
        this.path = path;
        connection = new MediaScannerConnection(context.getApplicationContext(), this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {

        // With a null or empty path no scan is requested, so onScanCompleted is not expected and
        // the callback does not run.
        if (!TextUtils.isEmpty(path))
            connection.scanFile(path, null);

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnect comes before the callback, so a listener sees the connection already closed.
        connection.disconnect();
        if (callback != null)
            callback.onFinished();
    }

}
