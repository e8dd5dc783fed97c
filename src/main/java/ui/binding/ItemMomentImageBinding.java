/*
 * Binds item_moment_image, a layout whose only view is an AppCompatImageView root, exposed both as
 * the root and as image.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;

public final class ItemMomentImageBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * bind passes the same object for both parameters, so rootView and image are one view.
     */
    public ItemMomentImageBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public AppCompatImageView getRootImage() {
        return rootView;
    }

    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the attach happens below, so attachToParent set
        // to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_moment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentImageBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root and the cast below are the only ways this can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root itself is the image, so a root of any other type throws ClassCastException
            // here.
            AppCompatImageView image = (AppCompatImageView) rootView;
            return new ItemMomentImageBinding((AppCompatImageView) rootView, image);
        }
    }
}
