/*
 * Binds the views of the edit_adjust_layout layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which looks up ten required child views in a fixed order and constructs the instance; bind can
 * also be called directly on a tree inflated elsewhere. If any child is absent, bind throws rather
 * than returning a partly filled object, so an instance from bind has every field set. The root of
 * the tree must be a ConstraintLayout, because bind casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class EditAdjustBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton ibAdjust;

    @NonNull
    public final AppCompatImageButton ibBack;

    /**
     * Typed as a text view, not an image button, despite the ib prefix; ibSave is the same, so
     * calls meant for image buttons do not apply to either.
     */
    @NonNull
    public final AppCompatTextView ibDone;

    @NonNull
    public final AppCompatImageButton ibMirror;

    @NonNull
    public final AppCompatImageButton ibRegulate;

    @NonNull
    public final AppCompatImageButton ibReset;

    @NonNull
    public final AppCompatTextView ibSave;

    @NonNull
    public final AppCompatImageButton ibThickness;

    /**
     * Only the list view is held here; no adapter or layout manager is attached by this class.
     */
    @NonNull
    public final RecyclerView layoutAdjustOp;

    @NonNull
    public final ConstraintLayout lyBar;

    /**
     * Stores each reference exactly as passed, without any lookup or check beyond the annotations.
     */
    public EditAdjustBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibAdjust,
                             @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView ibDone,
                             @NonNull AppCompatImageButton ibMirror, @NonNull AppCompatImageButton ibRegulate,
                             @NonNull AppCompatImageButton ibReset, @NonNull AppCompatTextView ibSave,
                             @NonNull AppCompatImageButton ibThickness, @NonNull RecyclerView layoutAdjustOp,
                             @NonNull ConstraintLayout lyBar) {
        this.rootView = rootView;
        this.ibAdjust = ibAdjust;
        this.ibBack = ibBack;
        this.ibDone = ibDone;
        this.ibMirror = ibMirror;
        this.ibRegulate = ibRegulate;
        this.ibReset = ibReset;
        this.ibSave = ibSave;
        this.ibThickness = ibThickness;
        this.layoutAdjustOp = layoutAdjustOp;
        this.lyBar = lyBar;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, widened to View as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root, so
        // the root's layout size attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it, while false keeps
        // the inflater from attaching, so the call returns the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.edit_adjust_layout, parent, false);
        // Attaching is done here instead, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditAdjustBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out of this block to the throw below; only
        // reaching the end of the block returns a binding.
        missingId: {
            // The id is stored before each lookup so that, after a break, it still names the view
            // that failed; checks run in this order, so only the first missing view is reported.
            id = R.id.ib_adjust;
            AppCompatImageButton ibAdjust = ViewBindings.findChildViewById(rootView, id);
            if (ibAdjust == null) {
                break missingId;
            }

            id = R.id.ib_back;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_done;
            AppCompatTextView ibDone = ViewBindings.findChildViewById(rootView, id);
            if (ibDone == null) {
                break missingId;
            }

            id = R.id.ib_mirror;
            AppCompatImageButton ibMirror = ViewBindings.findChildViewById(rootView, id);
            if (ibMirror == null) {
                break missingId;
            }

            id = R.id.ib_regulate;
            AppCompatImageButton ibRegulate = ViewBindings.findChildViewById(rootView, id);
            if (ibRegulate == null) {
                break missingId;
            }

            id = R.id.ib_reset;
            AppCompatImageButton ibReset = ViewBindings.findChildViewById(rootView, id);
            if (ibReset == null) {
                break missingId;
            }

            id = R.id.ib_save;
            AppCompatTextView ibSave = ViewBindings.findChildViewById(rootView, id);
            if (ibSave == null) {
                break missingId;
            }

            id = R.id.ib_thickness;
            AppCompatImageButton ibThickness = ViewBindings.findChildViewById(rootView, id);
            if (ibThickness == null) {
                break missingId;
            }

            id = R.id.layout_adjust_op;
            RecyclerView layoutAdjustOp = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdjustOp == null) {
                break missingId;
            }

            id = R.id.ly_bar;
            ConstraintLayout lyBar = ViewBindings.findChildViewById(rootView, id);
            if (lyBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is any type other than
            // ConstraintLayout.
            return new EditAdjustBinding((ConstraintLayout) rootView, ibAdjust, ibBack, ibDone,
                    ibMirror, ibRegulate, ibReset, ibSave,
                    ibThickness, layoutAdjustOp, lyBar);
        }
        // Turns the numeric id into its full resource name; for example, if ib_done is missing, id
        // still holds that id and the message ends with the full name of ib_done.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
