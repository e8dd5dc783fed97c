package com.galmedex.eztattooprinter.app;

import android.app.Application;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.tencent.mmkv.MMKV;

import org.opencv.android.OpenCVLoader;

import bluetooth.BluetoothClient;
import app.user.db.AppDatabase;
import app.user.db.TattooUser;
import manager.ActivityStackManager;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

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
        EasyConfig.with(new OkHttpClient.Builder().addInterceptor(chain -> {
            // Setting app.server.url points every host the app names at one server (e.g. on this machine).
            HttpUrl server = HttpUrl.parse(System.getProperty("app.server.url", ""));
            if (server == null) return chain.proceed(chain.request());
            HttpUrl url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build()).into();
        OpenCVLoader.initDebug();
        BluetoothClient.init(this).initAdapter();
    }

    private static AppDatabase database;

    /** The Room database (tattoo_users); the login screen queries it on the main thread. */
    public static synchronized AppDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "tattoo_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }

    /** The stored user of the current login (MMKV tattoo_current_login_data), or null. */
    public static TattooUser getCurrentUser() {
        String userId = MMKV.mmkvWithID("tattoo_current_login_data", MMKV.MULTI_PROCESS_MODE)
                .decodeString("tattoo_current_login_userid", "");
        return getDatabase().tattooUserDao().getUserById(userId);
    }
}
