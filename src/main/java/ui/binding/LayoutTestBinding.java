/*
 * Binds the layout_test layout and exposes only its ConstraintLayout root, since no child ids are
 * looked up. inflate creates the view, and bind checks that it is non-null and casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;

public final class LayoutTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutTestBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public @NonNull ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public @NonNull  View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so passing true with a null parent throws at that call.
        View root = inflater.inflate(R.layout.layout_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored as rootLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the layout's root is not a ConstraintLayout.
        return new LayoutTestBinding((ConstraintLayout) rootView);
    }
}
