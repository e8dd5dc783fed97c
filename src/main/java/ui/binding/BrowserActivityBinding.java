/*
 * Binds the browser_activity layout. inflate builds the view tree, and bind looks up the status
 * layout, progress bar, refresh layout and browser view by id in that order. bind returns a
 * binding with all four plus the LinearLayout root, or throws a NullPointerException naming the
 * first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.BrowserView;
import com.galmedex.eztattooprinter.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id hl_browser_hint; the other three views come from ids pb_browser_progress,
   * sl_browser_refresh and wv_browser_view.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView browserView;

  public BrowserActivityBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout statusLayout,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.browserView = browserView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only shapes LayoutParams.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so it holds the failing id when control leaves the block.
    int id;
    missingId: {
      id = R.id.hl_browser_hint;
      StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout != null) {
        id = R.id.pb_browser_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = R.id.sl_browser_refresh;
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
          if (refreshLayout != null) {
            id = R.id.wv_browser_view;
            BrowserView browserView = (BrowserView) ViewBindings.findChildViewById(rootView, id);
            if (browserView != null) {
              // Reached only when all four lookups succeed; the root must be a LinearLayout or the
              // cast throws.
              return new BrowserActivityBinding((LinearLayout) rootView, statusLayout, progressBar,
                  refreshLayout, browserView);
            }
          }
        }
      }
    }
    // If the refresh layout is missing, for example, the browser view is never looked up and the
    // message names sl_browser_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
