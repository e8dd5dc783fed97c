/*
 * Binds the video_play_activity layout, whose root view is itself a PlayerView and which has no
 * child views to look up. bind only checks for null and casts, so both fields end up referring to
 * the same root object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.PlayerView;

public final class VideoPlayActivityBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  /**
   * Not a separate child view: bind gives it the same instance as rootView.
   */
  @NonNull
  public final PlayerView playerViewAlt;

  public VideoPlayActivityBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerViewAlt) {
    this.rootView = rootView;
    this.playerViewAlt = playerViewAlt;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, a given parent only supplies layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    // An explicit check, because no id lookup runs here that would otherwise fail; a null root
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException at this cast, before the constructor
    // runs.
    PlayerView playerViewAlt = (PlayerView) rootView;

    return new VideoPlayActivityBinding((PlayerView) rootView, playerViewAlt);
  }
}
