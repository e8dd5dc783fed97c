/*
 * Wraps the history screen's inflated layout. inflate loads R.layout.activity_history, and bind
 * looks up the two required child views by ID and keeps them in final fields, so callers use the
 * fields instead of repeated lookups. Both inflate overloads end in bind, so a binding exists only
 * when every child was found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fgHistory;

  @NonNull
  public final TitleBar titleHistory;

  public ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fgHistory, @NonNull TitleBar titleHistory) {
    this.rootView = rootView;
    this.fgHistory = fgHistory;
    this.titleHistory = titleHistory;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fg_history;
      FrameLayout fgHistory = ViewBindings.findChildViewById(rootView, id);
      if (fgHistory == null) {
        break missingId;
      }

      id = R.id.title_history;
      TitleBar titleHistory = ViewBindings.findChildViewById(rootView, id);
      if (titleHistory == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((ConstraintLayout) rootView, fgHistory, titleHistory);
    }
    // id still holds the ID tried last. If title_history is absent, the message ends in its full
    // resource name, of the form package:id/title_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
