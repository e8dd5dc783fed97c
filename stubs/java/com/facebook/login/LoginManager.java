// Stand-in for the Facebook SDK's LoginManager (plain sign-in stand-in, no Facebook service here): called members only.
package com.facebook.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Signs in at once, without a Facebook screen, as this device's Facebook user (an id made on the first
 * sign-in and kept in the app's preferences), and hands the result to the callback registered for the
 * callback manager, on the main thread.
 */
public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new HashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        SharedPreferences prefs = fragment.requireContext().getSharedPreferences("facebook_sign_in_stand_in", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
            prefs.edit().putString("user_id", userId).apply();
        }
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), userId);
        AccessToken.setCurrentAccessToken(token);
        FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new LoginResult(token)));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
