/*
 * Holds typed references to every view in the print_settings_dialog layout. Its root is a
 * shape-styled ConstraintLayout holding switches with titles, a seek bar, editable number fields
 * with add and reduce icons, ConstraintLayout helpers (Barrier, Flow, Group) and cancel and
 * confirm views. inflate builds the view tree and hands its root to bind, and bind can also be
 * called on a root created elsewhere. bind resolves the children by id in one fixed sequence. It
 * returns an instance with every field filled, or throws naming the first id it could not find.
 * The instance holds no state beyond these references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.galmedex.eztattooprinter.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, so callers reach views directly. Nothing here attaches listeners,
 * reads switch states or parses text.
 */
public final class PrintSettingsDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  /**
   * A Barrier is a View subclass, so it is found by id like the others even though it draws
   * nothing; it only positions the views constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout brightenLayout;

  @NonNull
  public final AppCompatSeekBar brightenSeekBar;

  @NonNull
  public final TextView brightenTitle;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * cancelPrint and confirmPrint share a type and sit next to each other in the constructor, so
   * their arguments can be swapped without any compile error.
   */
  @NonNull
  public final ShapeTextView cancelPrint;

  @NonNull
  public final ShapeTextView confirmPrint;

  @NonNull
  public final LinearLayout croppingLayout;

  @NonNull
  public final LinearLayout crosscutLayout;

  @NonNull
  public final ShapeImageView crosscutPageAddIcon;

  @NonNull
  public final ShapeImageView crosscutPageReduceIcon;

  /**
   * A plain EditText. Its text is whatever the user typed, so any parsing and range checking of
   * this value happen outside this class. The same holds for pageValue and verticalCutPageValueEt.
   */
  @NonNull
  public final EditText crosscutPageValueEt;

  @NonNull
  public final TextView crosscutTv;

  /**
   * Flow is a ConstraintLayout virtual-layout helper that arranges the views it references. Like
   * Barrier, it is a View and must exist in the layout, or bind fails.
   */
  @NonNull
  public final Flow flow;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that set together.
   */
  @NonNull
  public final Group groupCutLayout;

  @NonNull
  public final SwitchCompat imageCroppingSwitch;

  @NonNull
  public final TextView imageCroppingTitle;

  @NonNull
  public final SwitchCompat imageSketchSwitch;

  @NonNull
  public final TextView imageSketchTitle;

  @NonNull
  public final LinearLayout mirrorLayout;

  @NonNull
  public final SwitchCompat mirrorTattooSwitch;

  @NonNull
  public final TextView mirrorTattooTitle;

  @NonNull
  public final ShapeImageView pageAddIcon;

  @NonNull
  public final LinearLayout pageNumLayout;

  @NonNull
  public final ShapeImageView pageReduceIcon;

  @NonNull
  public final TextView pageTitle;

  /**
   * Despite lacking the Et suffix used by the other number fields, this is an EditText, bound from
   * R.id.pageValue.
   */
  @NonNull
  public final EditText pageValue;

  @NonNull
  public final TextView printSettingTitle;

  /**
   * The only AppCompatTextView here; the other labels are plain TextView. The field type must
   * match or be a superclass of the class in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView proportionTv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final SwitchCompat shareTattooSwitch;

  @NonNull
  public final TextView shareTattooTitle;

  @NonNull
  public final LinearLayout sketchLayout;

  /**
   * The only RelativeLayout among the bound containers; the other containers are LinearLayout.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout verticalCutLayout;

  @NonNull
  public final ShapeImageView verticalCutPageAddIcon;

  @NonNull
  public final ShapeImageView verticalCutPageReduceIcon;

  @NonNull
  public final EditText verticalCutPageValueEt;

  @NonNull
  public final TextView verticalCutTv;

  /**
   * Parameter order matches the field order and the lookup order in bind. Runs of the same type
   * (TextView, LinearLayout, SwitchCompat, ShapeImageView) mean two swapped arguments still
   * compile but attach views to the wrong fields.
   */
  public PrintSettingsDialogBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull Barrier barrier, @NonNull LinearLayout brightenLayout,
      @NonNull AppCompatSeekBar brightenSeekBar, @NonNull TextView brightenTitle,
      @NonNull LinearLayout btnLayout, @NonNull ShapeTextView cancelPrint,
      @NonNull ShapeTextView confirmPrint, @NonNull LinearLayout croppingLayout,
      @NonNull LinearLayout crosscutLayout, @NonNull ShapeImageView crosscutPageAddIcon,
      @NonNull ShapeImageView crosscutPageReduceIcon, @NonNull EditText crosscutPageValueEt,
      @NonNull TextView crosscutTv, @NonNull Flow flow, @NonNull Group groupCutLayout,
      @NonNull SwitchCompat imageCroppingSwitch, @NonNull TextView imageCroppingTitle,
      @NonNull SwitchCompat imageSketchSwitch, @NonNull TextView imageSketchTitle,
      @NonNull LinearLayout mirrorLayout, @NonNull SwitchCompat mirrorTattooSwitch,
      @NonNull TextView mirrorTattooTitle, @NonNull ShapeImageView pageAddIcon,
      @NonNull LinearLayout pageNumLayout, @NonNull ShapeImageView pageReduceIcon,
      @NonNull TextView pageTitle, @NonNull EditText pageValue, @NonNull TextView printSettingTitle,
      @NonNull AppCompatTextView proportionTv, @NonNull LinearLayout shareLayout,
      @NonNull SwitchCompat shareTattooSwitch, @NonNull TextView shareTattooTitle,
      @NonNull LinearLayout sketchLayout, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout verticalCutLayout, @NonNull ShapeImageView verticalCutPageAddIcon,
      @NonNull ShapeImageView verticalCutPageReduceIcon, @NonNull EditText verticalCutPageValueEt,
      @NonNull TextView verticalCutTv) {
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.brightenLayout = brightenLayout;
    this.brightenSeekBar = brightenSeekBar;
    this.brightenTitle = brightenTitle;
    this.btnLayout = btnLayout;
    this.cancelPrint = cancelPrint;
    this.confirmPrint = confirmPrint;
    this.croppingLayout = croppingLayout;
    this.crosscutLayout = crosscutLayout;
    this.crosscutPageAddIcon = crosscutPageAddIcon;
    this.crosscutPageReduceIcon = crosscutPageReduceIcon;
    this.crosscutPageValueEt = crosscutPageValueEt;
    this.crosscutTv = crosscutTv;
    this.flow = flow;
    this.groupCutLayout = groupCutLayout;
    this.imageCroppingSwitch = imageCroppingSwitch;
    this.imageCroppingTitle = imageCroppingTitle;
    this.imageSketchSwitch = imageSketchSwitch;
    this.imageSketchTitle = imageSketchTitle;
    this.mirrorLayout = mirrorLayout;
    this.mirrorTattooSwitch = mirrorTattooSwitch;
    this.mirrorTattooTitle = mirrorTattooTitle;
    this.pageAddIcon = pageAddIcon;
    this.pageNumLayout = pageNumLayout;
    this.pageReduceIcon = pageReduceIcon;
    this.pageTitle = pageTitle;
    this.pageValue = pageValue;
    this.printSettingTitle = printSettingTitle;
    this.proportionTv = proportionTv;
    this.shareLayout = shareLayout;
    this.shareTattooSwitch = shareTattooSwitch;
    this.shareTattooTitle = shareTattooTitle;
    this.sketchLayout = sketchLayout;
    this.titleLayout = titleLayout;
    this.verticalCutLayout = verticalCutLayout;
    this.verticalCutPageAddIcon = verticalCutPageAddIcon;
    this.verticalCutPageReduceIcon = verticalCutPageReduceIcon;
    this.verticalCutPageValueEt = verticalCutPageValueEt;
    this.verticalCutTv = verticalCutTv;
  }

  /**
   * Same object as getRoot, typed as ShapeConstraintLayout so callers can use its shape methods
   * without a cast.
   */
  @NonNull
  public ShapeConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrintSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams from a parent, and
    // the root is left unattached for the caller to place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the dialog root itself, which bind
    // needs. A non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.print_settings_dialog, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintSettingsDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failed id after a break.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several are missing:
      // the first absent one stops the block, and later ones are never checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.brightenLayout;
      LinearLayout brightenLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightenLayout == null) {
        break missingId;
      }

      id = R.id.brightenSeekBar;
      AppCompatSeekBar brightenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightenSeekBar == null) {
        break missingId;
      }

      id = R.id.brightenTitle;
      TextView brightenTitle = ViewBindings.findChildViewById(rootView, id);
      if (brightenTitle == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancelPrint;
      ShapeTextView cancelPrint = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrint == null) {
        break missingId;
      }

      id = R.id.confirmPrint;
      ShapeTextView confirmPrint = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrint == null) {
        break missingId;
      }

      id = R.id.croppingLayout;
      LinearLayout croppingLayout = ViewBindings.findChildViewById(rootView, id);
      if (croppingLayout == null) {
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
      EditText crosscutPageValueEt = ViewBindings.findChildViewById(rootView, id);
      if (crosscutPageValueEt == null) {
        break missingId;
      }

      id = R.id.crosscutTv;
      TextView crosscutTv = ViewBindings.findChildViewById(rootView, id);
      if (crosscutTv == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Helpers such as Group are found by id like any other view. Removing one from the layout
      // makes bind throw, even if no code ever uses the field.
      id = R.id.groupCutLayout;
      Group groupCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCutLayout == null) {
        break missingId;
      }

      id = R.id.imageCroppingSwitch;
      SwitchCompat imageCroppingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageCroppingSwitch == null) {
        break missingId;
      }

      id = R.id.imageCroppingTitle;
      TextView imageCroppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageCroppingTitle == null) {
        break missingId;
      }

      id = R.id.imageSketchSwitch;
      SwitchCompat imageSketchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSketchSwitch == null) {
        break missingId;
      }

      id = R.id.imageSketchTitle;
      TextView imageSketchTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageSketchTitle == null) {
        break missingId;
      }

      id = R.id.mirrorLayout;
      LinearLayout mirrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.mirrorTattooSwitch;
      SwitchCompat mirrorTattooSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTattooSwitch == null) {
        break missingId;
      }

      id = R.id.mirrorTattooTitle;
      TextView mirrorTattooTitle = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTattooTitle == null) {
        break missingId;
      }

      id = R.id.pageAddIcon;
      ShapeImageView pageAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageAddIcon == null) {
        break missingId;
      }

      id = R.id.pageNumLayout;
      LinearLayout pageNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageNumLayout == null) {
        break missingId;
      }

      id = R.id.pageReduceIcon;
      ShapeImageView pageReduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageReduceIcon == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pageValue;
      EditText pageValue = ViewBindings.findChildViewById(rootView, id);
      if (pageValue == null) {
        break missingId;
      }

      id = R.id.printSettingTitle;
      TextView printSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (printSettingTitle == null) {
        break missingId;
      }

      // The assignment casts the result to AppCompatTextView. A view with this id but of another
      // class throws ClassCastException here instead of the missing-view error.
      id = R.id.proportionTv;
      AppCompatTextView proportionTv = ViewBindings.findChildViewById(rootView, id);
      if (proportionTv == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareTattooSwitch;
      SwitchCompat shareTattooSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareTattooSwitch == null) {
        break missingId;
      }

      id = R.id.shareTattooTitle;
      TextView shareTattooTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTattooTitle == null) {
        break missingId;
      }

      id = R.id.sketchLayout;
      LinearLayout sketchLayout = ViewBindings.findChildViewById(rootView, id);
      if (sketchLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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
      EditText verticalCutPageValueEt = ViewBindings.findChildViewById(rootView, id);
      if (verticalCutPageValueEt == null) {
        break missingId;
      }

      // The last check. Passing it means every child field is non-null, which the constructor
      // below relies on without checking.
      id = R.id.verticalCutTv;
      TextView verticalCutTv = ViewBindings.findChildViewById(rootView, id);
      if (verticalCutTv == null) {
        break missingId;
      }

      // The root is not found by id. rootView is cast to ShapeConstraintLayout, so a root of
      // another class throws ClassCastException even after all lookups have passed.
      return new PrintSettingsDialogBinding((ShapeConstraintLayout) rootView, barrier,
          brightenLayout, brightenSeekBar, brightenTitle, btnLayout, cancelPrint, confirmPrint,
          croppingLayout, crosscutLayout, crosscutPageAddIcon, crosscutPageReduceIcon,
          crosscutPageValueEt, crosscutTv, flow, groupCutLayout, imageCroppingSwitch,
          imageCroppingTitle, imageSketchSwitch, imageSketchTitle, mirrorLayout, mirrorTattooSwitch,
          mirrorTattooTitle, pageAddIcon, pageNumLayout, pageReduceIcon, pageTitle, pageValue,
          printSettingTitle, proportionTv, shareLayout, shareTattooSwitch, shareTattooTitle,
          sketchLayout, titleLayout, verticalCutLayout, verticalCutPageAddIcon,
          verticalCutPageReduceIcon, verticalCutPageValueEt, verticalCutTv);
    }
    // Reached only through a break. For example, if both pageValue and verticalCutTv are absent,
    // the block stops at pageValue, id is R.id.pageValue, and the message ends with that id's
    // resource name only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
