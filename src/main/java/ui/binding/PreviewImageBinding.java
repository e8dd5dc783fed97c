package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;

/**
 * The preview_image layout is a single PhotoView, so rootView and photoView are the same instance.
 */
public final class PreviewImageBinding implements ViewBinding {
    @NonNull
    public final PhotoView rootView;
    @NonNull
    public final PhotoView photoView;

    public PreviewImageBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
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
    public PhotoView getPhotoView() {
        return rootView;
    }

    /**
     * Binds the given root view, which is itself the photo view.
     */
    @NonNull
    public static PreviewImageBinding bind(@NonNull View view) {
        // The @NonNull mark is not enforced, so a null view is rejected here with the field name
        // as the message.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup: the root itself is cast, and any other view class throws
        // ClassCastException.
        PhotoView photoView = (PhotoView) view;
        return new PreviewImageBinding(photoView, photoView);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
