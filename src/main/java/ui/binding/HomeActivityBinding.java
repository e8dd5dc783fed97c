/*
 * Binds the home screen layout: a LinearLayout root containing a bottom bar with two items, a
 * frame for hosted content, a tab label container and a pager. inflate builds
 * R.layout.home_activity, and bind resolves the six child views by id in the order the fields are
 * listed before building the binding. bind returns a binding only when every view was found;
 * otherwise it throws a NullPointerException naming the first missing id, and later ids are not
 * looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.bottombar.BottomBarItem;
import com.galmedex.eztattooprinter.widget.bottombar.BottomBarLayout;
import com.galmedex.widget.layout.NoScrollViewPager;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomBarLayout bottomBarLayout;

  @NonNull
  public final BottomBarItem chatgtpBottomBarItem;

  @NonNull
  public final BottomBarItem discoverBottomBarItem;

  /**
   * Field names do not always match ids: this one comes from R.id.fl_homes and viewPager from
   * R.id.vp_home_pager, so map fields to the layout through the ids used in bind.
   */
  @NonNull
  public final FrameLayout fragmentHomes;

  @NonNull
  public final LinearLayout tabAddLabel;

  @NonNull
  public final NoScrollViewPager viewPager;

  public HomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarLayout bottomBarLayout, @NonNull BottomBarItem chatgtpBottomBarItem,
      @NonNull BottomBarItem discoverBottomBarItem, @NonNull FrameLayout fragmentHomes,
      @NonNull LinearLayout tabAddLabel, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.chatgtpBottomBarItem = chatgtpBottomBarItem;
    this.discoverBottomBarItem = discoverBottomBarItem;
    this.fragmentHomes = fragmentHomes;
    this.tabAddLabel = tabAddLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root, which bind casts to
    // LinearLayout; a root of another type would fail that cast with ClassCastException.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The bar layout is checked first, so if it and a later item are both absent, the error
      // names bottom_bar_layout.
      id = R.id.bottom_bar_layout;
      BottomBarLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.chatgtpBottomBarItem;
      BottomBarItem chatgtpBottomBarItem = ViewBindings.findChildViewById(rootView, id);
      if (chatgtpBottomBarItem == null) {
        break missingId;
      }

      id = R.id.discoverBottomBarItem;
      BottomBarItem discoverBottomBarItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomBarItem == null) {
        break missingId;
      }

      id = R.id.fl_homes;
      FrameLayout fragmentHomes = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomes == null) {
        break missingId;
      }

      id = R.id.tab_add_label;
      LinearLayout tabAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabAddLabel == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups have succeeded.
      return new HomeActivityBinding((LinearLayout) rootView, bottomBarLayout, chatgtpBottomBarItem,
          discoverBottomBarItem, fragmentHomes, tabAddLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
