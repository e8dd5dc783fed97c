/*
 * Wraps the AR scene layout so callers reach its FrameLayout root and its fragment container
 * through typed final fields instead of id lookups. Both inflate overloads inflate the layout and
 * hand the root to bind, which finds the container by id and either builds the holder or throws
 * with the name of the absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ArSceneRenderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView arFragment;

  public ArSceneRenderBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView arFragment) {
    this.rootView = rootView;
    this.arFragment = arFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArSceneRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArSceneRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view; attaching happens just below, only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ar_scene_render_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArSceneRenderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arFragment;
      // If the container is absent, id still holds arFragment when the break happens, so the
      // thrown message names that view.
      FragmentContainerView arFragment = ViewBindings.findChildViewById(rootView, id);
      if (arFragment == null) {
        break missingId;
      }

      return new ArSceneRenderBinding((FrameLayout) rootView, arFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
