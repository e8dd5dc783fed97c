/*
 * Binds the tab_item_sliding layout: a FrameLayout root with a ShapeTextView title and a ShapeView
 * line. inflate builds the tree, and bind resolves both children in order. If one is missing, bind
 * throws with the resource name of the first missing one. Fields are final and point at the views
 * of the tree passed to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.galmedex.eztattooprinter.R;

/**
 * ================================================
 *     功能描述：tab item 布局——滑动选择模式
 * ================================================
 */
public final class TabItemSlidingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ShapeTextView titleText;

    /**
     * Unlike the View-typed line in the design tab binding, this line must be a ShapeView, so the
     * layout has to declare that type under v_tab_sliding_line.
     */
    @NonNull
    public final ShapeView line;

    public TabItemSlidingBinding(@NonNull FrameLayout rootLayout,
            @NonNull ShapeTextView titleText, @NonNull ShapeView line) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.line = line;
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
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params, and addView attaches the view afterwards, which
        // needs a non-null parent when attaching is requested.
        View root = inflater.inflate(R.layout.tab_item_sliding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemSlidingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_tab_sliding_title;
            ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // For example, a layout with tv_tab_sliding_title but without v_tab_sliding_line exits
            // the block with id equal to R.id.v_tab_sliding_line, and that name appears in the
            // message.
            id = R.id.v_tab_sliding_line;
            ShapeView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups succeed.
            return new TabItemSlidingBinding((FrameLayout) rootView, titleText, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
