/*
 * Gives typed access to the views of a ConstraintLayout-rooted screen that combines a Sceneform
 * SceneView, a sticker view over a zoomable PhotoView background, a title bar and six text-view
 * buttons. inflate builds uv_3dmodel_setting_activity and passes the root to bind. bind resolves
 * ten child IDs in sequence and either returns a binding with all ten set or throws for the first
 * one absent. Fields are final and public, so callers read views directly instead of calling
 * findViewById.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.ar.sceneform.SceneView;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.StickerView;

public final class Uv3dModelSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPicBtn;

  @NonNull
  public final AppCompatTextView copyBtn;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final AppCompatTextView previewBtn;

  @NonNull
  public final AppCompatTextView scene3DBtn;

  @NonNull
  public final AppCompatTextView sceneARBtn;

  /**
   * The binding only holds this SceneView and never resumes, pauses or destroys it.
   */
  @NonNull
  public final SceneView sceneView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TitleBar toolbar;

  /**
   * PhotoView is a zoomable ImageView from the PhotoView library, bound like any other child by
   * its ID.
   */
  @NonNull
  public final PhotoView uvBackgroundView;

  public Uv3dModelSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPicBtn, @NonNull AppCompatTextView copyBtn,
      @NonNull AppCompatTextView deleteBtn, @NonNull AppCompatTextView previewBtn,
      @NonNull AppCompatTextView scene3DBtn, @NonNull AppCompatTextView sceneARBtn,
      @NonNull SceneView sceneView, @NonNull StickerView stickerView, @NonNull TitleBar toolbar,
      @NonNull PhotoView uvBackgroundView) {
    this.rootView = rootView;
    this.addPicBtn = addPicBtn;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.previewBtn = previewBtn;
    this.scene3DBtn = scene3DBtn;
    this.sceneARBtn = sceneARBtn;
    this.sceneView = sceneView;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
    this.uvBackgroundView = uvBackgroundView;
  }

  /**
   * Same object as getRoot but typed as ConstraintLayout, so callers need no cast.
   */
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
  public static Uv3dModelSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller adds getRoot to a container itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Uv3dModelSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.uv_3dmodel_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Uv3dModelSettingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Ten lookups follow, and each first stores its ID in id, so the throw after the block can
      // name whichever one returned null.
      id = R.id.addPicBtn;
      AppCompatTextView addPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      AppCompatTextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      AppCompatTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      AppCompatTextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.scene3DBtn;
      AppCompatTextView scene3DBtn = ViewBindings.findChildViewById(rootView, id);
      if (scene3DBtn == null) {
        break missingId;
      }

      id = R.id.sceneARBtn;
      AppCompatTextView sceneARBtn = ViewBindings.findChildViewById(rootView, id);
      if (sceneARBtn == null) {
        break missingId;
      }

      id = R.id.sceneView;
      SceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last check: reaching the return below means all ten lookups found a view.
      id = R.id.uvBackgroundView;
      PhotoView uvBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (uvBackgroundView == null) {
        break missingId;
      }

      return new Uv3dModelSettingActivityBinding((ConstraintLayout) rootView, addPicBtn, copyBtn,
          deleteBtn, previewBtn, scene3DBtn, sceneARBtn, sceneView, stickerView, toolbar,
          uvBackgroundView);
    }
    // For example, if sceneView is absent, the first six lookups succeed, the seventh breaks out
    // with id equal to R.id.sceneView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
