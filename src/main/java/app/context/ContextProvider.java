/*
 * Supplies an Android Context and a Config through one interface.
 */
package app.context;

import android.content.Context;

import config.Config;

public interface ContextProvider {
    Context getContext();

    Config getConfig();
}
