// Stand-in for Tencent MMKV (library not served): called members plus the SharedPreferences/Editor it implements, stored in the app context's SharedPreferences.
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store per id. Each id is one SharedPreferences file of the application context;
 * writes go to memory at once and to disk in the background, commit() waits for them.
 * Parcelables are kept as Base64 of their marshalled Parcel.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile Context sContext;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Keeps the application context the stores live in; returns their folder. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The stores belong to that application's files (a new one in each test run).
        synchronized (sInstances) { sInstances.clear(); }
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID, SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /** The mode is accepted as given; all stores live in this process's SharedPreferences. */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        Context context = context();
        synchronized (sInstances) {
            MMKV kv = sInstances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
                sInstances.put(mmapID, kv);
            }
            return kv;
        }
    }

    /**
     * The context from initialize(), else the running application's, found the first time a store
     * is used.
     */
    @SuppressLint("PrivateApi")
    private static Context context() {
        if (sContext == null) {
            synchronized (MMKV.class) {
                if (sContext == null) {
                    try {
                        Object app = Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null);
                        if (app != null) {
                            initialize((Context) app);
                        }
                    } catch (ReflectiveOperationException ignored) {
                        // Left null: reported below.
                    }
                }
            }
        }
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return sContext;
    }

    public boolean encode(String key, @Nullable String value) {
        mPrefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, @Nullable Parcelable value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            String text = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            mPrefs.edit().putString(key, text).apply();
        } finally {
            parcel.recycle();
        }
        return true;
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    /** Rebuilds the stored Parcelable through the class's CREATOR; null when absent or unreadable. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String text = mPrefs.getString(key, null);
        if (text == null || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? null : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void clearAll() {
        mPrefs.edit().clear().apply();
    }

    /** Nothing to drop: SharedPreferences keeps its own copy in memory. */
    public void clearMemoryCache() {
    }

    // SharedPreferences, as MMKV implements it.

    @Override
    public Map<String, ?> getAll() {
        return mPrefs.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return mPrefs.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return mPrefs.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return mPrefs.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        mPrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // SharedPreferences.Editor, as MMKV implements it: every change is written at once.

    @Override
    public Editor putString(String key, @Nullable String value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        mPrefs.edit().putStringSet(key, values).apply();
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return this;
    }

    @Override
    public Editor remove(String key) {
        mPrefs.edit().remove(key).apply();
        return this;
    }

    @Override
    public Editor clear() {
        clearAll();
        return this;
    }

    /** Waits until every earlier write is on disk. */
    @Override
    public boolean commit() {
        return mPrefs.edit().commit();
    }

    @Override
    public void apply() {
    }
}
