/*
 * Holds typed references to a comment row's ConstraintLayout root and three required children: an
 * avatar image and two texts for content and name. bind checks avatar, content and name in that
 * order and throws naming the first missing id; the inflate overloads load the row layout and hand
 * the new root to bind.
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

public final class ItemCommentDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView avatarIv;
    @NonNull
    public final AppCompatTextView commentsContentTv;
    @NonNull
    public final AppCompatTextView usernameTv;

    public ItemCommentDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatarIv, @NonNull AppCompatTextView commentsContentTv,
            @NonNull AppCompatTextView usernameTv) {
        // Assigns the four references unchecked; instances built through bind always carry
        // non-null views, while direct callers must supply them.
        this.rootView = rootView;
        this.avatarIv = avatarIv;
        this.commentsContentTv = commentsContentTv;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * @return the rootView
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
        return rootView;
    }

    /**
     * Binds the required child views of the given root view; throws if one is missing.
     */
    @NonNull
    public static ItemCommentDetailsBinding bind(@NonNull View view) {
        // If both the content and name texts were missing, only the content id would be reported,
        // because the first failed lookup breaks out before later ones run.
        final int id;
        missingId: {
            AppCompatImageView avatarIv;
            avatarIv = ViewBindings.findChildViewById(view, R.id.avatarIv);
            if (avatarIv == null) {
                id = R.id.avatarIv;
                break missingId;
            }
            AppCompatTextView commentsContentTv;
            commentsContentTv = ViewBindings.findChildViewById(view, R.id.commentsContentTv);
            if (commentsContentTv == null) {
                id = R.id.commentsContentTv;
                break missingId;
            }
            AppCompatTextView usernameTv;
            usernameTv = ViewBindings.findChildViewById(view, R.id.usernameTv);
            if (usernameTv == null) {
                id = R.id.usernameTv;
                break missingId;
            }
            // Reached only after all three lookups succeed; the root cast throws
            // ClassCastException for any other root type.
            return new ItemCommentDetailsBinding((ConstraintLayout) view, avatarIv, commentsContentTv, usernameTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static ItemCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static ItemCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means the returned view is the row root and never
        // the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.item_comment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
