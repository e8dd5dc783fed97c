/*
 * Holds typed references to a dialog layout's ShapeConstraintLayout root and nine required
 * children: three plain Views, a message text, a title row with its text, and three more texts.
 * bind walks the nine lookups in a fixed order and throws on the first missing one, otherwise it
 * builds the instance; the inflate overloads load the layout and route the new root through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;

public final class DialogAdjustSizeBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;
    /**
     * line1 through line3 are typed only as View, so callers get no widget-specific methods from
     * them.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final AppCompatTextView msgTv;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvDirectPrinting;
    @NonNull
    public final AppCompatTextView tvGoAdjust;

    public DialogAdjustSizeBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull AppCompatTextView msgTv, @NonNull RelativeLayout titleLayout,
            @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvDirectPrinting,
            @NonNull AppCompatTextView tvGoAdjust) {
        // Stores the references as given without checks; bind is the path that guarantees none is
        // null.
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.msgTv = msgTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.tvCancel = tvCancel;
        this.tvDirectPrinting = tvDirectPrinting;
        this.tvGoAdjust = tvGoAdjust;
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
    public ShapeConstraintLayout getRootLayout() {
        // Same object as getRoot, typed as ShapeConstraintLayout so callers need no cast.
        return rootView;
    }

    /**
     * Binds the required child views of the given root view; throws if one is missing.
     */
    @NonNull
    public static DialogAdjustSizeBinding bind(@NonNull View view) {
        // Left unset on success, where the block returns; every failed lookup assigns it before
        // breaking out, so it is definitely assigned at the throw.
        final int id;
        missingId: {
            View line1;
            line1 = ViewBindings.findChildViewById(view, R.id.line1);
            if (line1 == null) {
                id = R.id.line1;
                break missingId;
            }
            View line2;
            line2 = ViewBindings.findChildViewById(view, R.id.line2);
            if (line2 == null) {
                id = R.id.line2;
                break missingId;
            }
            View line3;
            line3 = ViewBindings.findChildViewById(view, R.id.line3);
            if (line3 == null) {
                id = R.id.line3;
                break missingId;
            }
            AppCompatTextView msgTv;
            msgTv = ViewBindings.findChildViewById(view, R.id.msgTv);
            if (msgTv == null) {
                id = R.id.msgTv;
                break missingId;
            }
            RelativeLayout titleLayout;
            titleLayout = ViewBindings.findChildViewById(view, R.id.titleLayout);
            if (titleLayout == null) {
                id = R.id.titleLayout;
                break missingId;
            }
            AppCompatTextView titleTv;
            titleTv = ViewBindings.findChildViewById(view, R.id.titleTv);
            if (titleTv == null) {
                id = R.id.titleTv;
                break missingId;
            }
            AppCompatTextView tvCancel;
            // The ids of the last three children use underscores, unlike the earlier camelCase
            // ids, so renaming a layout id means editing both the lookup and the matching id
            // assignment.
            tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel == null) {
                id = R.id.tv_cancel;
                break missingId;
            }
            AppCompatTextView tvDirectPrinting;
            tvDirectPrinting = ViewBindings.findChildViewById(view, R.id.tv_direct_printing);
            if (tvDirectPrinting == null) {
                id = R.id.tv_direct_printing;
                break missingId;
            }
            AppCompatTextView tvGoAdjust;
            tvGoAdjust = ViewBindings.findChildViewById(view, R.id.tv_go_adjust);
            if (tvGoAdjust == null) {
                id = R.id.tv_go_adjust;
                break missingId;
            }
            // Reached only after all nine lookups succeed; the cast fails with ClassCastException
            // if the root is not a ShapeConstraintLayout.
            return new DialogAdjustSizeBinding((ShapeConstraintLayout) view, line1, line2, line3, msgTv, titleLayout, titleTv, tvCancel, tvDirectPrinting, tvGoAdjust);
        }
        // Example: if titleTv is missing but everything before it exists, id holds the titleTv id
        // and the message ends with its full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static DialogAdjustSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static DialogAdjustSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the dialog root, not the
        // parent; parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_adjust_size, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

}
