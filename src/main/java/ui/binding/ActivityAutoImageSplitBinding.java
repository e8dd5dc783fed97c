/*
 * Binds the views of the activity_auto_image_split layout for typed access. inflate builds the
 * view tree and hands it to bind. bind looks up the eleven required children by id in a fixed
 * order, then either returns a binding holding all of them with the root or throws on the first
 * one it cannot find. Every field is final and set once by the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;

public final class ActivityAutoImageSplitBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot and getRootLayout both return this same object, the
   * latter typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial alignedTargetSwitch;

  @NonNull
  public final AppCompatTextView alignedTargetText;

  @NonNull
  public final SwitchMaterial aspectSwitch;

  @NonNull
  public final AppCompatTextView aspectText;

  /**
   * Filled from the view with id autoImageRecyclerView, not an id matching this field's name.
   */
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ShapeConstraintLayout bottomView;

  @NonNull
  public final AppCompatEditText imageHeightInput;

  @NonNull
  public final AppCompatTextView imageHeightText;

  @NonNull
  public final AppCompatEditText imageWidthInput;

  @NonNull
  public final AppCompatTextView imageWidthText;

  /**
   * Filled from the view with id toolbar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references without checking them; bind is the path that verifies each view exists
   * before calling this.
   */
  public ActivityAutoImageSplitBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial alignedTargetSwitch, @NonNull AppCompatTextView alignedTargetText,
      @NonNull SwitchMaterial aspectSwitch, @NonNull AppCompatTextView aspectText,
      @NonNull RecyclerView imageRecyclerView, @NonNull ShapeConstraintLayout bottomView,
      @NonNull AppCompatEditText imageHeightInput, @NonNull AppCompatTextView imageHeightText,
      @NonNull AppCompatEditText imageWidthInput, @NonNull AppCompatTextView imageWidthText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.alignedTargetSwitch = alignedTargetSwitch;
    this.alignedTargetText = alignedTargetText;
    this.aspectSwitch = aspectSwitch;
    this.aspectText = aspectText;
    this.imageRecyclerView = imageRecyclerView;
    this.bottomView = bottomView;
    this.imageHeightInput = imageHeightInput;
    this.imageHeightText = imageHeightText;
    this.imageWidthInput = imageWidthInput;
    this.imageWidthText = imageWidthText;
    this.titleBar = titleBar;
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

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityAutoImageSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoImageSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build LayoutParams. Adding
    // to the parent is done separately below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_auto_image_split, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoImageSplitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Each lookup runs only if every earlier one succeeded; any null skips the rest and drops out
    // of this labeled block to the exception below.
    missingId: {
      id = R.id.alignedTargetSwitch;
      SwitchMaterial alignedTargetSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (alignedTargetSwitch != null) {
        // Ids ending in Tv and Et map to fields ending in Text and Input, so search the layout by
        // id, not by field name.
        id = R.id.alignedTargetTv;
        AppCompatTextView alignedTargetText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (alignedTargetText != null) {
          id = R.id.aspectSwitch;
          SwitchMaterial aspectSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
          if (aspectSwitch != null) {
            id = R.id.aspectTv;
            AppCompatTextView aspectText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (aspectText != null) {
              id = R.id.autoImageRecyclerView;
              RecyclerView imageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
              if (imageRecyclerView != null) {
                id = R.id.bottomView;
                ShapeConstraintLayout bottomView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomView != null) {
                  id = R.id.imageHeightEt;
                  AppCompatEditText imageHeightInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                  if (imageHeightInput != null) {
                    id = R.id.imageHeightTv;
                    AppCompatTextView imageHeightText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (imageHeightText != null) {
                      id = R.id.imageWidthEt;
                      AppCompatEditText imageWidthInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                      if (imageWidthInput != null) {
                        id = R.id.imageWidthTv;
                        AppCompatTextView imageWidthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (imageWidthText != null) {
                          id = R.id.toolbar;
                          TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                          if (titleBar != null) {
                            // The cast assumes the layout root is a FrameLayout; a root of another
                            // type passed to bind throws ClassCastException here.
                            return new ActivityAutoImageSplitBinding((FrameLayout) rootView,
                                alignedTargetSwitch, alignedTargetText, aspectSwitch, aspectText, imageRecyclerView, bottomView, imageHeightInput, imageHeightText, imageWidthInput, imageWidthText, titleBar);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if every view but the TitleBar is
    // found, id still equals R.id.toolbar and the message ends with that id's resource name in its
    // package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
