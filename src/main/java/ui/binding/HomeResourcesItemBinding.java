/*
 * Wraps the home_resources_item layout, a lone ShapeImageView root, so binding needs no id
 * lookups. bind checks the root for null, casts it and stores the same object as both rootImage
 * and image.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;

/**
 * ================================================
 *     功能描述：资源列表子项
 * ================================================
 */
public final class HomeResourcesItemBinding implements ViewBinding {

    @NonNull
    public final ShapeImageView rootImage;
    @NonNull
    public final ShapeImageView image;

    public HomeResourcesItemBinding(@NonNull ShapeImageView rootImage, @NonNull ShapeImageView image) {
        this.rootImage = rootImage;
        this.image = image;
    }

    @NonNull
    public ShapeImageView getRootImage() {
        return rootImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootImage;
    }

    @NonNull
    public static HomeResourcesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeResourcesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout params, and addView attaches the view
        // afterwards if asked.
        View root = inflater.inflate(R.layout.home_resources_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeResourcesItemBinding bind(@NonNull View rootView) {
        // A cast of null would pass, so this check keeps a null root from being stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a ShapeImageView, for example
        // after the layout's root tag changes.
        ShapeImageView image = (ShapeImageView) rootView;

        return new HomeResourcesItemBinding((ShapeImageView) rootView, image);
    }
}
