/*
 * Holds typed references to a video selection item's RatioFrameLayout root and five required
 * children: a frame, a check box, a ScaleImageView and two texts for duration and size. bind looks
 * up the five children below the root in declaration order and throws on the first missing one;
 * the inflate overloads load the item layout and route its root through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.layout.RatioFrameLayout;
import com.galmedex.widget.view.ScaleImageView;

public final class VideoSelectItemBinding implements ViewBinding {
    @NonNull
    public final RatioFrameLayout rootView;
    @NonNull
    public final FrameLayout flVideoSelectCheck;
    @NonNull
    public final AppCompatCheckBox ivVideoSelectCheck;
    @NonNull
    public final ScaleImageView ivVideoSelectImage;
    @NonNull
    public final AppCompatTextView tvVideoSelectDuration;
    @NonNull
    public final AppCompatTextView tvVideoSelectSize;

    public VideoSelectItemBinding(@NonNull RatioFrameLayout rootView,
            @NonNull FrameLayout flVideoSelectCheck,
            @NonNull AppCompatCheckBox ivVideoSelectCheck,
            @NonNull ScaleImageView ivVideoSelectImage,
            @NonNull AppCompatTextView tvVideoSelectDuration,
            @NonNull AppCompatTextView tvVideoSelectSize) {
        // Parameter order matches field order and the argument order in bind; reordering one
        // without the others would silently swap same-typed views such as the two texts.
        this.rootView = rootView;
        this.flVideoSelectCheck = flVideoSelectCheck;
        this.ivVideoSelectCheck = ivVideoSelectCheck;
        this.ivVideoSelectImage = ivVideoSelectImage;
        this.tvVideoSelectDuration = tvVideoSelectDuration;
        this.tvVideoSelectSize = tvVideoSelectSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * @return the rootView
     */
    @NonNull
    public RatioFrameLayout getRootLayout() {
        // Same object as getRoot, exposed with its concrete RatioFrameLayout type.
        return rootView;
    }

    /**
     * Binds the required child views of the given root view; throws if one is missing.
     */
    @NonNull
    public static VideoSelectItemBinding bind(@NonNull View view) {
        // Assigned only in a failing branch right before break, so the throw after the block
        // always has the id of the first missing child.
        final int id;
        missingId: {
            FrameLayout flVideoSelectCheck;
            flVideoSelectCheck = ViewBindings.findChildViewById(view, R.id.fl_video_select_check);
            if (flVideoSelectCheck == null) {
                id = R.id.fl_video_select_check;
                break missingId;
            }
            AppCompatCheckBox ivVideoSelectCheck;
            // A view found under this id but of another type fails here with ClassCastException
            // from the generic lookup's implicit cast, not with the missing-view message.
            ivVideoSelectCheck = ViewBindings.findChildViewById(view, R.id.iv_video_select_check);
            if (ivVideoSelectCheck == null) {
                id = R.id.iv_video_select_check;
                break missingId;
            }
            ScaleImageView ivVideoSelectImage;
            ivVideoSelectImage = ViewBindings.findChildViewById(view, R.id.iv_video_select_image);
            if (ivVideoSelectImage == null) {
                id = R.id.iv_video_select_image;
                break missingId;
            }
            AppCompatTextView tvVideoSelectDuration;
            tvVideoSelectDuration = ViewBindings.findChildViewById(view, R.id.tv_video_select_duration);
            if (tvVideoSelectDuration == null) {
                id = R.id.tv_video_select_duration;
                break missingId;
            }
            AppCompatTextView tvVideoSelectSize;
            tvVideoSelectSize = ViewBindings.findChildViewById(view, R.id.tv_video_select_size);
            if (tvVideoSelectSize == null) {
                id = R.id.tv_video_select_size;
                break missingId;
            }
            // Passes the two texts in duration-then-size order to match the constructor; the root
            // cast needs a RatioFrameLayout.
            return new VideoSelectItemBinding((RatioFrameLayout) view, flVideoSelectCheck, ivVideoSelectCheck, ivVideoSelectImage, tvVideoSelectDuration, tvVideoSelectSize);
        }
        // Example: a layout lacking only the size text passes the first four lookups, sets id to
        // tv_video_select_size and fails here with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static VideoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the item root; the parent, if any, only lends layout
        // params here.
        View root = inflater.inflate(R.layout.video_select_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
