/*
 * Binds the tab_item_design layout: a RelativeLayout root with a ShapeTextView title and a plain
 * View line. inflate builds the tree, and bind looks up the two children in order. If one is
 * absent, bind throws with the resource name of the first missing one. Each instance stays tied to
 * the one tree it was bound from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.galmedex.eztattooprinter.R;

/**
 * ================================================
 *     功能描述：tab item 布局——设计模式
 * ================================================
 */
public final class TabItemDesignBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ShapeTextView titleText;

    /**
     * Typed only as View, so any view type declared under v_tab_design_line satisfies bind.
     */
    @NonNull
    public final View line;

    public TabItemDesignBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ShapeTextView titleText, @NonNull View line) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.line = line;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching goes through the addView below rather than through inflate, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_item_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemDesignBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If tv_tab_design_title is missing, id still holds its value when the block exits, so
            // the message names it and v_tab_design_line is never looked up.
            id = R.id.tv_tab_design_title;
            ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.v_tab_design_line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after both children were found.
            return new TabItemDesignBinding((RelativeLayout) rootView, titleText, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
