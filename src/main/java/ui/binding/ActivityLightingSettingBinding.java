/*
 * Wraps the lighting-settings layout in one object whose public final fields each hold one
 * required child view, so callers reach widgets without repeated id lookups. Control runs from
 * either inflate overload into bind, which finds every child under the root in a fixed order and
 * hands them all to the constructor. bind can also be called directly on a view that was inflated
 * somewhere else. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled object. An instance holds only these references,
 * which are set once in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.MultiRadioGroup;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; every view field is assigned only by the constructor and never changes afterwards.
 */
public final class ActivityLightingSettingBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy, typed as ConstraintLayout because bind casts the view it
   * receives to that type; getRootView and getRoot both return this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buzzerSwitchTv;

  @NonNull
  public final ShapeButton clearDataTv;

  @NonNull
  public final AppCompatTextView colorBlockView;

  @NonNull
  public final AppCompatTextView colourTv;

  @NonNull
  public final ShapeButton customColorTv;

  /**
   * A ConstraintLayout Flow helper found under the resource id density_flow; a Flow arranges the
   * views it references rather than drawing content of its own.
   */
  @NonNull
  public final Flow densityFlow;

  @NonNull
  public final AppCompatTextView lightStripSwitchTv;

  /**
   * line1 and line2 are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Each radio button is its own field, so a caller can check or query a single option without
   * going through a group.
   */
  @NonNull
  public final ShapeRadioButton rbBuzzerSwitchOff;

  @NonNull
  public final ShapeRadioButton rbBuzzerSwitchOn;

  @NonNull
  public final ShapeRadioButton rbLightStripSwitchOff;

  @NonNull
  public final ShapeRadioButton rbLightStripSwitchOn;

  @NonNull
  public final ShapeRadioButton rbStatusChargeBelow10;

  @NonNull
  public final ShapeRadioButton rbStatusChargeBelow20;

  @NonNull
  public final ShapeRadioButton rbStatusChargeComplete;

  @NonNull
  public final ShapeRadioButton rbStatusCharging;

  @NonNull
  public final ShapeRadioButton rbStatusHoldingLight;

  @NonNull
  public final ShapeRadioButton rbStatusWorkLight;

  @NonNull
  public final ShapeRadioButton rbTypeBreath;

  @NonNull
  public final ShapeRadioButton rbTypeFestoon;

  @NonNull
  public final ShapeRadioButton rbTypeSteadyOn;

  @NonNull
  public final ShapeRadioGroup rgBuzzerSwitch;

  @NonNull
  public final ShapeRadioGroup rgPrinterLightStripSwitch;

  /**
   * Unlike the three ShapeRadioGroup fields, this one is typed as MultiRadioGroup, so code using
   * it sees that class's methods.
   */
  @NonNull
  public final MultiRadioGroup rgPrinterStatus;

  @NonNull
  public final ShapeRadioGroup rgPrinterType;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final AppCompatTextView typeTv;

  public ActivityLightingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buzzerSwitchTv, @NonNull ShapeButton clearDataTv,
      @NonNull AppCompatTextView colorBlockView, @NonNull AppCompatTextView colourTv,
      @NonNull ShapeButton customColorTv, @NonNull Flow densityFlow,
      @NonNull AppCompatTextView lightStripSwitchTv, @NonNull View line1, @NonNull View line2,
      @NonNull ShapeRadioButton rbBuzzerSwitchOff, @NonNull ShapeRadioButton rbBuzzerSwitchOn,
      @NonNull ShapeRadioButton rbLightStripSwitchOff,
      @NonNull ShapeRadioButton rbLightStripSwitchOn,
      @NonNull ShapeRadioButton rbStatusChargeBelow10,
      @NonNull ShapeRadioButton rbStatusChargeBelow20,
      @NonNull ShapeRadioButton rbStatusChargeComplete, @NonNull ShapeRadioButton rbStatusCharging,
      @NonNull ShapeRadioButton rbStatusHoldingLight, @NonNull ShapeRadioButton rbStatusWorkLight,
      @NonNull ShapeRadioButton rbTypeBreath, @NonNull ShapeRadioButton rbTypeFestoon,
      @NonNull ShapeRadioButton rbTypeSteadyOn, @NonNull ShapeRadioGroup rgBuzzerSwitch,
      @NonNull ShapeRadioGroup rgPrinterLightStripSwitch, @NonNull MultiRadioGroup rgPrinterStatus,
      @NonNull ShapeRadioGroup rgPrinterType, @NonNull AppCompatTextView statusTv,
      @NonNull TitleBar toolbar, @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.buzzerSwitchTv = buzzerSwitchTv;
    this.clearDataTv = clearDataTv;
    this.colorBlockView = colorBlockView;
    this.colourTv = colourTv;
    this.customColorTv = customColorTv;
    this.densityFlow = densityFlow;
    this.lightStripSwitchTv = lightStripSwitchTv;
    this.line1 = line1;
    this.line2 = line2;
    this.rbBuzzerSwitchOff = rbBuzzerSwitchOff;
    this.rbBuzzerSwitchOn = rbBuzzerSwitchOn;
    this.rbLightStripSwitchOff = rbLightStripSwitchOff;
    this.rbLightStripSwitchOn = rbLightStripSwitchOn;
    this.rbStatusChargeBelow10 = rbStatusChargeBelow10;
    this.rbStatusChargeBelow20 = rbStatusChargeBelow20;
    this.rbStatusChargeComplete = rbStatusChargeComplete;
    this.rbStatusCharging = rbStatusCharging;
    this.rbStatusHoldingLight = rbStatusHoldingLight;
    this.rbStatusWorkLight = rbStatusWorkLight;
    this.rbTypeBreath = rbTypeBreath;
    this.rbTypeFestoon = rbTypeFestoon;
    this.rbTypeSteadyOn = rbTypeSteadyOn;
    this.rgBuzzerSwitch = rgBuzzerSwitch;
    this.rgPrinterLightStripSwitch = rgPrinterLightStripSwitch;
    this.rgPrinterStatus = rgPrinterStatus;
    this.rgPrinterType = rgPrinterType;
    this.statusTv = statusTv;
    this.toolbar = toolbar;
    this.typeTv = typeTv;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, sparing callers the cast that
   * getRoot's View return type would need.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract with the same object getRootView returns.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityLightingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters can be built, and the
   * inflater is always told not to attach; when attachToParent is true, parent must be non-null
   * because addView is then called on it directly.
   */
  @NonNull
  public static ActivityLightingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lighting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true the returned object refers to
    // views already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the order below and returns a new binding only when all of
   * them are found; the first failed lookup ends the search, so a layout missing several views
   * reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityLightingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump past the return straight to the error code
    // after the block, with id still holding the id that was not found.
    missingId: {
      id = R.id.buzzerSwitchTv;
      // findChildViewById searches beneath rootView for the id and returns the match as the
      // variable's type; null means the layout has no view with that id.
      AppCompatTextView buzzerSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (buzzerSwitchTv == null) {
        break missingId;
      }

      id = R.id.clearDataTv;
      ShapeButton clearDataTv = ViewBindings.findChildViewById(rootView, id);
      if (clearDataTv == null) {
        break missingId;
      }

      id = R.id.colorBlockView;
      AppCompatTextView colorBlockView = ViewBindings.findChildViewById(rootView, id);
      if (colorBlockView == null) {
        break missingId;
      }

      id = R.id.colourTv;
      AppCompatTextView colourTv = ViewBindings.findChildViewById(rootView, id);
      if (colourTv == null) {
        break missingId;
      }

      id = R.id.customColorTv;
      ShapeButton customColorTv = ViewBindings.findChildViewById(rootView, id);
      if (customColorTv == null) {
        break missingId;
      }

      // The resource id is density_flow while the field is densityFlow; the rb_ and rg_ ids below
      // follow the same snake_case to camelCase mapping.
      id = R.id.density_flow;
      Flow densityFlow = ViewBindings.findChildViewById(rootView, id);
      if (densityFlow == null) {
        break missingId;
      }

      id = R.id.lightStripSwitchTv;
      AppCompatTextView lightStripSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (lightStripSwitchTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rb_buzzer_switch_off;
      ShapeRadioButton rbBuzzerSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (rbBuzzerSwitchOff == null) {
        break missingId;
      }

      id = R.id.rb_buzzer_switch_on;
      ShapeRadioButton rbBuzzerSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (rbBuzzerSwitchOn == null) {
        break missingId;
      }

      id = R.id.rb_light_strip_switch_off;
      ShapeRadioButton rbLightStripSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (rbLightStripSwitchOff == null) {
        break missingId;
      }

      id = R.id.rb_light_strip_switch_on;
      ShapeRadioButton rbLightStripSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (rbLightStripSwitchOn == null) {
        break missingId;
      }

      id = R.id.rb_status_charge_below_10;
      ShapeRadioButton rbStatusChargeBelow10 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusChargeBelow10 == null) {
        break missingId;
      }

      id = R.id.rb_status_charge_below_20;
      ShapeRadioButton rbStatusChargeBelow20 = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusChargeBelow20 == null) {
        break missingId;
      }

      id = R.id.rb_status_charge_complete;
      ShapeRadioButton rbStatusChargeComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusChargeComplete == null) {
        break missingId;
      }

      id = R.id.rb_status_charging;
      ShapeRadioButton rbStatusCharging = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusCharging == null) {
        break missingId;
      }

      id = R.id.rb_status_holding_light;
      ShapeRadioButton rbStatusHoldingLight = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusHoldingLight == null) {
        break missingId;
      }

      id = R.id.rb_status_work_light;
      ShapeRadioButton rbStatusWorkLight = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusWorkLight == null) {
        break missingId;
      }

      id = R.id.rb_type_breath;
      ShapeRadioButton rbTypeBreath = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeBreath == null) {
        break missingId;
      }

      id = R.id.rb_type_festoon;
      ShapeRadioButton rbTypeFestoon = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFestoon == null) {
        break missingId;
      }

      id = R.id.rb_type_steady_on;
      ShapeRadioButton rbTypeSteadyOn = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeSteadyOn == null) {
        break missingId;
      }

      id = R.id.rg_buzzer_switch;
      ShapeRadioGroup rgBuzzerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgBuzzerSwitch == null) {
        break missingId;
      }

      id = R.id.rg_printer_light_strip_switch;
      ShapeRadioGroup rgPrinterLightStripSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgPrinterLightStripSwitch == null) {
        break missingId;
      }

      id = R.id.rg_printer_status;
      MultiRadioGroup rgPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgPrinterStatus == null) {
        break missingId;
      }

      id = R.id.rg_printer_type;
      ShapeRadioGroup rgPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (rgPrinterType == null) {
        break missingId;
      }

      id = R.id.statusTv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeTv;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, so a root of another
      // type fails here with ClassCastException rather than with the missing-view error.
      return new ActivityLightingSettingBinding((ConstraintLayout) rootView, buzzerSwitchTv,
          clearDataTv, colorBlockView, colourTv, customColorTv, densityFlow, lightStripSwitchTv,
          line1, line2, rbBuzzerSwitchOff, rbBuzzerSwitchOn, rbLightStripSwitchOff,
          rbLightStripSwitchOn, rbStatusChargeBelow10, rbStatusChargeBelow20,
          rbStatusChargeComplete, rbStatusCharging, rbStatusHoldingLight, rbStatusWorkLight,
          rbTypeBreath, rbTypeFestoon, rbTypeSteadyOn, rgBuzzerSwitch,
          rgPrinterLightStripSwitch, rgPrinterStatus, rgPrinterType, statusTv, toolbar,
          typeTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, if the toolbar lookup failed, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
