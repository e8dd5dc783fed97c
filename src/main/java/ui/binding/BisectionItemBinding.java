/*
 * Wraps the bisection_item layout, whose root is itself an AppCompatImageView, so binding needs no
 * child lookups. inflate builds the view and hands it to bind, which casts the root and stores it
 * in both fields.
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

/**
 * ================================================
 * 功能描述：切图页面的网格item
 * ================================================
 */
public final class BisectionItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView rootImage;

    /**
     * This is the same object as rootImage, because bind passes the root for both constructor
     * parameters.
     */
    @NonNull
    public final AppCompatImageView image;

    public BisectionItemBinding(@NonNull AppCompatImageView rootImage, @NonNull AppCompatImageView image) {
        this.rootImage = rootImage;
        this.image = image;
    }

    @NonNull
    public AppCompatImageView getRootImage() {
        return rootImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootImage;
    }

    @NonNull
    public static BisectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BisectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bisection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BisectionItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so this check is what keeps a null root out of
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout's root is not an AppCompatImageView.
        AppCompatImageView image = (AppCompatImageView) rootView;

        return new BisectionItemBinding((AppCompatImageView) rootView, image);
    }
}
