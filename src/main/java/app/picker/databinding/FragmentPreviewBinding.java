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

import f.p0_2;
import f.r0_2;
import l4.b_2;
import l4.c_2;
import com.galmedex.eztattooprinter.R;

/**
 * Binds ps_fragment_preview: title bar, bottom bar, MagicalView, complete-select view, selection
 * labels and a click area under a ConstraintLayout root.
 */
public final class FragmentPreviewBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootLayout;

  @p0_2
  public final PreviewBottomNavBar bottomNavBar;

  @p0_2
  public final MagicalView magical;

  @p0_2
  public final CompleteSelectView psCompleteSelect;

  @p0_2
  public final MediumBoldTextView psTvSelected;

  @p0_2
  public final MediumBoldTextView psTvSelectedWord;

  /**
   * Kept as a plain View, so no type cast applies to select_click_area.
   */
  @p0_2
  public final View selectClickArea;

  @p0_2
  public final PreviewTitleBar titleBar;

  public FragmentPreviewBinding(@p0_2 ConstraintLayout rootLayout,
      @p0_2 PreviewBottomNavBar bottomNavBar, @p0_2 MagicalView magical,
      @p0_2 CompleteSelectView psCompleteSelect, @p0_2 MediumBoldTextView psTvSelected,
      @p0_2 MediumBoldTextView psTvSelectedWord, @p0_2 View selectClickArea,
      @p0_2 PreviewTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.bottomNavBar = bottomNavBar;
    this.magical = magical;
    this.psCompleteSelect = psCompleteSelect;
    this.psTvSelected = psTvSelected;
    this.psTvSelectedWord = psTvSelectedWord;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
  }

  @p0_2
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootLayout;
  }

  @p0_2
  public static FragmentPreviewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentPreviewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params without adding the view.
    View root = inflater.inflate(R.layout.ps_fragment_preview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentPreviewBinding bind(@p0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Seven lookups in this order; the first null ends the block and the error names that id.
    missingId: {
      // The id is spelled bottom_nar_bar and is shared with FragmentSelectorBinding, where it is
      // cast to BottomNavBar instead.
      id = R.id.bottom_nar_bar;
      PreviewBottomNavBar bottomNavBar = (PreviewBottomNavBar) c_2.a(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = (MagicalView) c_2.a(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect = (CompleteSelectView) c_2.a(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView psTvSelected = (MediumBoldTextView) c_2.a(rootView, id);
      if (psTvSelected == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord = (MediumBoldTextView) c_2.a(rootView, id);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      View selectClickArea = c_2.a(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      PreviewTitleBar titleBar = (PreviewTitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens after every child was found, so a wrong root
      // type shows as ClassCastException, not a missing id.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, bottomNavBar, magical,
          psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
