/*
 * Binds the first step of the usage guide: a constraint-layout root holding a clickable guide
 * image, next and skip buttons, and a step text. inflate builds the tree, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves the four child ids in order and
 * throws NullPointerException naming the first one missing. Only after all four are found does it
 * cast the root and build the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

public final class GuideUseFirstStepActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView guideClickImage;

  @NonNull
  public final ShapeButton nextButton;

  @NonNull
  public final ShapeButton skipButton;

  @NonNull
  public final AppCompatTextView stepText;

  /**
   * nextButton and skipButton are both ShapeButton, so swapping those two arguments still
   * compiles. Match the call in bind.
   */
  public GuideUseFirstStepActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView guideClickImage, @NonNull ShapeButton nextButton,
      @NonNull ShapeButton skipButton, @NonNull AppCompatTextView stepText) {
    this.rootLayout = rootLayout;
    this.guideClickImage = guideClickImage;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.stepText = stepText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuideUseFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideUseFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is always the layout's own root and
    // never the parent.
    @NonNull
    View root = inflater.inflate(R.layout.guide_use_first_step_activity, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideUseFirstStepActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is: guide image, next button, skip button, step text. When several are missing,
    // only the first is named.
    missingId: {
      id = R.id.guideClickIv;
      AppCompatImageView guideClickIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideClickIv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ShapeButton nextBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The view with this id becomes the skipButton field; the field names differ from the layout
      // ids.
      id = R.id.skipStraightBtn;
      ShapeButton skipStraightBtn = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (skipStraightBtn == null) {
        break missingId;
      }

      // The text1 id is resolved here and stored as stepText.
      id = R.id.text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a wrong root type raises
      // ClassCastException.
      return new GuideUseFirstStepActivityBinding((ConstraintLayout) rootView, guideClickIv,
          nextBtn, skipStraightBtn, text1);
    }
    String missingId2;
    missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
