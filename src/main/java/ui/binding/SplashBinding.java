/*
 * Holds typed references for the splash_activity layout: a FrameLayout root, a SlantedTextView, an
 * AppCompatTextView and a LottieAnimationView. inflate builds the tree, and bind resolves the
 * three children, failing with the name of the first missing id. The layout name does not match
 * the class name, so a search for splash_activity is what leads to this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.widget.view.SlantedTextView;

/**
 * ================================================
 *     功能描述：开机页面
 * ================================================
 */
public final class SplashBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Filled from R.id.iv_splash_debug, and the view declared under that id must be a
     * SlantedTextView.
     */
    @NonNull
    public final SlantedTextView debugView;
    /**
     * Filled from R.id.iv_splash_name, which must hold an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LottieAnimationView lottieView;

    public SplashBinding(@NonNull FrameLayout rootLayout, @NonNull SlantedTextView debugView,
            @NonNull AppCompatTextView nameText, @NonNull LottieAnimationView lottieView) {
        this.rootLayout = rootLayout;
        this.debugView = debugView;
        this.nameText = nameText;
        this.lottieView = lottieView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching. The addView below attaches when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order. If iv_splash_debug is present but iv_splash_name is
            // absent, id holds R.id.iv_splash_name on exit and the lottie lookup is skipped.
            id = R.id.iv_splash_debug;
            SlantedTextView debugView = ViewBindings.findChildViewById(rootView, id);
            if (debugView == null) {
                break missingId;
            }

            id = R.id.iv_splash_name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.lav_splash_lottie;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three children were found.
            return new SplashBinding((FrameLayout) rootView, debugView, nameText, lottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
