/*
 * Binds scene_render_activity: a ConstraintLayout root holding a color list, a SceneView and a
 * title bar. inflate builds the view and bind looks up the three children by id in field order,
 * giving a full binding or a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.ar.sceneform.SceneView;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;

public final class SceneRenderActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final SceneView sceneView;

  /**
   * Named toolbar but typed as TitleBar, the class found under R.id.toolbar; the lookup result is
   * cast at assignment, so another view class there throws ClassCastException.
   */
  @NonNull
  public final TitleBar toolbar;

  public SceneRenderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycler, @NonNull SceneView sceneView,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.colorRecycler = colorRecycler;
    this.sceneView = sceneView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneRenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneRenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own ConstraintLayout root rather
    // than parent.
    View root = inflater.inflate(R.layout.scene_render_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneRenderActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If only sceneView is missing, the break happens with id equal to R.id.sceneView and the
      // toolbar is never looked up.
      id = R.id.colorRecycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.sceneView;
      SceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SceneRenderActivityBinding((ConstraintLayout) rootView, colorRecycler, sceneView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
