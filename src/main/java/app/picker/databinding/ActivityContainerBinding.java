package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import l4.c_2;
import com.galmedex.eztattooprinter.R;

/**
 * Binds ps_activity_container; the root view serves as both rootLayout and rlContent.
 */
public final class ActivityContainerBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootLayout;

  @p0_2
  public final FrameLayout fragmentContainer;

  @p0_2
  public final RelativeLayout rlContent;

  public ActivityContainerBinding(@p0_2 RelativeLayout rootLayout,
      @p0_2 FrameLayout fragmentContainer, @p0_2 RelativeLayout rlContent) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.rlContent = rlContent;
  }

  @p0_2
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @p0_2
  public View getRoot() {
    return rootLayout;
  }

  @p0_2
  public static ActivityContainerBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityContainerBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies its layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.ps_activity_container, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityContainerBinding bind(@p0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) c_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The same object is passed twice, so rootLayout == rlContent.
      return new ActivityContainerBinding(rlContent, fragmentContainer, rlContent);
    }
    // id still holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
