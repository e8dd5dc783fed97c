/*
 * Holds typed references to the login layout's root and its two required children, a frame
 * container and a title bar. Both inflate overloads load the layout and pass the new root to bind,
 * which looks up each child and throws if one is absent; bind also works on a root inflated
 * elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TitleBar toolbar;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull TitleBar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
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
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the required child views of the given root view; throws if one is missing.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Set only when a lookup fails, just before leaving the labeled block, so the throw
        // reports the first missing child; container is checked before toolbar.
        final int id;
        missingId: {
            FrameLayout container;
            container = ViewBindings.findChildViewById(view, R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }
            TitleBar toolbar;
            toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                id = R.id.toolbar;
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) view, container, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the new root itself, while parent still
        // supplies layout params; the manual addView below then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
