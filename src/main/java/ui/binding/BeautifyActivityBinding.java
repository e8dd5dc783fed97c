/*
 * Holds typed references to the views of the activity_beautify layout so that callers use fields
 * instead of repeated id lookups. A binding is made in one of two ways: inflate builds the view
 * tree from the layout resource and hands its root to bind, or bind is called directly on a tree
 * that already exists. bind resolves each id beneath the root in a fixed order. It stops at the
 * first id that finds nothing and throws with that id's resource name; otherwise it passes every
 * view to the constructor. All fields are final, so a binding keeps pointing at the same views for
 * as long as it lives.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.CounterView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * ViewBinding for activity_beautify.xml
 */
public final class BeautifyActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot and getRootLayout both return it, and layoutMain holds
     * the very same object.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * When the binding comes from bind, this and every other view field is non-null, because bind
     * throws before constructing if any lookup fails.
     */
    @NonNull
    public final AppCompatTextView argumentTv;

    /**
     * Found anywhere below the root, not only among its direct children, since bind searches each
     * child's whole subtree.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatTextView filterTv;

    /**
     * Bound as AppCompatImageButton, so the layout element with id ib_confirm must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton ibConfirm;

    @NonNull
    public final ConstraintLayout layoutArgument;

    /**
     * Typed as ShapeConstraintLayout rather than plain ConstraintLayout; a layout element of
     * another class makes bind fail with ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final ShapeConstraintLayout layoutFunctionalOperation;

    @NonNull
    public final ConstraintLayout layoutLine;

    /**
     * lineCoarseTv and lineThreadletTv are separate text views from the radio groups below; the
     * binding sets no link between them, so any pairing is up to the caller.
     */
    @NonNull
    public final AppCompatTextView lineCoarseTv;

    @NonNull
    public final AppCompatTextView lineThreadletTv;

    @NonNull
    public final AppCompatTextView lineTv;

    /**
     * GPUImageView from the GPUImage library; the binding only holds the view, and no image or
     * filter is set on it here.
     */
    @NonNull
    public final GPUImageView previewImage;

    /**
     * Radio group whose five buttons are also bound one by one below (four numbered plus a
     * default), so code can reach a specific button without walking the group's children.
     */
    @NonNull
    public final RadioGroup rgCoarse;

    @NonNull
    public final ShapeRadioButton rgCoarse1;

    @NonNull
    public final ShapeRadioButton rgCoarse2;

    @NonNull
    public final ShapeRadioButton rgCoarse3;

    @NonNull
    public final ShapeRadioButton rgCoarse4;

    /**
     * The default button gets its own field like the numbered ones; which button starts checked is
     * decided by the layout or the caller, not by the binding.
     */
    @NonNull
    public final ShapeRadioButton rgCoarseDefault;

    /**
     * Second radio group with the same shape as rgCoarse: four numbered buttons and a default,
     * each with its own field.
     */
    @NonNull
    public final RadioGroup rgThreadlet;

    @NonNull
    public final ShapeRadioButton rgThreadlet1;

    @NonNull
    public final ShapeRadioButton rgThreadlet2;

    @NonNull
    public final ShapeRadioButton rgThreadlet3;

    @NonNull
    public final ShapeRadioButton rgThreadlet4;

    @NonNull
    public final ShapeRadioButton rgThreadletDefault;

    /**
     * Not looked up by id: bind assigns the root view itself here, so layoutMain and root are the
     * same object and any change made through one shows through the other.
     */
    @NonNull
    public final ConstraintLayout layoutMain;

    /**
     * Only the view is bound; its adapter and layout manager must be set by the code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView rvFilter;

    /**
     * One of five seek bars (contrast, gammaray, luminance, saturation, sharpen); for each there
     * is also a tv text field and a CounterView field with the same stem.
     */
    @NonNull
    public final AppCompatSeekBar sbContrast;

    @NonNull
    public final AppCompatSeekBar sbGammaray;

    @NonNull
    public final AppCompatSeekBar sbLuminance;

    @NonNull
    public final AppCompatSeekBar sbSaturation;

    @NonNull
    public final AppCompatSeekBar sbSharpen;

    /**
     * TitleBar from the com.hjq.bar library; the binding registers no listeners on it.
     */
    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final AppCompatTextView tvContrast;

    /**
     * CounterView fields end in Vel for contrast, luminance and saturation but in Ver for gammaray
     * and sharpen, so callers must use the names exactly as declared.
     */
    @NonNull
    public final CounterView tvContrastVel;

    @NonNull
    public final AppCompatTextView tvGammaray;

    @NonNull
    public final CounterView tvGammarayVer;

    @NonNull
    public final AppCompatTextView tvLuminance;

    @NonNull
    public final CounterView tvLuminanceVel;

    /**
     * The binding attaches no click handling to this view; any reset behaviour belongs to the
     * caller.
     */
    @NonNull
    public final AppCompatTextView tvReset;

    @NonNull
    public final AppCompatTextView tvSaturation;

    @NonNull
    public final CounterView tvSaturationVel;

    @NonNull
    public final AppCompatTextView tvSharpen;

    /**
     * Last field in declaration order; bind also looks this id up last, so it is reported only
     * when every earlier view was found.
     */
    @NonNull
    public final CounterView tvSharpenVer;

    /**
     * Stores each view exactly as passed, with no checks, so the non-null guarantee rests on the
     * caller. Parameter order must match the argument list at the end of bind: many neighbouring
     * parameters share a type, and swapping two of them would still compile.
     */
    public BeautifyActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView argumentTv, @NonNull LinearLayout bottomLayout,
            @NonNull AppCompatTextView filterTv, @NonNull AppCompatImageButton ibConfirm,
            @NonNull ConstraintLayout layoutArgument,
            @NonNull ShapeConstraintLayout layoutFunctionalOperation,
            @NonNull ConstraintLayout layoutLine, @NonNull AppCompatTextView lineCoarseTv,
            @NonNull AppCompatTextView lineThreadletTv, @NonNull AppCompatTextView lineTv,
            @NonNull GPUImageView previewImage, @NonNull RadioGroup rgCoarse,
            @NonNull ShapeRadioButton rgCoarse1, @NonNull ShapeRadioButton rgCoarse2,
            @NonNull ShapeRadioButton rgCoarse3, @NonNull ShapeRadioButton rgCoarse4,
            @NonNull ShapeRadioButton rgCoarseDefault, @NonNull RadioGroup rgThreadlet,
            @NonNull ShapeRadioButton rgThreadlet1, @NonNull ShapeRadioButton rgThreadlet2,
            @NonNull ShapeRadioButton rgThreadlet3, @NonNull ShapeRadioButton rgThreadlet4,
            @NonNull ShapeRadioButton rgThreadletDefault,
            @NonNull ConstraintLayout layoutMain, @NonNull RecyclerView rvFilter,
            @NonNull AppCompatSeekBar sbContrast, @NonNull AppCompatSeekBar sbGammaray,
            @NonNull AppCompatSeekBar sbLuminance, @NonNull AppCompatSeekBar sbSaturation,
            @NonNull AppCompatSeekBar sbSharpen, @NonNull TitleBar toolbar,
            @NonNull AppCompatTextView tvContrast, @NonNull CounterView tvContrastVel,
            @NonNull AppCompatTextView tvGammaray, @NonNull CounterView tvGammarayVer,
            @NonNull AppCompatTextView tvLuminance, @NonNull CounterView tvLuminanceVel,
            @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSaturation,
            @NonNull CounterView tvSaturationVel, @NonNull AppCompatTextView tvSharpen,
            @NonNull CounterView tvSharpenVer) {
        // rootView and the layoutMain parameter receive the same view from bind, so these two
        // fields alias each other.
        this.root = rootView;
        this.argumentTv = argumentTv;
        this.bottomLayout = bottomLayout;
        this.filterTv = filterTv;
        this.ibConfirm = ibConfirm;
        this.layoutArgument = layoutArgument;
        this.layoutFunctionalOperation = layoutFunctionalOperation;
        this.layoutLine = layoutLine;
        this.lineCoarseTv = lineCoarseTv;
        this.lineThreadletTv = lineThreadletTv;
        this.lineTv = lineTv;
        this.previewImage = previewImage;
        this.rgCoarse = rgCoarse;
        this.rgCoarse1 = rgCoarse1;
        this.rgCoarse2 = rgCoarse2;
        this.rgCoarse3 = rgCoarse3;
        this.rgCoarse4 = rgCoarse4;
        this.rgCoarseDefault = rgCoarseDefault;
        this.rgThreadlet = rgThreadlet;
        this.rgThreadlet1 = rgThreadlet1;
        this.rgThreadlet2 = rgThreadlet2;
        this.rgThreadlet3 = rgThreadlet3;
        this.rgThreadlet4 = rgThreadlet4;
        this.rgThreadletDefault = rgThreadletDefault;
        this.layoutMain = layoutMain;
        this.rvFilter = rvFilter;
        this.sbContrast = sbContrast;
        this.sbGammaray = sbGammaray;
        this.sbLuminance = sbLuminance;
        this.sbSaturation = sbSaturation;
        this.sbSharpen = sbSharpen;
        this.toolbar = toolbar;
        this.tvContrast = tvContrast;
        this.tvContrastVel = tvContrastVel;
        this.tvGammaray = tvGammaray;
        this.tvGammarayVer = tvGammarayVer;
        this.tvLuminance = tvLuminance;
        this.tvLuminanceVel = tvLuminanceVel;
        this.tvReset = tvReset;
        this.tvSaturation = tvSaturation;
        this.tvSaturationVel = tvSaturationVel;
        this.tvSharpen = tvSharpen;
        this.tvSharpenVer = tvSharpenVer;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, sparing callers the cast that
     * getRoot's View return type would need.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies the ViewBinding contract with a plain View; it is the same object as
        // getRootLayout returns.
        return this.root;
    }

    @NonNull
    public static BeautifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not resolved against any parent,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeautifyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than the parent; passing parent still lets layout parameters be generated for that
        // parent's type.
        View root = inflater.inflate(R.layout.activity_beautify, parent, false);
        // attachToParent true requires a non-null parent; with a null parent the next line throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so if bind then throws for a missing id, the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any existing tree; rootView must be a ConstraintLayout, because it is cast to that
     * type both for layoutMain and for the root field.
     */
    @NonNull
    public static BeautifyActivityBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed one can be named in the exception.
        int id;
        // Labeled block: every failed lookup breaks out of it to the throw at the end, while
        // success returns from inside, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in a fixed order, and only the first absent id is reported: if both
            // argumentTv and rv_filter were absent, the message would name argumentTv alone.
            id = R.id.argumentTv;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself; its generic result is cast to the local's declared type, so a view of the
            // wrong class throws ClassCastException instead of breaking out.
            AppCompatTextView argumentTv = ViewBindings.findChildViewById(rootView, id);
            if (argumentTv == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.filterTv;
            AppCompatTextView filterTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTv == null) {
                break missingId;
            }

            id = R.id.ib_confirm;
            AppCompatImageButton ibConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ibConfirm == null) {
                break missingId;
            }

            id = R.id.layout_argument;
            ConstraintLayout layoutArgument = ViewBindings.findChildViewById(rootView, id);
            if (layoutArgument == null) {
                break missingId;
            }

            id = R.id.layout_functional_operation;
            ShapeConstraintLayout layoutFunctionalOperation = ViewBindings.findChildViewById(rootView, id);
            if (layoutFunctionalOperation == null) {
                break missingId;
            }

            id = R.id.layout_line;
            ConstraintLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutLine == null) {
                break missingId;
            }

            id = R.id.line_coarse_tv;
            AppCompatTextView lineCoarseTv = ViewBindings.findChildViewById(rootView, id);
            if (lineCoarseTv == null) {
                break missingId;
            }

            id = R.id.line_threadlet_tv;
            AppCompatTextView lineThreadletTv = ViewBindings.findChildViewById(rootView, id);
            if (lineThreadletTv == null) {
                break missingId;
            }

            id = R.id.lineTv;
            AppCompatTextView lineTv = ViewBindings.findChildViewById(rootView, id);
            if (lineTv == null) {
                break missingId;
            }

            id = R.id.preview_image;
            GPUImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.rg_coarse;
            RadioGroup rgCoarse = ViewBindings.findChildViewById(rootView, id);
            if (rgCoarse == null) {
                break missingId;
            }

            id = R.id.rg_coarse_1;
            ShapeRadioButton rgCoarse1 = ViewBindings.findChildViewById(rootView, id);
            if (rgCoarse1 == null) {
                break missingId;
            }

            id = R.id.rg_coarse_2;
            ShapeRadioButton rgCoarse2 = ViewBindings.findChildViewById(rootView, id);
            if (rgCoarse2 == null) {
                break missingId;
            }

            id = R.id.rg_coarse_3;
            ShapeRadioButton rgCoarse3 = ViewBindings.findChildViewById(rootView, id);
            if (rgCoarse3 == null) {
                break missingId;
            }

            id = R.id.rg_coarse_4;
            ShapeRadioButton rgCoarse4 = ViewBindings.findChildViewById(rootView, id);
            if (rgCoarse4 == null) {
                break missingId;
            }

            id = R.id.rg_coarse_default;
            ShapeRadioButton rgCoarseDefault = ViewBindings.findChildViewById(rootView, id);
            if (rgCoarseDefault == null) {
                break missingId;
            }

            id = R.id.rg_threadlet;
            RadioGroup rgThreadlet = ViewBindings.findChildViewById(rootView, id);
            if (rgThreadlet == null) {
                break missingId;
            }

            id = R.id.rg_threadlet_1;
            ShapeRadioButton rgThreadlet1 = ViewBindings.findChildViewById(rootView, id);
            if (rgThreadlet1 == null) {
                break missingId;
            }

            id = R.id.rg_threadlet_2;
            ShapeRadioButton rgThreadlet2 = ViewBindings.findChildViewById(rootView, id);
            if (rgThreadlet2 == null) {
                break missingId;
            }

            id = R.id.rg_threadlet_3;
            ShapeRadioButton rgThreadlet3 = ViewBindings.findChildViewById(rootView, id);
            if (rgThreadlet3 == null) {
                break missingId;
            }

            id = R.id.rg_threadlet_4;
            ShapeRadioButton rgThreadlet4 = ViewBindings.findChildViewById(rootView, id);
            if (rgThreadlet4 == null) {
                break missingId;
            }

            id = R.id.rg_threadlet_default;
            ShapeRadioButton rgThreadletDefault = ViewBindings.findChildViewById(rootView, id);
            if (rgThreadletDefault == null) {
                break missingId;
            }

            // The layout root doubles as layoutMain. If rootView is not a ConstraintLayout,
            // ClassCastException is thrown here, after all radio lookups succeeded but before
            // rv_filter is searched.
            ConstraintLayout layoutMain = (ConstraintLayout) rootView;

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.sb_contrast;
            AppCompatSeekBar sbContrast = ViewBindings.findChildViewById(rootView, id);
            if (sbContrast == null) {
                break missingId;
            }

            id = R.id.sb_gammaray;
            AppCompatSeekBar sbGammaray = ViewBindings.findChildViewById(rootView, id);
            if (sbGammaray == null) {
                break missingId;
            }

            id = R.id.sb_luminance;
            AppCompatSeekBar sbLuminance = ViewBindings.findChildViewById(rootView, id);
            if (sbLuminance == null) {
                break missingId;
            }

            id = R.id.sb_saturation;
            AppCompatSeekBar sbSaturation = ViewBindings.findChildViewById(rootView, id);
            if (sbSaturation == null) {
                break missingId;
            }

            id = R.id.sb_sharpen;
            AppCompatSeekBar sbSharpen = ViewBindings.findChildViewById(rootView, id);
            if (sbSharpen == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_contrast;
            AppCompatTextView tvContrast = ViewBindings.findChildViewById(rootView, id);
            if (tvContrast == null) {
                break missingId;
            }

            id = R.id.tv_contrast_vel;
            CounterView tvContrastVel = ViewBindings.findChildViewById(rootView, id);
            if (tvContrastVel == null) {
                break missingId;
            }

            id = R.id.tv_gammaray;
            AppCompatTextView tvGammaray = ViewBindings.findChildViewById(rootView, id);
            if (tvGammaray == null) {
                break missingId;
            }

            id = R.id.tv_gammaray_ver;
            CounterView tvGammarayVer = ViewBindings.findChildViewById(rootView, id);
            if (tvGammarayVer == null) {
                break missingId;
            }

            id = R.id.tv_luminance;
            AppCompatTextView tvLuminance = ViewBindings.findChildViewById(rootView, id);
            if (tvLuminance == null) {
                break missingId;
            }

            id = R.id.tv_luminance_vel;
            CounterView tvLuminanceVel = ViewBindings.findChildViewById(rootView, id);
            if (tvLuminanceVel == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_saturation;
            AppCompatTextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturation == null) {
                break missingId;
            }

            id = R.id.tv_saturation_vel;
            CounterView tvSaturationVel = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturationVel == null) {
                break missingId;
            }

            id = R.id.tv_sharpen;
            AppCompatTextView tvSharpen = ViewBindings.findChildViewById(rootView, id);
            if (tvSharpen == null) {
                break missingId;
            }

            id = R.id.tv_sharpen_ver;
            CounterView tvSharpenVer = ViewBindings.findChildViewById(rootView, id);
            if (tvSharpenVer == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; rootView is cast once more for the
            // root parameter, giving the same object already held in layoutMain.
            return new BeautifyActivityBinding((ConstraintLayout) rootView, argumentTv, bottomLayout,
                    filterTv, ibConfirm, layoutArgument, layoutFunctionalOperation, layoutLine,
                    lineCoarseTv, lineThreadletTv, lineTv, previewImage, rgCoarse, rgCoarse1,
                    rgCoarse2, rgCoarse3, rgCoarse4, rgCoarseDefault, rgThreadlet, rgThreadlet1,
                    rgThreadlet2, rgThreadlet3, rgThreadlet4, rgThreadletDefault, layoutMain,
                    rvFilter, sbContrast, sbGammaray, sbLuminance, sbSaturation, sbSharpen, toolbar,
                    tvContrast, tvContrastVel, tvGammaray, tvGammarayVer, tvLuminance,
                    tvLuminanceVel, tvReset, tvSaturation, tvSaturationVel, tvSharpen,
                    tvSharpenVer);
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into package:type/entry form, for example ending in id/tv_reset, so the message names
        // the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required id fails here, at bind time, rather than later when a
        // field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
