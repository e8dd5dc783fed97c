/*
 * Gathers typed references to the views of the resources_activity layout, including four included
 * sub-layouts that are wrapped in their own bindings, so the activity can reach its canvas,
 * sticker and doodle views, print size radio buttons and size fields directly. inflate produces
 * the root and passes it to bind; bind resolves each id in a fixed order, hands each included root
 * to the matching nested bind, and throws naming the first absent id. Once constructed, every
 * field is final and refers to a view found during that single bind call.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeRadioButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.StickerView;
import com.galmedex.eztattooprinter.widget.DoodleView;
import com.galmedex.eztattooprinter.widget.TextStickerView;

public final class ResourcesActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView arrowButtonIv;

  @NonNull
  public final ShapeFrameLayout arrowButtonView;

  /**
   * Not a view but the binding PictureEditPanelBinding.bind returns for the included view found
   * under the boardLayout id.
   */
  @NonNull
  public final PictureEditPanelBinding boardLayout;

  @NonNull
  public final RecyclerView bottomMenuRecyclerView;

  @NonNull
  public final View bottonLine;

  @NonNull
  public final DoodleView doodleView;

  @NonNull
  public final LinearLayout editDataLayout;

  @NonNull
  public final FrameLayout flDrawLayout;

  @NonNull
  public final AppCompatTextView hTv;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatTextView lengthUnitConversionTv;

  @NonNull
  public final LinearLayout paperSizeLayout;

  /**
   * Same pattern: the binding PaperSizeDialogBinding.bind returns for the view found under
   * paper_size_view.
   */
  @NonNull
  public final PaperSizeDialogBinding paperSizeView;

  /**
   * Holds the root view itself, the same object as rootView; it is not looked up by the rTv id.
   */
  @NonNull
  public final ConstraintLayout rTv;

  /**
   * This is the view found under the rTv id, typed as AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView rTvg;

  @NonNull
  public final ShapeRadioButton rbPrintSizeA3;

  @NonNull
  public final ShapeRadioButton rbPrintSizeA4;

  @NonNull
  public final ShapeRadioGroup rgPrintSize;

  @NonNull
  public final FrameLayout rlCanvas;

  @NonNull
  public final LayoutRotateReversedBinding rotateReversedLayout;

  @NonNull
  public final PictureSizeEditBinding sizeBoardLayout;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final AppCompatTextView tvXiala;

  @NonNull
  public final AppCompatTextView wTv;

  @NonNull
  public final AppCompatTextView xTv;

  @NonNull
  public final AppCompatTextView yTv;

  /**
   * Assigns fields in order without checks; bind supplies the four nested bindings and passes the
   * root twice, once as rootView and once as rTv.
   */
  public ResourcesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView arrowButtonIv, @NonNull ShapeFrameLayout arrowButtonView,
      @NonNull PictureEditPanelBinding boardLayout, @NonNull RecyclerView bottomMenuRecyclerView,
      @NonNull View bottonLine, @NonNull DoodleView doodleView,
      @NonNull LinearLayout editDataLayout, @NonNull FrameLayout flDrawLayout,
      @NonNull AppCompatTextView hTv, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatTextView lengthUnitConversionTv, @NonNull LinearLayout paperSizeLayout,
      @NonNull PaperSizeDialogBinding paperSizeView, @NonNull ConstraintLayout rTv,
      @NonNull AppCompatTextView rTvg, @NonNull ShapeRadioButton rbPrintSizeA3,
      @NonNull ShapeRadioButton rbPrintSizeA4, @NonNull ShapeRadioGroup rgPrintSize,
      @NonNull FrameLayout rlCanvas, @NonNull LayoutRotateReversedBinding rotateReversedLayout,
      @NonNull PictureSizeEditBinding sizeBoardLayout, @NonNull StickerView stickerView,
      @NonNull TextStickerView textStickerView, @NonNull TitleBar toolbar,
      @NonNull AppCompatTextView tvXiala, @NonNull AppCompatTextView wTv,
      @NonNull AppCompatTextView xTv, @NonNull AppCompatTextView yTv) {
    this.rootView = rootView;
    this.arrowButtonIv = arrowButtonIv;
    this.arrowButtonView = arrowButtonView;
    this.boardLayout = boardLayout;
    this.bottomMenuRecyclerView = bottomMenuRecyclerView;
    this.bottonLine = bottonLine;
    this.doodleView = doodleView;
    this.editDataLayout = editDataLayout;
    this.flDrawLayout = flDrawLayout;
    this.hTv = hTv;
    this.ivPicture = ivPicture;
    this.lengthUnitConversionTv = lengthUnitConversionTv;
    this.paperSizeLayout = paperSizeLayout;
    this.paperSizeView = paperSizeView;
    this.rTv = rTv;
    this.rTvg = rTvg;
    this.rbPrintSizeA3 = rbPrintSizeA3;
    this.rbPrintSizeA4 = rbPrintSizeA4;
    this.rgPrintSize = rgPrintSize;
    this.rlCanvas = rlCanvas;
    this.rotateReversedLayout = rotateReversedLayout;
    this.sizeBoardLayout = sizeBoardLayout;
    this.stickerView = stickerView;
    this.textStickerView = textStickerView;
    this.toolbar = toolbar;
    this.tvXiala = tvXiala;
    this.wTv = wTv;
    this.xTv = xTv;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters while false defers attachment to the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.resources_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 27 ids beneath rootView, all required; four of them are included layouts whose
   * bindings are built before the next id is tried.
   */
  @NonNull
  public static ResourcesActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Because each id is stored before its lookup, a break leaves id naming the failing view; for
    // example, if every view through hTv is found but iv_picture is not, the message names
    // iv_picture.
    missingId: {
      id = R.id.arrow_button_iv;
      ShapeImageView arrowButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonIv == null) {
        break missingId;
      }

      id = R.id.arrow_button_view;
      ShapeFrameLayout arrowButtonView = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonView == null) {
        break missingId;
      }

      id = R.id.boardLayout;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding created next.
      View boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view, and it
      // runs before bottomMenuRecyclerView is searched.
      PictureEditPanelBinding binding_boardLayout = PictureEditPanelBinding.bind(boardLayout);

      id = R.id.bottomMenuRecyclerView;
      RecyclerView bottomMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottonLine;
      View bottonLine = ViewBindings.findChildViewById(rootView, id);
      if (bottonLine == null) {
        break missingId;
      }

      id = R.id.doodleView;
      DoodleView doodleView = ViewBindings.findChildViewById(rootView, id);
      if (doodleView == null) {
        break missingId;
      }

      id = R.id.editDataLayout;
      LinearLayout editDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDataLayout == null) {
        break missingId;
      }

      id = R.id.fl_drawLayout;
      FrameLayout flDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDrawLayout == null) {
        break missingId;
      }

      id = R.id.hTv;
      AppCompatTextView hTv = ViewBindings.findChildViewById(rootView, id);
      if (hTv == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.lengthUnitConversionTv;
      AppCompatTextView lengthUnitConversionTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthUnitConversionTv == null) {
        break missingId;
      }

      id = R.id.paper_size_layout;
      LinearLayout paperSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperSizeLayout == null) {
        break missingId;
      }

      id = R.id.paper_size_view;
      View paperSizeView = ViewBindings.findChildViewById(rootView, id);
      if (paperSizeView == null) {
        break missingId;
      }
      PaperSizeDialogBinding binding_paperSizeView = PaperSizeDialogBinding.bind(paperSizeView);

      // Takes the root directly rather than searching, as findChildViewById looks only below
      // rootView; this step has no id and cannot break out of the block, but the cast throws if
      // the root is not a ConstraintLayout.
      ConstraintLayout rTv = (ConstraintLayout) rootView;

      // The rTv id resolves to a text view, stored as rTvg, distinct from the root held in rTv.
      id = R.id.rTv;
      AppCompatTextView rTvg = ViewBindings.findChildViewById(rootView, id);
      if (rTvg == null) {
        break missingId;
      }

      // The A3 and A4 buttons and their group are all required, so removing one size option from
      // the layout makes bind throw.
      id = R.id.rb_print_size_a3;
      ShapeRadioButton rbPrintSizeA3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintSizeA3 == null) {
        break missingId;
      }

      id = R.id.rb_print_size_a4;
      ShapeRadioButton rbPrintSizeA4 = ViewBindings.findChildViewById(rootView, id);
      if (rbPrintSizeA4 == null) {
        break missingId;
      }

      id = R.id.rg_print_size;
      ShapeRadioGroup rgPrintSize = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintSize == null) {
        break missingId;
      }

      id = R.id.rl_canvas;
      FrameLayout rlCanvas = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvas == null) {
        break missingId;
      }

      id = R.id.rotateReversedLayout;
      View rotateReversedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateReversedLayout == null) {
        break missingId;
      }
      // Same order as boardLayout: the included root is checked for null and only then wrapped by
      // its own binding.
      LayoutRotateReversedBinding binding_rotateReversedLayout = LayoutRotateReversedBinding.bind(rotateReversedLayout);

      id = R.id.sizeBoardLayout;
      View sizeBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeBoardLayout == null) {
        break missingId;
      }
      // The included size editor is wrapped the same way, before stickerView is searched.
      PictureSizeEditBinding binding_sizeBoardLayout = PictureSizeEditBinding.bind(sizeBoardLayout);

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textStickerView;
      TextStickerView textStickerView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_xiala;
      AppCompatTextView tvXiala = ViewBindings.findChildViewById(rootView, id);
      if (tvXiala == null) {
        break missingId;
      }

      id = R.id.wTv;
      AppCompatTextView wTv = ViewBindings.findChildViewById(rootView, id);
      if (wTv == null) {
        break missingId;
      }

      id = R.id.xTv;
      AppCompatTextView xTv = ViewBindings.findChildViewById(rootView, id);
      if (xTv == null) {
        break missingId;
      }

      id = R.id.yTv;
      AppCompatTextView yTv = ViewBindings.findChildViewById(rootView, id);
      if (yTv == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: each nested binding takes the place of
      // its raw view, and rTv passes the root a second time right after the paperSizeView binding.
      return new ResourcesActivityBinding((ConstraintLayout) rootView, arrowButtonIv,
          arrowButtonView, binding_boardLayout, bottomMenuRecyclerView, bottonLine, doodleView,
          editDataLayout, flDrawLayout, hTv, ivPicture, lengthUnitConversionTv, paperSizeLayout,
          binding_paperSizeView, rTv, rTvg, rbPrintSizeA3, rbPrintSizeA4, rgPrintSize, rlCanvas,
          binding_rotateReversedLayout, binding_sizeBoardLayout, stickerView, textStickerView,
          toolbar, tvXiala, wTv, xTv, yTv);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks any required id fails at bind time
    // instead of later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
