/*
 * Adds click binding, bundle reading and toasts to any screen through default methods that rest on
 * two abstract calls: getBundle and findViewById. The click helpers resolve ids through
 * findViewById and, unless given another listener, pass the screen itself, so clicks land in its
 * onClick. Each bundle reader calls getBundle afresh and returns a default when there is no
 * bundle. The toast helpers forward to ToastUtil.
 */
package base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.io.Serializable;

import toast.ToastUtil;

/**
 * What BaseActivity and BaseFragment share: binding clicks, reading values from their bundle (the
 * intent's extras or the fragment's arguments) and toasts.
 */
interface Screen extends View.OnClickListener {

    /**
     * May return null; every reader below checks for that and falls back to its default, or to
     * null for object values.
     */
    @Nullable
    Bundle getBundle();

    <V extends View> V findViewById(@IdRes int id);

    // ----- clicks -----

    default void setOnClickListener(@IdRes int... ids) {
        // The implementing screen is the listener, so these clicks reach its own onClick.
        setOnClickListener(this, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        for (int id : ids) {
            // Each id must name a view in the current layout, because the result of findViewById
            // is used without a check.
            findViewById(id).setOnClickListener(listener);
        }
    }

    default void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    default void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    // ----- bundle values -----

    default boolean getBoolean(String name) {
        // A missing key and a missing bundle both give false.
        return getBoolean(name, false);
    }

    default boolean getBoolean(String name, boolean defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getBoolean(name, defaultValue);
    }

    default int getInt(String name) {
        return getInt(name, 0);
    }

    default int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    default long getLong(String name) {
        return getLong(name, 0);
    }

    default long getLong(String name, long defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getLong(name, defaultValue);
    }

    /**
     * Takes no default: no bundle or no such key gives 0.
     */
    default float getFloat(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getFloat(name, 0);
    }

    default String getString(String name) {
        Bundle bundle = getBundle();
        // No bundle or no such key gives null.
        return bundle == null ? null : bundle.getString(name);
    }

    @SuppressWarnings("unchecked")
    default <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        // The cast is unchecked, so a value of another type fails only where the caller assigns
        // it, not here.
        return bundle == null ? null : (P) bundle.getParcelable(name);
    }

    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }

    // ----- messages -----

    default void toast(CharSequence text) {
        ToastUtil.show(text);
    }

    default void toast(@StringRes int id) {
        ToastUtil.show(id);
    }

    /**
     * A String argument still picks the CharSequence overload and an int the string-resource one,
     * since Java chooses the most specific match.
     */
    default void toast(Object object) {
        ToastUtil.show(object);
    }
}
