/*
 * Gives typed access to the views of the bisection_activity layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up fourteen child views in a fixed order and wraps them, with the cast root, in one
 * immutable instance. Every field is final and set once in the constructor, so a binding stays
 * tied to the tree it was built from, and a new tree needs a new call to bind or inflate. A
 * missing child stops binding with an exception naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;

/**
 * ================================================
 *     功能描述：切图预览页面
 * ================================================
 */
public final class BisectionActivityBinding implements ViewBinding {

    /**
     * This is the view handed to bind, cast to ConstraintLayout only after every child was found,
     * and it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeConstraintLayout bottomLayout;

    /**
     * Filled from the view under R.id.copiesTv. Fields ending in Text take the views whose ids end
     * in Tv or Et, as the constructor parameters show.
     */
    @NonNull
    public final AppCompatTextView copiesText;

    @NonNull
    public final LinearLayout crosscutLayout;

    @NonNull
    public final ShapeImageView crosscutPageAddIcon;

    @NonNull
    public final ShapeImageView crosscutPageReduceIcon;

    /**
     * Bound from R.id.crosscutPageValueEt, so a search for that id in the layout leads to this
     * field.
     */
    @NonNull
    public final AppCompatTextView crosscutPageValueText;

    @NonNull
    public final AppCompatTextView crosscutText;

    /**
     * Bound from R.id.gridView. As a RecyclerView it shows no items until the caller gives it a
     * layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final LinearLayout verticalCutLayout;

    @NonNull
    public final ShapeImageView verticalCutPageAddIcon;

    @NonNull
    public final ShapeImageView verticalCutPageReduceIcon;

    @NonNull
    public final AppCompatTextView verticalCutPageValueText;

    @NonNull
    public final AppCompatTextView verticalCutText;

    /**
     * Stores the views exactly as bind resolved them and does no lookup or null check of its own.
     * A direct caller must pass the real views of one tree in this parameter order, because
     * several neighbours share a type and a swapped pair would still compile.
     */
    public BisectionActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeConstraintLayout bottomLayout,
            @NonNull AppCompatTextView copiesTv, @NonNull LinearLayout crosscutLayout,
            @NonNull ShapeImageView crosscutPageAddIcon, @NonNull ShapeImageView crosscutPageReduceIcon,
            @NonNull AppCompatTextView crosscutPageValueEt, @NonNull AppCompatTextView crosscutTv,
            @NonNull RecyclerView gridView, @NonNull TitleBar toolbar,
            @NonNull LinearLayout verticalCutLayout, @NonNull ShapeImageView verticalCutPageAddIcon,
            @NonNull ShapeImageView verticalCutPageReduceIcon, @NonNull AppCompatTextView verticalCutPageValueEt,
            @NonNull AppCompatTextView verticalCutTv) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.copiesText = copiesTv;
        this.crosscutLayout = crosscutLayout;
        this.crosscutPageAddIcon = crosscutPageAddIcon;
        this.crosscutPageReduceIcon = crosscutPageReduceIcon;
        this.crosscutPageValueText = crosscutPageValueEt;
        this.crosscutText = crosscutTv;
        this.gridView = gridView;
        this.toolbar = toolbar;
        this.verticalCutLayout = verticalCutLayout;
        this.verticalCutPageAddIcon = verticalCutPageAddIcon;
        this.verticalCutPageReduceIcon = verticalCutPageReduceIcon;
        this.verticalCutPageValueText = verticalCutPageValueEt;
        this.verticalCutText = verticalCutTv;
    }

    /**
     * Returns the root typed as ConstraintLayout, for callers that need constraint-specific calls,
     * while getRoot returns the same object typed as View.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached until the caller adds it somewhere.
     */
    @NonNull
    public static BisectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BisectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, so parent here only supplies layout params
        // and the addView below does the real attaching. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.bisection_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView above, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must contain every required id, and it must be a ConstraintLayout or the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static BisectionActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before each lookup, so after a break it holds the one that failed. For
        // example, if bottom_layout and copiesTv are found but crosscutLayout is not, id equals
        // R.id.crosscutLayout on exit, the later lookups are skipped and the message names
        // crosscutLayout.
        missingId: {
            id = R.id.bottom_layout;
            ShapeConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.copiesTv;
            AppCompatTextView copiesTv = ViewBindings.findChildViewById(rootView, id);
            if (copiesTv == null) {
                break missingId;
            }

            id = R.id.crosscutLayout;
            LinearLayout crosscutLayout = ViewBindings.findChildViewById(rootView, id);
            if (crosscutLayout == null) {
                break missingId;
            }

            id = R.id.crosscutPageAddIcon;
            ShapeImageView crosscutPageAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (crosscutPageAddIcon == null) {
                break missingId;
            }

            id = R.id.crosscutPageReduceIcon;
            ShapeImageView crosscutPageReduceIcon = ViewBindings.findChildViewById(rootView, id);
            if (crosscutPageReduceIcon == null) {
                break missingId;
            }

            id = R.id.crosscutPageValueEt;
            AppCompatTextView crosscutPageValueEt = ViewBindings.findChildViewById(rootView, id);
            if (crosscutPageValueEt == null) {
                break missingId;
            }

            id = R.id.crosscutTv;
            AppCompatTextView crosscutTv = ViewBindings.findChildViewById(rootView, id);
            if (crosscutTv == null) {
                break missingId;
            }

            id = R.id.gridView;
            RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.verticalCutLayout;
            LinearLayout verticalCutLayout = ViewBindings.findChildViewById(rootView, id);
            if (verticalCutLayout == null) {
                break missingId;
            }

            id = R.id.verticalCutPageAddIcon;
            ShapeImageView verticalCutPageAddIcon = ViewBindings.findChildViewById(rootView, id);
            if (verticalCutPageAddIcon == null) {
                break missingId;
            }

            id = R.id.verticalCutPageReduceIcon;
            ShapeImageView verticalCutPageReduceIcon = ViewBindings.findChildViewById(rootView, id);
            if (verticalCutPageReduceIcon == null) {
                break missingId;
            }

            id = R.id.verticalCutPageValueEt;
            AppCompatTextView verticalCutPageValueEt = ViewBindings.findChildViewById(rootView, id);
            if (verticalCutPageValueEt == null) {
                break missingId;
            }

            id = R.id.verticalCutTv;
            AppCompatTextView verticalCutTv = ViewBindings.findChildViewById(rootView, id);
            if (verticalCutTv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views. The root cast comes last, so
            // a wrong root type is reported only after every child was found.
            return new BisectionActivityBinding((ConstraintLayout) rootView, bottomLayout, copiesTv,
                    crosscutLayout, crosscutPageAddIcon, crosscutPageReduceIcon, crosscutPageValueEt,
                    crosscutTv, gridView, toolbar, verticalCutLayout, verticalCutPageAddIcon,
                    verticalCutPageReduceIcon, verticalCutPageValueEt, verticalCutTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a plain NullPointerException carrying the message built above, so code
        // that catches it can read the missing name from it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
