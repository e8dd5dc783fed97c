/*
 * Binds the views of the edit_regulate_layout resource to typed fields so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child in a fixed order, casts the root and passes everything to the
 * constructor. Any absent id stops the process with an exception that names that id. The resulting
 * object holds references only, so every field points into the one tree returned by getRoot and
 * stays valid as long as that tree does.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;

/**
 * All fields are final and set once by the constructor, so each inflated or bound tree needs its
 * own instance.
 */
public final class EditRegulateBinding implements ViewBinding {
    /**
     * Outermost view of the tree; bind casts the passed root to this type, so the layout's top
     * element must be a ConstraintLayout or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as an AppCompatTextView rather than a button type, so the widget at ib_cancel must
     * be an AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView ibCancel;

    /**
     * Looked up at ib_confirm and typed as an image button, unlike ibCancel.
     */
    @NonNull
    public final AppCompatImageButton ibConfirm;

    /**
     * First of seven numbered text views, progressTv1 to progressTv7, each found by its own id in
     * bind; their numbers match seekBar1 to seekBar7, but this class does not link any text view
     * to any seek bar.
     */
    @NonNull
    public final AppCompatTextView progressTv1;

    @NonNull

    public final AppCompatTextView progressTv2;

    @NonNull

    public final AppCompatTextView progressTv3;

    @NonNull

    public final AppCompatTextView progressTv4;

    @NonNull

    public final AppCompatTextView progressTv5;

    @NonNull

    public final AppCompatTextView progressTv6;

    @NonNull

    public final AppCompatTextView progressTv7;

    /**
     * A nested ConstraintLayout found at regulate_layout, separate from rootView even though both
     * share the same type.
     */
    @NonNull

    public final ConstraintLayout regulateLayout;

    /**
     * Shape-drawing container required at rg_regulate; bind only checks that it exists, and this
     * class reads nothing from it.
     */
    @NonNull

    public final ShapeConstraintLayout rgRegulate;

    /**
     * Seven seek bars, each bound to its own id from seekBar1 to seekBar7; this class sets no
     * range, progress or listener on them.
     */
    @NonNull

    public final AppCompatSeekBar seekBar1;

    @NonNull

    public final AppCompatSeekBar seekBar2;

    @NonNull

    public final AppCompatSeekBar seekBar3;

    @NonNull

    public final AppCompatSeekBar seekBar4;

    @NonNull

    public final AppCompatSeekBar seekBar5;

    @NonNull

    public final AppCompatSeekBar seekBar6;

    @NonNull

    public final AppCompatSeekBar seekBar7;

    /**
     * Second nested ConstraintLayout, looked up at thickness_layout.
     */
    @NonNull

    public final ConstraintLayout thicknessLayout;

    @NonNull

    public final AppCompatTextView tvCoarse;

    /**
     * The widget types in this group are mixed: tvContrast, tvLuminance, tvSaturation, tvSharpen
     * and tvThreadlet are radio buttons, while tvCoarse and tvGammaray are plain text views.
     * Changing a widget's class in the layout therefore needs the matching type change here.
     */
    @NonNull

    public final AppCompatRadioButton tvContrast;

    @NonNull

    public final AppCompatTextView tvGammaray;

    @NonNull

    public final AppCompatRadioButton tvLuminance;

    @NonNull

    public final AppCompatRadioButton tvSaturation;

    @NonNull

    public final AppCompatRadioButton tvSharpen;

    @NonNull

    public final AppCompatRadioButton tvThreadlet;

