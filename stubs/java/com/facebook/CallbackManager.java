// Stand-in for the Facebook SDK's CallbackManager (plain sign-in stand-in): called members only.
package com.facebook;

import android.content.Intent;

/** Where the screen hands activity results; the stand-in sign-in opens no activity, so none is its own. */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
