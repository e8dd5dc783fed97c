/*
 * Holds typed references to the views in the activity_param_debug_settings layout: paired
 * edit-text and text views, one switch with its label, a title bar and a save view, all under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a root built elsewhere. bind looks up each child by resource id in a fixed
 * sequence. It either returns an instance with every field set or throws, naming the first id it
 * could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance only holds views. The constructor checks nothing, so bind is the path that ensures
 * every field is non-null. The class attaches no listeners and reads no values.
 */
public final class ActivityParamDebugSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText heatingConcentrationEt;

  @NonNull
  public final AppCompatTextView heatingConcentrationTv;

  @NonNull
  public final AppCompatEditText heatingNumberEt;

  @NonNull
  public final AppCompatTextView heatingNumberTv;

  @NonNull
  public final AppCompatEditText heatingTrimValueEt;

  @NonNull
  public final AppCompatTextView heatingTrimValueTv;

  /**
   * This field is filled from R.id.isHeatingSc, not from an id matching its own name, so search
   * for that id when renaming the view in the layout.
   */
  @NonNull
  public final SwitchCompat isHeatingSwitch;

  @NonNull
  public final AppCompatTextView isHeatingTv;

  @NonNull
  public final AppCompatEditText motorStepValueEt;

  @NonNull
  public final AppCompatTextView motorStepValueTv;

  @NonNull
  public final AppCompatEditText motorStepsEt;

  @NonNull
  public final AppCompatTextView motorStepsTv;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Filled from R.id.tv_save; the underscore id becomes a camel-case field name.
   */
  @NonNull
  public final ShapeTextView tvSave;

  public ActivityParamDebugSettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatEditText heatingConcentrationEt,
      @NonNull AppCompatTextView heatingConcentrationTv,
      @NonNull AppCompatEditText heatingNumberEt, @NonNull AppCompatTextView heatingNumberTv,
      @NonNull AppCompatEditText heatingTrimValueEt, @NonNull AppCompatTextView heatingTrimValueTv,
      @NonNull SwitchCompat isHeatingSwitch, @NonNull AppCompatTextView isHeatingTv,
      @NonNull AppCompatEditText motorStepValueEt, @NonNull AppCompatTextView motorStepValueTv,
      @NonNull AppCompatEditText motorStepsEt, @NonNull AppCompatTextView motorStepsTv,
      @NonNull TitleBar toolbar, @NonNull ShapeTextView tvSave) {
    this.rootLayout = rootLayout;
    this.heatingConcentrationEt = heatingConcentrationEt;
    this.heatingConcentrationTv = heatingConcentrationTv;
    this.heatingNumberEt = heatingNumberEt;
    this.heatingNumberTv = heatingNumberTv;
    this.heatingTrimValueEt = heatingTrimValueEt;
    this.heatingTrimValueTv = heatingTrimValueTv;
    this.isHeatingSwitch = isHeatingSwitch;
    this.isHeatingTv = isHeatingTv;
    this.motorStepValueEt = motorStepValueEt;
    this.motorStepValueTv = motorStepValueTv;
    this.motorStepsEt = motorStepsEt;
    this.motorStepsTv = motorStepsTv;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityParamDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // nothing is attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, comes back and goes
    // to bind. A non-null parent only supplies LayoutParams, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_param_debug_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamDebugSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup. If a view with this id exists but is of another
      // class, the implicit cast on assignment throws ClassCastException here rather than the
      // missing-view error.
      id = R.id.heatingConcentrationEt;
      AppCompatEditText heatingConcentrationEt = ViewBindings.findChildViewById(rootView, id);
      if (heatingConcentrationEt == null) {
        break missingId;
      }

      id = R.id.heatingConcentrationTv;
      AppCompatTextView heatingConcentrationTv = ViewBindings.findChildViewById(rootView, id);
      if (heatingConcentrationTv == null) {
        break missingId;
      }

      id = R.id.heatingNumberEt;
      AppCompatEditText heatingNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (heatingNumberEt == null) {
        break missingId;
      }

      id = R.id.heatingNumberTv;
      AppCompatTextView heatingNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (heatingNumberTv == null) {
        break missingId;
      }

      id = R.id.heatingTrimValueEt;
      AppCompatEditText heatingTrimValueEt = ViewBindings.findChildViewById(rootView, id);
      if (heatingTrimValueEt == null) {
        break missingId;
      }

      id = R.id.heatingTrimValueTv;
      AppCompatTextView heatingTrimValueTv = ViewBindings.findChildViewById(rootView, id);
      if (heatingTrimValueTv == null) {
        break missingId;
      }

      id = R.id.isHeatingSc;
      SwitchCompat isHeatingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isHeatingSwitch == null) {
        break missingId;
      }

      id = R.id.isHeatingTv;
      AppCompatTextView isHeatingTv = ViewBindings.findChildViewById(rootView, id);
      if (isHeatingTv == null) {
        break missingId;
      }

      id = R.id.motorStepValueEt;
      AppCompatEditText motorStepValueEt = ViewBindings.findChildViewById(rootView, id);
      if (motorStepValueEt == null) {
        break missingId;
      }

      id = R.id.motorStepValueTv;
      AppCompatTextView motorStepValueTv = ViewBindings.findChildViewById(rootView, id);
      if (motorStepValueTv == null) {
        break missingId;
      }

      id = R.id.motorStepsEt;
      AppCompatEditText motorStepsEt = ViewBindings.findChildViewById(rootView, id);
      if (motorStepsEt == null) {
        break missingId;
      }

      id = R.id.motorStepsTv;
      AppCompatTextView motorStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (motorStepsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is not looked up by id. rootView itself is cast to ConstraintLayout, so a root of
      // another class fails with ClassCastException, and only after every child lookup has
      // succeeded.
      return new ActivityParamDebugSettingsBinding((ConstraintLayout) rootView, heatingConcentrationEt,
          heatingConcentrationTv, heatingNumberEt, heatingNumberTv, heatingTrimValueEt,
          heatingTrimValueTv, isHeatingSwitch, isHeatingTv, motorStepValueEt, motorStepValueTv,
          motorStepsEt, motorStepsTv, toolbar, tvSave);
    }
    // Reached only through a break. For example, if the layout lacks motorStepsEt, the lookups up
    // to motorStepValueTv succeed, id stays R.id.motorStepsEt, and the message ends with that id's
    // resource name. Later views are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