    public EditRegulateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ibCancel,
            @NonNull AppCompatImageButton ibConfirm, @NonNull AppCompatTextView progressTv1, @NonNull AppCompatTextView progressTv2,
            @NonNull AppCompatTextView progressTv3, @NonNull AppCompatTextView progressTv4, @NonNull AppCompatTextView progressTv5,
            @NonNull AppCompatTextView progressTv6, @NonNull AppCompatTextView progressTv7,
            @NonNull ConstraintLayout regulateLayout, @NonNull ShapeConstraintLayout rgRegulate,
            @NonNull AppCompatSeekBar seekBar1, @NonNull AppCompatSeekBar seekBar2,
            @NonNull AppCompatSeekBar seekBar3, @NonNull AppCompatSeekBar seekBar4,
            @NonNull AppCompatSeekBar seekBar5, @NonNull AppCompatSeekBar seekBar6,
            @NonNull AppCompatSeekBar seekBar7, @NonNull ConstraintLayout thicknessLayout,
            @NonNull AppCompatTextView tvCoarse, @NonNull AppCompatRadioButton tvContrast,
            @NonNull AppCompatTextView tvGammaray, @NonNull AppCompatRadioButton tvLuminance,
            @NonNull AppCompatRadioButton tvSaturation, @NonNull AppCompatRadioButton tvSharpen,
            @NonNull AppCompatRadioButton tvThreadlet) {
        this.rootView = rootView;
        this.ibCancel = ibCancel;
        this.ibConfirm = ibConfirm;
        this.progressTv1 = progressTv1;
        this.progressTv2 = progressTv2;
        this.progressTv3 = progressTv3;
        this.progressTv4 = progressTv4;
        this.progressTv5 = progressTv5;
        this.progressTv6 = progressTv6;
        this.progressTv7 = progressTv7;
        this.regulateLayout = regulateLayout;
        this.rgRegulate = rgRegulate;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.seekBar6 = seekBar6;
        this.seekBar7 = seekBar7;
        this.thicknessLayout = thicknessLayout;
        this.tvCoarse = tvCoarse;
        this.tvContrast = tvContrast;
        this.tvGammaray = tvGammaray;
        this.tvLuminance = tvLuminance;
        this.tvSaturation = tvSaturation;
        this.tvSharpen = tvSharpen;
        this.tvThreadlet = tvThreadlet;
    }

    /**
     * Meets the ViewBinding contract by returning the outermost view, typed as plain View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
     * layout-specific methods without a cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Form with no parent: with a null parent the inflater cannot build layout params, so the
     * root's layout_ attributes from the XML are dropped and the caller must attach the view
     * itself.
     */
    @NonNull
    public static EditRegulateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates edit_regulate_layout and binds it; passing attachToParent as true requires a
     * non-null parent, because the parent is dereferenced to add the view.
     */
    @NonNull
    public static EditRegulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params for the
        // root; the explicit addView below does the attaching once inflation has finished.
        View root = inflater.inflate(R.layout.edit_regulate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a child is missing the exception is thrown while
        // the root is already added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that is already inflated. Every id must resolve, and each view
     * found must match its declared type, or the assignment throws ClassCastException.
     */
    @NonNull
    public static EditRegulateBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that when a lookup returns null the code
        // after the block knows which view was absent.
        int id;
        // Labeled block: every fully successful chain returns from inside it, so leaving the block
        // means some lookup failed.
        missingId: {
            // Each step sets id before its lookup and nests the next step inside its non-null
            // branch; this order is the order in which absence is reported, and only the first
            // missing id is named.
            id = R.id.ib_cancel;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has the id; a root that is not a ViewGroup yields null for
            // every lookup.
            AppCompatTextView ibCancel = ViewBindings.findChildViewById(rootView, R.id.ib_cancel);
            if (ibCancel != null) {
                id = R.id.ib_confirm;
                AppCompatImageButton ibConfirm = ViewBindings.findChildViewById(rootView, R.id.ib_confirm);
                if (ibConfirm != null) {
                    id = R.id.progressTv1;
                    AppCompatTextView progressTv1 = ViewBindings.findChildViewById(rootView, R.id.progressTv1);
                    if (progressTv1 != null) {
                        id = R.id.progressTv2;
                        AppCompatTextView progressTv2 = ViewBindings.findChildViewById(rootView, R.id.progressTv2);
                        if (progressTv2 != null) {
                            id = R.id.progressTv3;
                            AppCompatTextView progressTv3 = ViewBindings.findChildViewById(rootView, R.id.progressTv3);
                            if (progressTv3 != null) {
                                id = R.id.progressTv4;
                                AppCompatTextView progressTv4 = ViewBindings.findChildViewById(rootView, R.id.progressTv4);
                                if (progressTv4 != null) {
                                    id = R.id.progressTv5;
                                    AppCompatTextView progressTv5 = ViewBindings.findChildViewById(rootView, R.id.progressTv5);
                                    if (progressTv5 != null) {
                                        id = R.id.progressTv6;
                                        AppCompatTextView progressTv6 = ViewBindings.findChildViewById(rootView, R.id.progressTv6);
                                        if (progressTv6 != null) {
                                            id = R.id.progressTv7;
                                            AppCompatTextView progressTv7 = ViewBindings.findChildViewById(rootView, R.id.progressTv7);
                                            if (progressTv7 != null) {
                                                id = R.id.regulate_layout;
                                                ConstraintLayout regulateLayout = ViewBindings.findChildViewById(rootView, R.id.regulate_layout);
                                                if (regulateLayout != null) {
                                                    id = R.id.rg_regulate;
                                                    ShapeConstraintLayout rgRegulate = ViewBindings.findChildViewById(rootView, R.id.rg_regulate);
                                                    if (rgRegulate != null) {
                                                        id = R.id.seekBar1;
                                                        AppCompatSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, R.id.seekBar1);
                                                        if (seekBar1 != null) {
                                                            id = R.id.seekBar2;
                                                            AppCompatSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, R.id.seekBar2);
                                                            if (seekBar2 != null) {
                                                                id = R.id.seekBar3;
                                                                AppCompatSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, R.id.seekBar3);
                                                                if (seekBar3 != null) {
                                                                    id = R.id.seekBar4;
                                                                    AppCompatSeekBar seekBar4 = ViewBindings.findChildViewById(rootView, R.id.seekBar4);
                                                                    if (seekBar4 != null) {
                                                                        id = R.id.seekBar5;
                                                                        AppCompatSeekBar seekBar5 = ViewBindings.findChildViewById(rootView, R.id.seekBar5);
                                                                        if (seekBar5 != null) {
                                                                            id = R.id.seekBar6;
                                                                            AppCompatSeekBar seekBar6 = ViewBindings.findChildViewById(rootView, R.id.seekBar6);
                                                                            if (seekBar6 != null) {
                                                                                id = R.id.seekBar7;
                                                                                AppCompatSeekBar seekBar7 = ViewBindings.findChildViewById(rootView, R.id.seekBar7);
                                                                                if (seekBar7 != null) {
                                                                                    id = R.id.thickness_layout;
                                                                                    ConstraintLayout thicknessLayout = ViewBindings.findChildViewById(rootView, R.id.thickness_layout);
                                                                                    if (thicknessLayout != null) {
                                                                                        id = R.id.tv_coarse;
                                                                                        AppCompatTextView tvCoarse = ViewBindings.findChildViewById(rootView, R.id.tv_coarse);
                                                                                        if (tvCoarse != null) {
                                                                                            id = R.id.tv_contrast;
                                                                                            AppCompatRadioButton tvContrast = ViewBindings.findChildViewById(rootView, R.id.tv_contrast);
                                                                                            if (tvContrast != null) {
                                                                                                id = R.id.tv_gammaray;
                                                                                                AppCompatTextView tvGammaray = ViewBindings.findChildViewById(rootView, R.id.tv_gammaray);
                                                                                                if (tvGammaray != null) {
                                                                                                    id = R.id.tv_luminance;
                                                                                                    AppCompatRadioButton tvLuminance = ViewBindings.findChildViewById(rootView, R.id.tv_luminance);
                                                                                                    if (tvLuminance != null) {
                                                                                                        id = R.id.tv_saturation;
                                                                                                        AppCompatRadioButton tvSaturation = ViewBindings.findChildViewById(rootView, R.id.tv_saturation);
                                                                                                        if (tvSaturation != null) {
                                                                                                            id = R.id.tv_sharpen;
                                                                                                            AppCompatRadioButton tvSharpen = ViewBindings.findChildViewById(rootView, R.id.tv_sharpen);
                                                                                                            if (tvSharpen != null) {
                                                                                                                id = R.id.tv_threadlet;
                                                                                                                AppCompatRadioButton tvThreadlet = ViewBindings.findChildViewById(rootView, R.id.tv_threadlet);
                                                                                                                if (tvThreadlet != null) {
                                                                                                                    // The root is cast only here, after every child has
                                                                                                                    // been found; a root that is not a ConstraintLayout
                                                                                                                    // throws ClassCastException instead of the
                                                                                                                    // missing-view exception.
                                                                                                                    return new EditRegulateBinding((ConstraintLayout) rootView, ibCancel, ibConfirm, progressTv1,
                                                                                                                            progressTv2, progressTv3, progressTv4,
                                                                                                                            progressTv5, progressTv6, progressTv7, regulateLayout,
                                                                                                                            rgRegulate, seekBar1, seekBar2, seekBar3,
                                                                                                                            seekBar4, seekBar5, seekBar6, seekBar7,
                                                                                                                            thicknessLayout, tvCoarse, tvContrast,
                                                                                                                            tvGammaray, tvLuminance, tvSaturation,
                                                                                                                            tvSharpen, tvThreadlet);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a null check failed; execution falls through to the error below
            // with id still holding the lookup that failed.
            break missingId;
        }
        // Turns the numeric id into its full resource name. For example, if seekBar3 is absent,
        // the lookups from ib_cancel through seekBar2 succeed, id holds R.id.seekBar3, and the
        // name ends in id/seekBar3.
        String missingId1 = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, so every field of a binding produced by bind is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
