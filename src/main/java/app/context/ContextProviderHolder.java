/*
 * Lazily creates a shared holder in getInstance, using a null check, a class lock and a second
 * null check. The holder forwards getContext and getConfig to whatever provider was last passed to
 * setProvider. Both lookups return null until a provider is set.
 */
package app.context;

import android.content.Context;

import config.Config;

public class ContextProviderHolder implements ContextProvider {

    public static ContextProviderHolder instance;

    public ContextProvider provider;

    public static ContextProviderHolder getInstance() {
        if (instance == null) {
            synchronized (ContextProviderHolder.class) {
                if (instance == null) {
                    instance = new ContextProviderHolder();
                }
            }
        }
        return instance;
    }

    public ContextProvider getProvider() {
        return provider;
    }

    public void setProvider(ContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public Config getConfig() {
        // The provider is copied into a local first, so the null check and the call use the same
        // reference even if setProvider runs in between.
        ContextProvider current = provider;
        if (null == current) {
            return null;
        }
        return current.getConfig();
    }

    @Override
    public Context getContext() {
        ContextProvider current = provider;
        if (null == current) {
            return null;
        }
        return current.getContext();
    }
}
