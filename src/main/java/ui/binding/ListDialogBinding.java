/*
 * Binds the list_dialog layout, whose root is itself a RecyclerView, so no children are looked up.
 * bind checks the root for null, casts it and stores the same object as both rootList and list.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmedex.eztattooprinter.R;

/**
 * ================================================
 *     功能描述：列表弹窗
 * ================================================
 */
public final class ListDialogBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rootList;

    /**
     * This is the same object as rootList, so setting an adapter or layout manager through either
     * field affects the one view.
     */
    @NonNull
    public final RecyclerView list;

    public ListDialogBinding(@NonNull RecyclerView rootList, @NonNull RecyclerView list) {
        this.rootList = rootList;
        this.list = list;
    }

    @NonNull
    public RecyclerView getRootList() {
        return rootList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootList;
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching happens through the addView call.
        View root = inflater.inflate(R.layout.list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDialogBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and end up in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView list = (RecyclerView) rootView;

        return new ListDialogBinding((RecyclerView) rootView, list);
    }
}
