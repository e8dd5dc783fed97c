/*
 * Collects the fixed views of R.layout.effect_dispaly_activity under one ConstraintLayout root:
 * six image views, a PhotoView, a StickerView, a FrameLayout, a LinearLayout and a TitleBar.
 * inflate builds the tree and delegates to bind. bind looks up each child id in turn and either
 * constructs the holder or throws, naming the first absent id. The root is stored twice, as
 * rootView and as parentLayout, so on the bind path the two fields always refer to the same
 * object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EffectDisplayActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bodyFrontIv;

  @NonNull
  public final AppCompatImageView bodyReverseIv;

  @NonNull
  public final PhotoView effectDispalyPhotoview;

  @NonNull
  public final StickerView effectDispalySticker;

  @NonNull
  public final FrameLayout effectLayout;

  @NonNull
  public final AppCompatImageView footFrontIv;

  @NonNull
  public final AppCompatImageView footReverseIv;

  @NonNull
  public final AppCompatImageView handFrontIv;

  @NonNull
  public final AppCompatImageView handReverseIv;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through this field and
   * through rootView affect one view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Takes rootView and parentLayout as separate parameters, although bind passes the same object
   * for both; a direct caller could pass different ones.
   */
  public EffectDisplayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bodyFrontIv, @NonNull AppCompatImageView bodyReverseIv,
      @NonNull PhotoView effectDispalyPhotoview, @NonNull StickerView effectDispalySticker,
      @NonNull FrameLayout effectLayout, @NonNull AppCompatImageView footFrontIv,
      @NonNull AppCompatImageView footReverseIv, @NonNull AppCompatImageView handFrontIv,
      @NonNull AppCompatImageView handReverseIv, @NonNull ConstraintLayout parentLayout,
      @NonNull LinearLayout positionLayout, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.bodyFrontIv = bodyFrontIv;
    this.bodyReverseIv = bodyReverseIv;
    this.effectDispalyPhotoview = effectDispalyPhotoview;
    this.effectDispalySticker = effectDispalySticker;
    this.effectLayout = effectLayout;
    this.footFrontIv = footFrontIv;
    this.footReverseIv = footReverseIv;
    this.handFrontIv = handFrontIv;
    this.handReverseIv = handReverseIv;
    this.parentLayout = parentLayout;
    this.positionLayout = positionLayout;
    this.toolbar = toolbar;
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
  public static EffectDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.effect_dispaly_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectDisplayActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below, with id still set to that lookup. Lookups run from
    // bodyFrontIv to toolbar, so if footFrontIv and toolbar are both absent, footFrontIv is the
    // one reported. A view found with the wrong class raises ClassCastException instead.
    missingId: {
      id = R.id.bodyFrontIv;
      AppCompatImageView bodyFrontIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bodyFrontIv == null) {
        break missingId;
      }

      id = R.id.bodyReverseIv;
      AppCompatImageView bodyReverseIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bodyReverseIv == null) {
        break missingId;
      }

      id = R.id.effect_dispaly_photoview;
      PhotoView effectDispalyPhotoview = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (effectDispalyPhotoview == null) {
        break missingId;
      }

      id = R.id.effect_dispaly_sticker;
      StickerView effectDispalySticker = (StickerView) ViewBindings.findChildViewById(rootView, id);
      if (effectDispalySticker == null) {
        break missingId;
      }

      id = R.id.effectLayout;
      FrameLayout effectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.footFrontIv;
      AppCompatImageView footFrontIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (footFrontIv == null) {
        break missingId;
      }

      id = R.id.footReverseIv;
      AppCompatImageView footReverseIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (footReverseIv == null) {
        break missingId;
      }

      id = R.id.handFrontIv;
      AppCompatImageView handFrontIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (handFrontIv == null) {
        break missingId;
      }

      id = R.id.handReverseIv;
      AppCompatImageView handReverseIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (handReverseIv == null) {
        break missingId;
      }

      // The root view itself serves as the parent layout
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // findChildViewById searches only below rootView, so positionLayout and toolbar must be
      // descendants, never the root itself. The root was taken by the cast just above, which
      // throws ClassCastException before these two lookups if the root is not a ConstraintLayout.
      id = R.id.positionLayout;
      LinearLayout positionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // parentLayout appears twice here, filling both the rootView and the parentLayout
      // parameters.
      return new EffectDisplayActivityBinding(parentLayout, bodyFrontIv,
          bodyReverseIv, effectDispalyPhotoview, effectDispalySticker, effectLayout, footFrontIv,
          footReverseIv, handFrontIv, handReverseIv, parentLayout, positionLayout, toolbar);
    }
    // getResourceName expands the id held in id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
