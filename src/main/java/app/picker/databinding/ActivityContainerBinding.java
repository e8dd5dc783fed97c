/*
 * Binds the views of the ps_activity_container layout. inflate builds the layout from its resource
 * and passes the root to bind, which finds the fragment container by id and wraps it with the root
 * in a holder of final fields. The root RelativeLayout is stored twice, as rootLayout and
 * rlContent, so both fields refer to one view. When the container is absent, bind throws a
 * NullPointerException naming the missing id instead of returning a partial holder.
 */
package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galmedex.eztattooprinter.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlContent;

  public ActivityContainerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout rlContent) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.rlContent = rlContent;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ps_activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself serves as the content layout; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ActivityContainerBinding(rlContent, fragmentContainer, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
