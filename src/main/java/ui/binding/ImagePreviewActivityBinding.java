/*
 * Binds the image_preview_activity layout. bind looks up a circle indicator, an indicator text
 * view and a PhotoViewPager by id, then returns them with the FrameLayout root or throws on the
 * first missing one. inflate builds the tree and always routes through bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.PhotoViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from id ci_image_preview_indicator; indicatorText and pager come from
   * tv_image_preview_indicator and vp_image_preview_pager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatTextView indicatorText;

  @NonNull
  public final PhotoViewPager pager;

  public ImagePreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull AppCompatTextView indicatorText,
      @NonNull PhotoViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorText = indicatorText;
    this.pager = pager;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.ci_image_preview_indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator != null) {
        id = R.id.tv_image_preview_indicator;
        AppCompatTextView indicatorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (indicatorText != null) {
          id = R.id.vp_image_preview_pager;
          PhotoViewPager pager = (PhotoViewPager) ViewBindings.findChildViewById(rootView, id);
          if (pager != null) {
            // The cast needs the layout root to be a FrameLayout, otherwise it throws
            // ClassCastException.
            return new ImagePreviewActivityBinding((FrameLayout) rootView, indicator, indicatorText, pager);
          }
        }
      }
    }
    // For example, a missing pager leaves id at R.id.vp_image_preview_pager, whose resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
