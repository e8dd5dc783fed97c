/*
 * Binds the test_print_preview_activity layout. bind finds a Flow helper, a PhotoView preview and
 * four ShapeTextViews by id, in that order, and returns them with the ConstraintLayout root, or
 * throws on the first one missing. inflate builds the tree and always goes through bind, and every
 * field is final and set once in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galmedex.eztattooprinter.R;

public final class TestPrintPreviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Flow is a ConstraintLayout helper and is found by id like any other child view.
   */
  @NonNull
  public final Flow flow;

  /**
   * Filled from id iv_preview_image.
   */
  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final ShapeTextView tvDuibi;

  @NonNull
  public final ShapeTextView tvPrint;

  @NonNull
  public final ShapeTextView tvZhifang;

  @NonNull
  public final ShapeTextView tvZhifangDuibi;

  public TestPrintPreviewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull PhotoView previewImage, @NonNull ShapeTextView tvDuibi, @NonNull ShapeTextView tvPrint,
      @NonNull ShapeTextView tvZhifang, @NonNull ShapeTextView tvZhifangDuibi) {
    this.rootView = rootView;
    this.flow = flow;
    this.previewImage = previewImage;
    this.tvDuibi = tvDuibi;
    this.tvPrint = tvPrint;
    this.tvZhifang = tvZhifang;
    this.tvZhifangDuibi = tvZhifangDuibi;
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
  public static TestPrintPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPrintPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching happens below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.test_print_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPrintPreviewActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing id survives the exit from the block.
    int id;
    // Six nested lookups; a null at any level skips all later ones and falls to the exception.
    missingId: {
      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow != null) {
        id = R.id.iv_preview_image;
        PhotoView previewImage = (PhotoView) ViewBindings.findChildViewById(rootView, id);
        if (previewImage != null) {
          id = R.id.tv_duibi;
          ShapeTextView tvDuibi = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
          if (tvDuibi != null) {
            id = R.id.tv_print;
            ShapeTextView tvPrint = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrint != null) {
              id = R.id.tv_zhifang;
              ShapeTextView tvZhifang = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
              if (tvZhifang != null) {
                id = R.id.tv_zhifang_duibi;
                ShapeTextView tvZhifangDuibi = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvZhifangDuibi != null) {
                  // Reached only when all six views exist; the root must be a ConstraintLayout or
                  // the cast throws.
                  return new TestPrintPreviewActivityBinding((ConstraintLayout) rootView, flow,
                      previewImage, tvDuibi, tvPrint, tvZhifang, tvZhifangDuibi);
                }
              }
            }
          }
        }
      }
    }
    // For example, if tv_zhifang is absent while the earlier views exist, tv_zhifang_duibi is
    // never looked up and the message names tv_zhifang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
