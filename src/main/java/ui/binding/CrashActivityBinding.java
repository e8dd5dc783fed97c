/*
 * Holds the crash screen's views, found once in the inflated crash_activity layout whose root is a
 * DrawerLayout. inflate builds the hierarchy and passes it to bind. bind checks eight child IDs in
 * a fixed order and either returns a fully populated binding or throws, naming the first ID it
 * could not find. Every field is final and set only through the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class CrashActivityBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final DrawerLayout drawerAlias;

  @NonNull
  public final AppCompatImageView ivCrashInfo;

  @NonNull
  public final AppCompatImageView ivCrashRestart;

  @NonNull
  public final AppCompatImageView ivCrashShare;

  @NonNull
  public final LinearLayout llCrashBar;

  @NonNull
  public final LinearLayout llCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashInfo;

  @NonNull
  public final AppCompatTextView tvCrashMessage;

  @NonNull
  public final AppCompatTextView tvCrashTitle;

  public CrashActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerAlias,
      @NonNull AppCompatImageView ivCrashInfo, @NonNull AppCompatImageView ivCrashRestart,
      @NonNull AppCompatImageView ivCrashShare, @NonNull LinearLayout llCrashBar,
      @NonNull LinearLayout llCrashInfo, @NonNull AppCompatTextView tvCrashInfo,
      @NonNull AppCompatTextView tvCrashMessage, @NonNull AppCompatTextView tvCrashTitle) {
    this.rootView = rootView;
    this.drawerAlias = drawerAlias;
    this.ivCrashInfo = ivCrashInfo;
    this.ivCrashRestart = ivCrashRestart;
    this.ivCrashShare = ivCrashShare;
    this.llCrashBar = llCrashBar;
    this.llCrashInfo = llCrashInfo;
    this.tvCrashInfo = tvCrashInfo;
    this.tvCrashMessage = tvCrashMessage;
    this.tvCrashTitle = tvCrashTitle;
  }

  @NonNull
  public DrawerLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // container. The parent.addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.crash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrashActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-view message.
      DrawerLayout drawerAlias = (DrawerLayout) rootView;

      // Lookups run in this order, and each one first overwrites id. So when both iv_crash_info
      // and tv_crash_title are absent, only iv_crash_info is reported.
      id = R.id.iv_crash_info;
      AppCompatImageView ivCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashInfo == null) {
        break missingId;
      }

      id = R.id.iv_crash_restart;
      AppCompatImageView ivCrashRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_share;
      AppCompatImageView ivCrashShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashShare == null) {
        break missingId;
      }

      id = R.id.ll_crash_bar;
      LinearLayout llCrashBar = ViewBindings.findChildViewById(rootView, id);
      if (llCrashBar == null) {
        break missingId;
      }

      id = R.id.ll_crash_info;
      LinearLayout llCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      AppCompatTextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_message;
      AppCompatTextView tvCrashMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashMessage == null) {
        break missingId;
      }

      id = R.id.tv_crash_title;
      AppCompatTextView tvCrashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashTitle == null) {
        break missingId;
      }

      return new CrashActivityBinding((DrawerLayout) rootView, drawerAlias, ivCrashInfo,
          ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo, tvCrashMessage,
          tvCrashTitle);
    }
    // Reached only through a break. id is the ID whose lookup returned null, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
