package util;

import android.app.Activity;

/**
 * Holds a status that may call for a prompt on the home screen: 0 means nothing to prompt about;
 * HomeActivity maps 2 to prompt type 3, -1 to type 1 and any other value to type 0. No part of the
 * app sets a status or names a prompt's content, so the status stays 0 and no prompt is shown.
 */
public final class StatusPromptHelper {

    private static final StatusPromptHelper INSTANCE = new StatusPromptHelper();

    public int status;

    public static StatusPromptHelper getInstance() {
        return INSTANCE;
    }

    /** True while the status calls for a prompt. */
    public boolean needsPrompt() {
        return status != 0;
    }

    /** Shows the prompt of the given type over the activity; the app defines none, so nothing shows. */
    public void showPrompt(Activity activity, int requestCode, int promptType) {
    }
}
