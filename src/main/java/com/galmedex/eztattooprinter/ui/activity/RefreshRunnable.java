/*
 * Shows the dialog of the activity it holds when run; the publish click posts it to the UI thread.
 */
package com.galmedex.eztattooprinter.ui.activity;

public class RefreshRunnable implements Runnable {
    public final SendMomentsActivity activity;

    public RefreshRunnable(SendMomentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showDialog();
    }
}
