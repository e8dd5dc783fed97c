/*
 * Holds a typed reference to each view of the print preview layout that bind looks up, so screen
 * code can use fields instead of repeated findViewById calls. The inflate methods load
 * R.layout.print_preview_activity and pass the resulting tree to bind. bind looks up each required
 * ID in a fixed order and either builds the binding or throws on the first ID it cannot find. The
 * root must be a ConstraintLayout, and it is stored twice, as rootView and rootLayout. All fields
 * are final and set once, so views swapped into the tree later are not reflected here.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.CounterView;
import com.galmedex.eztattooprinter.widget.MultiRadioGroup;
import com.galmedex.eztattooprinter.widget.NumberPickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can reach the root. Instances come
 * from inflate or bind, which only construct one after every lookup has succeeded.
 */
public final class PrintPreviewBinding implements ViewBinding {
  /**
   * The top of the tree and the value returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnPrintGearSpirit;

  @NonNull
  public final CounterView counterView;

  /**
   * A ConstraintLayout Flow helper, which positions views it references rather than holding
   * children. The density buttons are therefore bound as fields of their own, not reached through
   * this helper.
   */
  @NonNull
  public final Flow densityFlow;

  @NonNull
  public final FrameLayout drawLayout;

  @NonNull
  public final AppCompatImageView enlargeIv;

  @NonNull
  public final ShapeLinearLayout fogTipsLayout;

  @NonNull
  public final SwitchCompat imageSketchSwitch;

  @NonNull
  public final AppCompatImageView ivArrowLast;

  @NonNull
  public final AppCompatImageView ivArrowNext;

  @NonNull
  public final PhotoView ivPreviewImage;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llImageSketch;

  @NonNull
  public final LinearLayout llPrintGear;

  @NonNull
  public final LinearLayout llPrintGearSpirit;

  @NonNull
  public final LinearLayout llPrintMode;

  @NonNull
  public final LinearLayout llPrintStyle;

  @NonNull
  public final NumberPickerView npPrintGearSpirit;

  @NonNull
  public final LinearLayout pageNumLayout;

  @NonNull
  public final AppCompatTextView pageTitle;

  /**
   * The same instance as rootView. It is obtained by casting the root rather than by an ID lookup,
   * because findChildViewById never matches the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each of the eight sketch buttons has its own field and its own required lookup in bind. Adding
   * or removing one in the layout therefore means changing the field list, the constructor and
   * bind together.
   */
  @NonNull
  public final ShapeRadioButton rbImageSketch1;

  @NonNull
  public final ShapeRadioButton rbImageSketch2;

  @NonNull
  public final ShapeRadioButton rbImageSketch3;

  @NonNull
  public final ShapeRadioButton rbImageSketch4;

  @NonNull
  public final ShapeRadioButton rbImageSketch5;

  @NonNull
  public final ShapeRadioButton rbImageSketch6;

  @NonNull
  public final ShapeRadioButton rbImageSketch7;

  @NonNull
  public final ShapeRadioButton rbImageSketch8;

  /**
   * The five density buttons are each required, so bind fails if any one of them is missing from
   * the layout, even when the others are present.
   */
  @NonNull
  public final ShapeRadioButton rbPrintDensityLow;

  @NonNull
  public final ShapeRadioButton rbPrintDensityMatte;

  @NonNull
  public final ShapeRadioButton rbPrintDensityModerate;

  @NonNull
  public final ShapeRadioButton rbPrintDensityNormal;

  @NonNull
  public final ShapeRadioButton rbPrintDensityThick;

  @NonNull
  public final ShapeRadioButton rbPrintModeHeat1;

  @NonNull
  public final ShapeRadioButton rbPrintModeHeat2;

  @NonNull
  public final ShapeRadioButton rbPrintStyle1;

  @NonNull
  public final ShapeRadioButton rbPrintStyle2;

  @NonNull
  public final RadioGroup rgImageSketch;

  /**
   * Typed as MultiRadioGroup, unlike the other three groups, which are platform RadioGroup
   * instances. The layout must use that same class for this ID, or the typed lookup in bind fails.
   */
  @NonNull
  public final MultiRadioGroup rgPrintGear;

  @NonNull
  public final RadioGroup rgPrintMode;

  @NonNull
  public final RadioGroup rgPrintStyle;

  @NonNull
  public final AppCompatImageView shrinkIv;

  @NonNull
  public final AppCompatTextView tipsPrint2;

  @NonNull
  public final ShapeImageView tipsPrintBtn2;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ShapeTextView tvPrint;

  @NonNull
  public final AppCompatTextView tvPrintGearSpiritOk;

