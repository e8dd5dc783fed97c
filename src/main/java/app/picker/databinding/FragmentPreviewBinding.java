/*
 * Binds the preview screen layout ps_fragment_preview. It is a ConstraintLayout holding title and
 * bottom bars, a MagicalView, a complete-select control, two selection labels and a plain
 * selection click area. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up seven ids in field order, stops at the first one missing and reports
 * it through a NullPointerException carrying the resource name. Only when all are found does it
 * cast the root and build the holder. FragmentSelectorBinding looks up the same ids bottom_nar_bar
 * and title_bar, but here they are cast to the preview bar types.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.picture_selector.magical.MagicalView;
import com.lib.picture_selector.widget.CompleteSelectView;
import com.lib.picture_selector.widget.MediumBoldTextView;
import com.lib.picture_selector.widget.PreviewBottomNavBar;
import com.lib.picture_selector.widget.PreviewTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galmedex.eztattooprinter.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The cast in bind throws ClassCastException if the view with id bottom_nar_bar is not a
   * PreviewBottomNavBar.
   */
  @NonNull
  public final PreviewBottomNavBar bottomNavBar;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final CompleteSelectView psCompleteSelect;

  @NonNull
  public final MediumBoldTextView psTvSelected;

  @NonNull
  public final MediumBoldTextView psTvSelectedWord;

  /**
   * Held as a plain View: bind does not cast it, so any view type with the id select_click_area is
   * accepted.
   */
  @NonNull
  public final View selectClickArea;

  @NonNull
  public final PreviewTitleBar titleBar;

  public FragmentPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PreviewBottomNavBar bottomNavBar, @NonNull MagicalView magical,
      @NonNull CompleteSelectView psCompleteSelect, @NonNull MediumBoldTextView psTvSelected,
      @NonNull MediumBoldTextView psTvSelectedWord, @NonNull View selectClickArea,
      @NonNull PreviewTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.bottomNavBar = bottomNavBar;
    this.magical = magical;
    this.psCompleteSelect = psCompleteSelect;
    this.psTvSelected = psTvSelected;
    this.psTvSelectedWord = psTvSelectedWord;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
  }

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
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Through the one-argument inflate, parent is null and attachToParent is false, so the root is
    // bound unattached.
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // For example, if magical is missing, bottom_nar_bar has already been found, id is left at
    // R.id.magical, and the exception message ends in that id's resource name.
    missingId: {
      id = R.id.bottom_nar_bar;
      PreviewBottomNavBar bottomNavBar = (PreviewBottomNavBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = (MagicalView) ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect = (CompleteSelectView) ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView psTvSelected = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (psTvSelected == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      PreviewTitleBar titleBar = (PreviewTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type raises ClassCastException only after
      // all seven children are found.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, bottomNavBar, magical,
          psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
