/*
 * Wraps an inflated layout whose root is a StatusLayout, exposing that root plus a
 * SmartRefreshLayout and a BrowserView found inside it. inflate produces the tree and passes its
 * root to bind. bind looks up the two children by ID, refresh layout first, and throws a
 * NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.BrowserView;
import com.galmedex.eztattooprinter.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BrowserFragmentBinding implements ViewBinding {
  @NonNull
  public final StatusLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BrowserView browserView;

  public BrowserFragmentBinding(@NonNull StatusLayout rootView, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BrowserView browserView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.browserView = browserView;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can match it; attaching is done separately so
    // that bind receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view's ID can be reported
    int id;
    missingId: {
      // The root doubles as the statusLayout field, so no lookup is needed and both fields refer
      // to the same object; a root that is not a StatusLayout throws ClassCastException here.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.sl_browser_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wv_browser_view;
      BrowserView browserView = ViewBindings.findChildViewById(rootView, id);
      if (browserView == null) {
        break missingId;
      }

      return new BrowserFragmentBinding((StatusLayout) rootView, statusLayout, refreshLayout,
          browserView);
    }
    // id holds the failed lookup's ID, so a missing browser view yields a message ending in the
    // wv_browser_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