  public PrintPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnPrintGearSpirit, @NonNull CounterView counterView,
      @NonNull Flow densityFlow, @NonNull FrameLayout drawLayout,
      @NonNull AppCompatImageView enlargeIv, @NonNull ShapeLinearLayout fogTipsLayout,
      @NonNull SwitchCompat imageSketchSwitch, @NonNull AppCompatImageView ivArrowLast,
      @NonNull AppCompatImageView ivArrowNext, @NonNull PhotoView ivPreviewImage,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llImageSketch,
      @NonNull LinearLayout llPrintGear, @NonNull LinearLayout llPrintGearSpirit,
      @NonNull LinearLayout llPrintMode, @NonNull LinearLayout llPrintStyle,
      @NonNull NumberPickerView npPrintGearSpirit, @NonNull LinearLayout pageNumLayout,
      @NonNull AppCompatTextView pageTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull ShapeRadioButton rbImageSketch1, @NonNull ShapeRadioButton rbImageSketch2,
      @NonNull ShapeRadioButton rbImageSketch3, @NonNull ShapeRadioButton rbImageSketch4,
      @NonNull ShapeRadioButton rbImageSketch5, @NonNull ShapeRadioButton rbImageSketch6,
      @NonNull ShapeRadioButton rbImageSketch7, @NonNull ShapeRadioButton rbImageSketch8,
      @NonNull ShapeRadioButton rbPrintDensityLow,
      @NonNull ShapeRadioButton rbPrintDensityMatte,
      @NonNull ShapeRadioButton rbPrintDensityModerate,
      @NonNull ShapeRadioButton rbPrintDensityNormal,
      @NonNull ShapeRadioButton rbPrintDensityThick,
      @NonNull ShapeRadioButton rbPrintModeHeat1, @NonNull ShapeRadioButton rbPrintModeHeat2,
      @NonNull ShapeRadioButton rbPrintStyle1, @NonNull ShapeRadioButton rbPrintStyle2,
      @NonNull RadioGroup rgImageSketch, @NonNull MultiRadioGroup rgPrintGear,
      @NonNull RadioGroup rgPrintMode, @NonNull RadioGroup rgPrintStyle,
      @NonNull AppCompatImageView shrinkIv, @NonNull AppCompatTextView tipsPrint2,
      @NonNull ShapeImageView tipsPrintBtn2, @NonNull TitleBar toolbar,
      @NonNull ShapeTextView tvPrint, @NonNull AppCompatTextView tvPrintGearSpiritOk) {
    // Assignments follow the parameter order one to one. With 47 parameters, many of the same
    // type, a swapped argument would still type-check and silently wire a field to the wrong view.
    this.rootView = rootView;
    this.btnPrintGearSpirit = btnPrintGearSpirit;
    this.counterView = counterView;
    this.densityFlow = densityFlow;
    this.drawLayout = drawLayout;
    this.enlargeIv = enlargeIv;
    this.fogTipsLayout = fogTipsLayout;
    this.imageSketchSwitch = imageSketchSwitch;
    this.ivArrowLast = ivArrowLast;
    this.ivArrowNext = ivArrowNext;
    this.ivPreviewImage = ivPreviewImage;
    this.llBottom = llBottom;
    this.llImageSketch = llImageSketch;
    this.llPrintGear = llPrintGear;
    this.llPrintGearSpirit = llPrintGearSpirit;
    this.llPrintMode = llPrintMode;
    this.llPrintStyle = llPrintStyle;
    this.npPrintGearSpirit = npPrintGearSpirit;
    this.pageNumLayout = pageNumLayout;
    this.pageTitle = pageTitle;
    this.rootLayout = rootLayout;
    this.rbImageSketch1 = rbImageSketch1;
    this.rbImageSketch2 = rbImageSketch2;
    this.rbImageSketch3 = rbImageSketch3;
    this.rbImageSketch4 = rbImageSketch4;
    this.rbImageSketch5 = rbImageSketch5;
    this.rbImageSketch6 = rbImageSketch6;
    this.rbImageSketch7 = rbImageSketch7;
    this.rbImageSketch8 = rbImageSketch8;
    this.rbPrintDensityLow = rbPrintDensityLow;
    this.rbPrintDensityMatte = rbPrintDensityMatte;
    this.rbPrintDensityModerate = rbPrintDensityModerate;
    this.rbPrintDensityNormal = rbPrintDensityNormal;
    this.rbPrintDensityThick = rbPrintDensityThick;
    this.rbPrintModeHeat1 = rbPrintModeHeat1;
    this.rbPrintModeHeat2 = rbPrintModeHeat2;
    this.rbPrintStyle1 = rbPrintStyle1;
    this.rbPrintStyle2 = rbPrintStyle2;
    this.rgImageSketch = rgImageSketch;
    this.rgPrintGear = rgPrintGear;
    this.rgPrintMode = rgPrintMode;
    this.rgPrintStyle = rgPrintStyle;
    this.shrinkIv = shrinkIv;
    this.tipsPrint2 = tipsPrint2;
    this.tipsPrintBtn2 = tipsPrintBtn2;
    this.toolbar = toolbar;
    this.tvPrint = tvPrint;
    this.tvPrintGearSpiritOk = tvPrintGearSpiritOk;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top of the bound tree, which is the view a
   * caller displays or adds to a container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container. The caller must place the returned root itself.
   */
  @NonNull
  public static PrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent's type, while leaving attachment to the next step. With a null parent the root gets
    // no such parameters.
    View root = inflater.inflate(R.layout.print_preview_activity, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that combination needs a
    // non-null parent. The view is added before bind runs, so if a lookup then fails the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after inflation, so every lookup searches the complete tree.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout and whose descendants carry every
   * required ID. Each call does a fresh set of lookups and returns a new binding, and nothing is
   * cached between calls.
   */
  @NonNull
  public static PrintPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned before each lookup, so that after a break it
    // still holds the ID whose lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so reaching the code after
    // the block means a view was missing. Lookups run in the order listed, so when several views
    // are missing only the first is reported. Example: if density_flow and tv_print are both
    // absent, id holds R.id.density_flow at the break and only that entry is named.
    missingId: {
      id = R.id.btn_print_gear_spirit;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared type, so
      // a view of another class under this ID fails with ClassCastException rather than the
      // missing-ID error.
      ShapeButton btnPrintGearSpirit = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintGearSpirit == null) {
        break missingId;
      }

      id = R.id.counterView;
      CounterView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.density_flow;
      Flow densityFlow = ViewBindings.findChildViewById(rootView, id);
      if (densityFlow == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      FrameLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.enlargeIv;
      AppCompatImageView enlargeIv = ViewBindings.findChildViewById(rootView, id);
      if (enlargeIv == null) {
        break missingId;
      }

      id = R.id.fogTipsLayout;
      ShapeLinearLayout fogTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fogTipsLayout == null) {
        break missingId;
      }

      id = R.id.imageSketchSwitch;
      SwitchCompat imageSketchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSketchSwitch == null) {
        break missingId;
      }

      id = R.id.iv_arrow_last;
      AppCompatImageView ivArrowLast = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLast == null) {
        break missingId;
      }

      id = R.id.iv_arrow_next;
      AppCompatImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      // Bound only as a view reference. Zoom and pan come from the PhotoView class itself, and the
      // binding adds no behaviour to it.
      PhotoView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_image_sketch;
      LinearLayout llImageSketch = ViewBindings.findChildViewById(rootView, id);
      if (llImageSketch == null) {
        break missingId;
      }

      id = R.id.ll_print_gear;
      LinearLayout llPrintGear = ViewBindings.findChildViewById(rootView, id);
      if (llPrintGear == null) {
        break missingId;
      }

      id = R.id.ll_print_gear_spirit;
      LinearLayout llPrintGearSpirit = ViewBindings.findChildViewById(rootView, id);
      if (llPrintGearSpirit == null) {
        break missingId;
      }

      id = R.id.ll_print_mode;
      LinearLayout llPrintMode = ViewBindings.findChildViewById(rootView, id);
      if (llPrintMode == null) {
        break missingId;
      }

      id = R.id.ll_print_style;
      LinearLayout llPrintStyle = ViewBindings.findChildViewById(rootView, id);
      if (llPrintStyle == null) {
        break missingId;
      }

      id = R.id.np_print_gear_spirit;
      NumberPickerView npPrintGearSpirit = ViewBindings.findChildViewById(rootView, id);
      if (npPrintGearSpirit == null) {
        break missingId;
      }

      id = R.id.pageNumLayout;
      LinearLayout pageNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageNumLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById does not match rootView
      // itself. A root of any other type throws ClassCastException here, after every lookup above
      // has already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rb_image_sketch_1;
      ShapeRadioButton rbImageSketch1 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch1 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_2;
      ShapeRadioButton rbImageSketch2 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch2 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_3;
      ShapeRadioButton rbImageSketch3 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch3 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_4;
      ShapeRadioButton rbImageSketch4 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch4 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_5;
      ShapeRadioButton rbImageSketch5 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch5 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_6;
      ShapeRadioButton rbImageSketch6 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch6 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_7;
      ShapeRadioButton rbImageSketch7 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch7 == null) {
        break missingId;
      }

      id = R.id.rb_image_sketch_8;
      ShapeRadioButton rbImageSketch8 = ViewBindings.findChildViewById(rootView, id);
      if (rbImageSketch8 == null) {
        break missingId;
      }

      id = R.id.rb_print_density_low;
      ShapeRadioButton rbPrintDensityLow = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintDensityLow == null) {
        break missingId;
      }

      id = R.id.rb_print_density_matte;
      ShapeRadioButton rbPrintDensityMatte = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintDensityMatte == null) {
        break missingId;
      }

      id = R.id.rb_print_density_moderate;
      ShapeRadioButton rbPrintDensityModerate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintDensityModerate == null) {
        break missingId;
      }

      id = R.id.rb_print_density_normal;
      ShapeRadioButton rbPrintDensityNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintDensityNormal == null) {
        break missingId;
      }

      id = R.id.rb_print_density_thick;
      ShapeRadioButton rbPrintDensityThick = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintDensityThick == null) {
        break missingId;
      }

      id = R.id.rb_print_mode_heat1;
      ShapeRadioButton rbPrintModeHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintModeHeat1 == null) {
        break missingId;
      }

      id = R.id.rb_print_mode_heat2;
      ShapeRadioButton rbPrintModeHeat2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintModeHeat2 == null) {
        break missingId;
      }

      id = R.id.rb_print_style_1;
      ShapeRadioButton rbPrintStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintStyle1 == null) {
        break missingId;
      }

      id = R.id.rb_print_style_2;
      ShapeRadioButton rbPrintStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintStyle2 == null) {
        break missingId;
      }

      id = R.id.rg_image_sketch;
      RadioGroup rgImageSketch = ViewBindings.findChildViewById(rootView, id);
      if (rgImageSketch == null) {
        break missingId;
      }

      id = R.id.rg_print_gear;
      // Follows the same lookup-and-break pattern as the platform groups. Only the declared type
      // differs, and it must match the class used in the layout for this ID.
      MultiRadioGroup rgPrintGear = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintGear == null) {
        break missingId;
      }

      id = R.id.rg_print_mode;
      RadioGroup rgPrintMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintMode == null) {
        break missingId;
      }

      id = R.id.rg_print_style;
      RadioGroup rgPrintStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintStyle == null) {
        break missingId;
      }

      id = R.id.shrinkIv;
      AppCompatImageView shrinkIv = ViewBindings.findChildViewById(rootView, id);
      if (shrinkIv == null) {
        break missingId;
      }

      id = R.id.tipsPrint2;
      AppCompatTextView tipsPrint2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsPrint2 == null) {
        break missingId;
      }

      id = R.id.tipsPrintBtn2;
      ShapeImageView tipsPrintBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsPrintBtn2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_print;
      ShapeTextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_gear_spirit_ok;
      AppCompatTextView tvPrintGearSpiritOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintGearSpiritOk == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so both it and rootLayout refer to the one
      // root object. Reaching this return means every lookup found its view.
      return new PrintPreviewBinding((ConstraintLayout) rootView, btnPrintGearSpirit, counterView,
          densityFlow, drawLayout, enlargeIv, fogTipsLayout, imageSketchSwitch, ivArrowLast,
          ivArrowNext, ivPreviewImage, llBottom, llImageSketch, llPrintGear, llPrintGearSpirit,
          llPrintMode, llPrintStyle, npPrintGearSpirit, pageNumLayout, pageTitle, rootLayout,
          rbImageSketch1, rbImageSketch2, rbImageSketch3, rbImageSketch4, rbImageSketch5,
          rbImageSketch6, rbImageSketch7, rbImageSketch8, rbPrintDensityLow, rbPrintDensityMatte,
          rbPrintDensityModerate, rbPrintDensityNormal, rbPrintDensityThick, rbPrintModeHeat1,
          rbPrintModeHeat2, rbPrintStyle1, rbPrintStyle2, rgImageSketch, rgPrintGear, rgPrintMode,
          rgPrintStyle, shrinkIv, tipsPrint2, tipsPrintBtn2, toolbar, tvPrint, tvPrintGearSpiritOk);
    }
    // Reached only through a break, with id set to the first ID that was not found.
    // getResourceName returns the full package:type/entry form, so a missing tv_print yields a
    // message ending in ":id/tv_print".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. A layout
    // that lacks any required ID cannot be bound unless the caller catches this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
