/*
 * Gives typed access to the resources_activity2 layout, whose root is a CoordinatorLayout. The
 * layout holds drawing and sticker views, print-size radio buttons, a RecyclerView, several text
 * views and three included sub-layouts. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each child in a fixed order, wraps the three included layouts in their own binding
 * classes and then creates one instance through the constructor. A lookup that returns null stops
 * the walk and throws with that view's resource name, so a returned instance means every direct
 * lookup succeeded.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.sticker.StickerView;
import com.galmedex.eztattooprinter.widget.DoodleView;
import com.galmedex.eztattooprinter.widget.TextStickerView;

public final class ResourcesActivity2Binding implements ViewBinding {
    /**
     * This is the same CoordinatorLayout object as the coordinatorLayout field, because bind
     * passes its cast root into both constructor parameters.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    //调用getRootLayout()方法获取到根布局
    @NonNull
    public CoordinatorLayout getRootLayout() {
        // Returns the root as a CoordinatorLayout, sparing callers the cast that getRoot would
        // need.
        return rootView;
    }

    @NonNull
    public final ImageView arrowButton;
    /**
     * boardLayout, rotateReversedLayout and sizeBoardLayout hold binding objects, not views; each
     * wraps the container view found under the matching ID.
     */
    @NonNull
    public final PictureEditPanelBinding boardLayout;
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
    /**
     * Not a separate child: it is the root view itself, so it refers to the same object as
     * rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatTextView rTv;
    @NonNull
    public final ShapeRadioButton rbPrintSizeA3;
    @NonNull
    public final ShapeRadioButton rbPrintSizeA4;
    @NonNull
    public final RecyclerView recyclerView;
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
    public final AppCompatTextView wTv;
    @NonNull
    public final AppCompatTextView xTv;
    @NonNull
    public final AppCompatTextView yTv;

    /**
     * Only assigns fields and does no checks of its own. bind relies on this when it passes the
     * same object for both rootView and coordinatorLayout.
     */
    public ResourcesActivity2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView arrowButton, @NonNull PictureEditPanelBinding boardLayout,
            @NonNull DoodleView doodleView, @NonNull LinearLayout editDataLayout,
            @NonNull FrameLayout flDrawLayout, @NonNull AppCompatTextView hTv,
            @NonNull AppCompatImageView ivPicture,
            @NonNull AppCompatTextView lengthUnitConversionTv,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatTextView rTv,
            @NonNull ShapeRadioButton rbPrintSizeA3, @NonNull ShapeRadioButton rbPrintSizeA4,
            @NonNull RecyclerView recyclerView, @NonNull ShapeRadioGroup rgPrintSize,
            @NonNull FrameLayout rlCanvas, @NonNull LayoutRotateReversedBinding rotateReversedLayout,
            @NonNull PictureSizeEditBinding sizeBoardLayout, @NonNull StickerView stickerView,
            @NonNull TextStickerView textStickerView, @NonNull TitleBar toolbar,
            @NonNull AppCompatTextView wTv, @NonNull AppCompatTextView xTv, @NonNull AppCompatTextView yTv) {
        this.rootView = rootView;
        this.arrowButton = arrowButton;
        this.boardLayout = boardLayout;
        this.doodleView = doodleView;
        this.editDataLayout = editDataLayout;
        this.flDrawLayout = flDrawLayout;
        this.hTv = hTv;
        this.ivPicture = ivPicture;
        this.lengthUnitConversionTv = lengthUnitConversionTv;
        this.coordinatorLayout = coordinatorLayout;
        this.rTv = rTv;
        this.rbPrintSizeA3 = rbPrintSizeA3;
        this.rbPrintSizeA4 = rbPrintSizeA4;
        this.recyclerView = recyclerView;
        this.rgPrintSize = rgPrintSize;
        this.rlCanvas = rlCanvas;
        this.rotateReversedLayout = rotateReversedLayout;
        this.sizeBoardLayout = sizeBoardLayout;
        this.stickerView = stickerView;
        this.textStickerView = textStickerView;
        this.toolbar = toolbar;
        this.wTv = wTv;
        this.xTv = xTv;
        this.yTv = yTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ResourcesActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResourcesActivity2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater only uses parent for layout params. The
        // addView below does the attaching and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.resources_activity2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResourcesActivity2Binding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in an exception naming its ID.
        int id;
        // The labeled block holds the success path: a break on any null lookup jumps to the throw
        // with id still set to that lookup's ID. Views are checked in the order written, so the
        // first missing one is the one reported.
        missingId:
        {
            id = R.id.arrow_button;
            ImageView arrowButton = ViewBindings.findChildViewById(rootView, R.id.arrow_button);
            if (arrowButton == null) {
                break missingId;
            }

            id = R.id.boardLayout;
            // Looked up as a plain View because only its presence is checked here; the typed
            // access comes from the binding built next.
            View boardLayout = ViewBindings.findChildViewById(rootView, R.id.boardLayout);
            if (boardLayout == null) {
                break missingId;
            }
            // Binds the included layout from this container and keeps the resulting binding. That
            // call runs before any of the later views here are searched.
            PictureEditPanelBinding binding_boardLayout = PictureEditPanelBinding.bind(boardLayout);

            id = R.id.doodleView;
            DoodleView doodleView = ViewBindings.findChildViewById(rootView, R.id.doodleView);
            if (doodleView == null) {
                break missingId;
            }

            id = R.id.editDataLayout;
            LinearLayout editDataLayout = ViewBindings.findChildViewById(rootView, R.id.editDataLayout);
            if (editDataLayout == null) {
                break missingId;
            }

            id = R.id.fl_drawLayout;
            FrameLayout flDrawLayout = ViewBindings.findChildViewById(rootView, R.id.fl_drawLayout);
            if (flDrawLayout == null) {
                break missingId;
            }

            id = R.id.hTv;
            AppCompatTextView hTv = ViewBindings.findChildViewById(rootView, R.id.hTv);
            if (hTv == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, R.id.iv_picture);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.lengthUnitConversionTv;
            AppCompatTextView lengthUnitConversionTv = ViewBindings.findChildViewById(rootView, R.id.lengthUnitConversionTv);
            if (lengthUnitConversionTv == null) {
                break missingId;
            }

            // The cast happens mid-walk, after eight lookups. If the root is not a
            // CoordinatorLayout, ClassCastException is thrown here, before rTv and the later views
            // are checked, so a missing later view would not be reported.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.rTv;
            AppCompatTextView rTv = ViewBindings.findChildViewById(rootView, R.id.rTv);
            if (rTv == null) {
                break missingId;
            }

            // Each print-size button is looked up on its own, apart from rg_print_size, so a
            // missing button is reported even when the group itself exists.
            id = R.id.rb_print_size_a3;
            ShapeRadioButton rbPrintSizeA3 = ViewBindings.findChildViewById(rootView, R.id.rb_print_size_a3);
            if (rbPrintSizeA3 == null) {
                break missingId;
            }

            id = R.id.rb_print_size_a4;
            ShapeRadioButton rbPrintSizeA4 = ViewBindings.findChildViewById(rootView, R.id.rb_print_size_a4);
            if (rbPrintSizeA4 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rg_print_size;
            ShapeRadioGroup rgPrintSize = ViewBindings.findChildViewById(rootView, R.id.rg_print_size);
            if (rgPrintSize == null) {
                break missingId;
            }

            id = R.id.rl_canvas;
            FrameLayout rlCanvas = ViewBindings.findChildViewById(rootView, R.id.rl_canvas);
            if (rlCanvas == null) {
                break missingId;
            }

            id = R.id.rotateReversedLayout;
            View rotateReversedLayout = ViewBindings.findChildViewById(rootView, R.id.rotateReversedLayout);
            if (rotateReversedLayout == null) {
                break missingId;
            }
            // Like boardLayout, the included rotateReversedLayout container is replaced by its
            // binding object, and that binding is what the constructor stores.
            LayoutRotateReversedBinding binding_rotateReversedLayout = LayoutRotateReversedBinding.bind(rotateReversedLayout);

            id = R.id.sizeBoardLayout;
            View sizeBoardLayout = ViewBindings.findChildViewById(rootView, R.id.sizeBoardLayout);
            if (sizeBoardLayout == null) {
                break missingId;
            }
            // This is the third and last included layout; every lookup after it is for a plain
            // view.
            PictureSizeEditBinding binding_sizeBoardLayout = PictureSizeEditBinding.bind(sizeBoardLayout);

            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, R.id.stickerView);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textStickerView;
            TextStickerView textStickerView = ViewBindings.findChildViewById(rootView, R.id.textStickerView);
            if (textStickerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.wTv;
            AppCompatTextView wTv = ViewBindings.findChildViewById(rootView, R.id.wTv);
            if (wTv == null) {
                break missingId;
            }

            id = R.id.xTv;
            AppCompatTextView xTv = ViewBindings.findChildViewById(rootView, R.id.xTv);
            if (xTv == null) {
                break missingId;
            }

            id = R.id.yTv;
            AppCompatTextView yTv = ViewBindings.findChildViewById(rootView, R.id.yTv);
            if (yTv == null) {
                break missingId;
            }

            // coordinatorLayout appears twice, filling both rootView and the coordinatorLayout
            // field, so the two always refer to one object. The arguments must follow the
            // constructor's order, because swapping two of the same type, such as two
            // AppCompatTextView values, would still compile and bind the wrong view.
            return new ResourcesActivity2Binding(coordinatorLayout, arrowButton,
                    binding_boardLayout, doodleView, editDataLayout, flDrawLayout, hTv,
                    ivPicture, lengthUnitConversionTv, coordinatorLayout, rTv,
                    rbPrintSizeA3, rbPrintSizeA4, recyclerView, rgPrintSize,
                    rlCanvas, binding_rotateReversedLayout, binding_sizeBoardLayout, stickerView,
                    textStickerView, toolbar, wTv, xTv, yTv);
        }
        // Builds the message from the full resource name of the missing ID, for example the name
        // registered for R.id.wTv when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
