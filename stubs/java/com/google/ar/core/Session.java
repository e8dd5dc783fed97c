// Stand-in for ARCore's Session (library not served): holds its Config; no tracking.
package com.google.ar.core;

import android.content.Context;

public class Session {
    private Config config;

    public Session(Context context) {
        config = new Config(this);
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }
}
