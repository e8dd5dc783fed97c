package com.galmedex.eztattooprinter.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import manager.ActivityStackManager;

/**
 * The application: sets up the libraries the screens use and keeps track of the open screens.
 */
public final class AppApplication extends Application {

    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        ActivityStackManager.getInstance().init(this);
    }

    // The user table (Room) comes with its own issue: getDatabase() returning the database with
    // tattooUserDao(), and getCurrentUser() returning the logged-in TattooUser, go here.
}
