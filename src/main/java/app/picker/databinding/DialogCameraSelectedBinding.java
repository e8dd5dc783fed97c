package app.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import f.p0_2;
import f.r0_2;
import l4.b_2;
import l4.c_2;
import com.galmedex.eztattooprinter.R;

/**
 * Binds ps_dialog_camera_selected: photo, video and cancel options with divider lines under a
 * RelativeLayout root.
 */
public final class DialogCameraSelectedBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootLayout;

  @p0_2
  public final TextView bottomLine;

  @p0_2
  public final TextView psTvCancel;

  @p0_2
  public final TextView psTvPhoto;

  @p0_2
  public final TextView psTvVideo;

  /**
   * topLine is the only plain View; the other children are cast to TextView, bottomLine included.
   */
  @p0_2
  public final View topLine;

  @p0_2
  public final TextView videoLine;

  public DialogCameraSelectedBinding(@p0_2 RelativeLayout rootLayout,
      @p0_2 TextView bottomLine, @p0_2 TextView psTvCancel, @p0_2 TextView psTvPhoto,
      @p0_2 TextView psTvVideo, @p0_2 View topLine, @p0_2 TextView videoLine) {
    this.rootLayout = rootLayout;
    this.bottomLine = bottomLine;
    this.psTvCancel = psTvCancel;
    this.psTvPhoto = psTvPhoto;
    this.psTvVideo = psTvVideo;
    this.topLine = topLine;
    this.videoLine = videoLine;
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
  public static DialogCameraSelectedBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogCameraSelectedBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_dialog_camera_selected, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogCameraSelectedBinding bind(@p0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Six lookups in fixed order; the first null stops the rest and its id is reported.
    missingId: {
      id = R.id.bottom_line;
      // Here bottom_line must be a TextView, or the cast throws ClassCastException rather than
      // reporting a missing view.
      TextView bottomLine = (TextView) c_2.a(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      TextView psTvCancel = (TextView) c_2.a(rootView, id);
      if (psTvCancel == null) {
        break missingId;
      }

      id = R.id.ps_tv_photo;
      TextView psTvPhoto = (TextView) c_2.a(rootView, id);
      if (psTvPhoto == null) {
        break missingId;
      }

      id = R.id.ps_tv_video;
      TextView psTvVideo = (TextView) c_2.a(rootView, id);
      if (psTvVideo == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = c_2.a(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = (TextView) c_2.a(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root is the last step and only runs once all six children
      // exist.
      return new DialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine, psTvCancel,
          psTvPhoto, psTvVideo, topLine, videoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
