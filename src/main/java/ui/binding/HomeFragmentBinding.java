/*
 * Gives a screen typed access to the home layout: a LinearLayout root with ten required child
 * views, including tabs, a toolbar and a ViewPager2. inflate produces the view tree and delegates
 * to bind, which looks up each child by id in a fixed order and constructs the holder only when
 * all ten are found. The fields are final and set once in the constructor, so a holder keeps the
 * views of the tree it was bound from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.StatusLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivQrscan;

  @NonNull
  public final RelativeLayout printerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tbHomeTitle;

  @NonNull
  public final ShapeTextView tvTattooSearch;

  @NonNull
  public final AppCompatTextView tvTitleTutorial;

  @NonNull
  public final ViewPager2 vpHomePager;

  /**
   * Stores the given views as they are, with no checks, so callers other than bind must pass every
   * view themselves and in this parameter order.
   */
  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hlStatusHint,
      @NonNull ImageView ivConnectStatus, @NonNull ImageView ivPrinter, @NonNull ImageView ivQrscan,
      @NonNull RelativeLayout printerLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar tbHomeTitle, @NonNull ShapeTextView tvTattooSearch,
      @NonNull AppCompatTextView tvTitleTutorial, @NonNull ViewPager2 vpHomePager) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.ivConnectStatus = ivConnectStatus;
    this.ivPrinter = ivPrinter;
    this.ivQrscan = ivQrscan;
    this.printerLayout = printerLayout;
    this.tabLayout = tabLayout;
    this.tbHomeTitle = tbHomeTitle;
    this.tvTattooSearch = tvTattooSearch;
    this.tvTitleTutorial = tvTitleTutorial;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing; e.g. if iv_printer and tabLayout are both absent, the search stops at
    // iv_printer and only that id is reported.
    missingId: {
      id = R.id.hl_status_hint;
      // The result is typed by the assignment target, so a view with this id but another class
      // fails with ClassCastException at this line rather than reaching the missing-id path.
      StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_printer;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.iv_qrscan;
      ImageView ivQrscan = ViewBindings.findChildViewById(rootView, id);
      if (ivQrscan == null) {
        break missingId;
      }

      id = R.id.printer_layout;
      RelativeLayout printerLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tattoo_search;
      ShapeTextView tvTattooSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTattooSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_tutorial;
      AppCompatTextView tvTitleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTutorial == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      ViewPager2 vpHomePager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise; it runs only after all ten lookups succeed.
      return new HomeFragmentBinding((LinearLayout) rootView, hlStatusHint, ivConnectStatus, ivPrinter,
          ivQrscan, printerLayout, tabLayout, tbHomeTitle, tvTattooSearch, tvTitleTutorial,
          vpHomePager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
