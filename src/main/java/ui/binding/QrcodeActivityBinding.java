/*
 * Binds qrcode_activity: a ConstraintLayout root plus a TitleBar and a ZXingView found by id. bind
 * casts the root first, then looks up toolbar and zxingview in that order, throwing with the first
 * missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class QrcodeActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull

    public final ConstraintLayout contentLayout;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final ZXingView zxingView;

    public QrcodeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull TitleBar toolbar, @NonNull ZXingView zxingView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.zxingView = zxingView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static QrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the explicit addView below does the attaching,
        // so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.qrcode_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeActivityBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.toolbar;
            // The search covers only the root's descendants; a null result leaves id at
            // R.id.toolbar for the error below.
            TitleBar toolbar = (TitleBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.zxingview;
                ZXingView zxingView = (ZXingView) ViewBindings.findChildViewById(rootView, R.id.zxingview);
                if (zxingView != null) {
                    return new QrcodeActivityBinding(contentLayout, contentLayout, toolbar, zxingView);
                }
            }
            break missingId;
        }
        // For example, if toolbar is found but zxingview is absent, id is R.id.zxingview, so the
        // message names that resource.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
