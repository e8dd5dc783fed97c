/*
 * Holds typed references to a chat item's ConstraintLayout root and its single required text
 * child. bind finds that text below the root and throws if it is missing; the inflate overloads
 * load the item layout and pass the root to bind, so a parent given there only supplies layout
 * params unless attachToParent adds the root to it.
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

import com.galmedex.eztattooprinter.R;

public final class ItemChatSystemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvSystemMsg;

    public ItemChatSystemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvSystemMsg) {
        this.rootView = rootView;
        this.tvSystemMsg = tvSystemMsg;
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
        return rootView;
    }

    /**
     * Binds the required child views of the given root view; throws if one is missing.
     */
    @NonNull
    public static ItemChatSystemBinding bind(@NonNull View view) {
        // With one child the labeled block has a single exit to the throw, reached only when the
        // text lookup returns null.
        final int id;
        missingId: {
            AppCompatTextView tvSystemMsg;
            tvSystemMsg = ViewBindings.findChildViewById(view, R.id.tv_system_msg);
            if (tvSystemMsg == null) {
                id = R.id.tv_system_msg;
                break missingId;
            }
            // The cast throws ClassCastException if the item root is not a ConstraintLayout.
            return new ItemChatSystemBinding((ConstraintLayout) view, tvSystemMsg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_system, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with attachToParent true and parent null this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
