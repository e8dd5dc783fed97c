/*
 * Gives typed access to one item_receive_picture_and_msg layout: two AppCompatImageView and two
 * AppCompatTextView children under a ConstraintLayout root. Both inflate overloads build the tree
 * and hand it to bind. bind finds the four children in a fixed order and then either returns a new
 * instance holding them or throws, naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

public final class ItemReceivePictureAndMsgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    //调用getRootLayout()方法获取到根布局
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public final AppCompatImageView ivReceiveAvatar;
    @NonNull
    public final AppCompatImageView ivReceiveImage;
    @NonNull
    public final AppCompatTextView tvReceiveMsg;
    @NonNull
    public final AppCompatTextView tvTime;

    public ItemReceivePictureAndMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivReceiveAvatar,
            @NonNull AppCompatImageView ivReceiveImage, @NonNull AppCompatTextView tvReceiveMsg,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivReceiveAvatar = ivReceiveAvatar;
        this.ivReceiveImage = ivReceiveImage;
        this.tvReceiveMsg = tvReceiveMsg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePictureAndMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation creates no container layout params for the root and attaches
        // it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePictureAndMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root without adding it. Attaching is left to addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_receive_picture_and_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePictureAndMsgBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in an exception naming its ID.
        int id;
        // Every null result breaks out of this block and skips the return, so control reaches the
        // lines after it only when id holds a missing view's ID. For instance, a layout lacking
        // tv_receive_msg fails on the third check, after both image views were found.
        missingId:
        {
            id = R.id.iv_receive_avatar;
            AppCompatImageView ivReceiveAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_receive_avatar);
            if (ivReceiveAvatar == null) {
                break missingId;
            }

            id = R.id.iv_receive_image;
            AppCompatImageView ivReceiveImage = ViewBindings.findChildViewById(rootView, R.id.iv_receive_image);
            if (ivReceiveImage == null) {
                break missingId;
            }

            id = R.id.tv_receive_msg;
            AppCompatTextView tvReceiveMsg = ViewBindings.findChildViewById(rootView, R.id.tv_receive_msg);
            if (tvReceiveMsg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Casts the given view to ConstraintLayout; a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new ItemReceivePictureAndMsgBinding((ConstraintLayout) rootView, ivReceiveAvatar,
                    ivReceiveImage, tvReceiveMsg, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
