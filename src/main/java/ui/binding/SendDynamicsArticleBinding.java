/*
 * Binds the views of the activity_send_dynamics_article layout, whose root is a RelativeLayout, to
 * typed final fields. The inflate overloads build the tree and pass it to bind, which looks up
 * nine required children in a fixed order: a delete area with its icon and text, an edit area with
 * a text field, a publish button, a picture list, a text limit label and a title bar. A missing
 * child stops bind with an exception naming it, so an instance from bind always has every field
 * set. bind may also be handed a tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.galmedex.eztattooprinter.R;

public final class SendDynamicsArticleBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Held as a LinearLayout and editAreaView as a FrameLayout; code that casts their layout
     * params must use those parent types.
     */
    @NonNull
    public final LinearLayout deleteAreaView;

    @NonNull
    public final AppCompatImageView deleteIv;

    @NonNull
    public final AppCompatTextView deleteTv;

    @NonNull
    public final FrameLayout editAreaView;

    /**
     * Only the reference is stored; nothing in this class links the text in ideaEt to textLimitTv
     * or to publishBtn.
     */
    @NonNull
    public final AppCompatEditText ideaEt;

    @NonNull
    public final ShapeButton publishBtn;

    /**
     * No adapter or layout manager is set here; the list is empty until a caller attaches one.
     */
    @NonNull
    public final RecyclerView sendPictureRecyclerView;

    @NonNull
    public final AppCompatTextView textLimitTv;

    @NonNull
    public final TitleBar toolbar;

    /**
     * Assigns the references unchanged; no lookup or validation happens in the constructor.
     */
    public SendDynamicsArticleBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout deleteAreaView,
                                      @NonNull AppCompatImageView deleteIv,
                                      @NonNull AppCompatTextView deleteTv,
                                      @NonNull FrameLayout editAreaView, @NonNull AppCompatEditText ideaEt,
                                      @NonNull ShapeButton publishBtn,
                                      @NonNull RecyclerView sendPictureRecyclerView,
                                      @NonNull AppCompatTextView textLimitTv,
                                      @NonNull TitleBar toolbar) {
        this.rootView = rootView;
        this.deleteAreaView = deleteAreaView;
        this.deleteIv = deleteIv;
        this.deleteTv = deleteTv;
        this.editAreaView = editAreaView;
        this.ideaEt = ideaEt;
        this.publishBtn = publishBtn;
        this.sendPictureRecyclerView = sendPictureRecyclerView;
        this.textLimitTv = textLimitTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SendDynamicsArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not built at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendDynamicsArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false resolves layout params without attaching, so inflate returns
        // the root view, which bind needs.
        View root = inflater.inflate(R.layout.activity_send_dynamics_article, parent, false);
        // When attaching, parent is dereferenced here, so it must not be null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendDynamicsArticleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the return and reaching the throw
        // below.
        missingId: {
            // id is updated before each lookup, so after a break it identifies exactly the view
            // that was missing.
            id = R.id.delete_area_view;
            LinearLayout deleteAreaView = ViewBindings.findChildViewById(rootView, id);
            if (deleteAreaView == null) {
                break missingId;
            }

            id = R.id.deleteIv;
            AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.deleteTv;
            AppCompatTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.edit_area_view;
            FrameLayout editAreaView = ViewBindings.findChildViewById(rootView, id);
            if (editAreaView == null) {
                break missingId;
            }

            id = R.id.ideaEt;
            AppCompatEditText ideaEt = ViewBindings.findChildViewById(rootView, id);
            if (ideaEt == null) {
                break missingId;
            }

            id = R.id.publishBtn;
            ShapeButton publishBtn = ViewBindings.findChildViewById(rootView, id);
            if (publishBtn == null) {
                break missingId;
            }

            id = R.id.sendPictureRecyclerView;
            RecyclerView sendPictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sendPictureRecyclerView == null) {
                break missingId;
            }

            id = R.id.textLimitTv;
            AppCompatTextView textLimitTv = ViewBindings.findChildViewById(rootView, id);
            if (textLimitTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The title bar is checked last, so if both toolbar and delete_area_view are missing,
            // the error names delete_area_view.
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the tree is not rooted in a
            // RelativeLayout.
            return new SendDynamicsArticleBinding((RelativeLayout) rootView, deleteAreaView, deleteIv, deleteTv,
                    editAreaView, ideaEt, publishBtn, sendPictureRecyclerView,
                    textLimitTv, toolbar);
        }
        // Converts the id left by the failed lookup into its full resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
