/*
 * Binds the single image view of the item_discover_image layout to a typed field. The inflate
 * overloads create the tree and pass it to bind, which requires the iv_editorial_image child and a
 * ConstraintLayout root, throwing otherwise.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ItemDiscoverImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivEditorialImage;

    public ItemDiscoverImageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView ivEditorialImage) {
        this.rootView = rootView;
        this.ivEditorialImage = ivEditorialImage;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the next step when
        // requested.
        View root = inflater.inflate(R.layout.item_discover_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so a failure always names iv_editorial_image.
            id = R.id.iv_editorial_image;
            AppCompatImageView ivEditorialImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEditorialImage == null) {
                break missingId;
            }

            // The root is cast, so a tree rooted in another layout type fails with
            // ClassCastException.
            return new ItemDiscoverImageBinding((ConstraintLayout) rootView, ivEditorialImage);
        }
        // Reached only after the break above, with id still holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
