/*
 * Gives typed access to the three RecyclerViews of the time_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, and bind can also be called
 * on an existing tree. bind looks up the hour, minute and second lists in that order. It throws
 * NullPointerException naming the first id it cannot find; otherwise it constructs the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galmedex.eztattooprinter.R;

/**
 * ViewBinding for time_dialog.xml
 */
public final class TimeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvTimeHour;

    @NonNull
    public final RecyclerView rvTimeMinute;

    @NonNull
    public final RecyclerView rvTimeSecond;

    /**
     * Stores the views as given, without checks; bind calls it only after all three lookups
     * succeeded.
     */
    public TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeHour,
            @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond) {
        this.root = rootView;
        this.rvTimeHour = rvTimeHour;
        this.rvTimeMinute = rvTimeMinute;
        this.rvTimeSecond = rvTimeSecond;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; with attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.time_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failed one can be named in the exception.
        int id;
        // A failed lookup breaks here to the throw; if only rv_time_second is absent, the first
        // two lookups succeed and the message names rv_time_second.
        missingId: {
            id = R.id.rv_time_hour;
            RecyclerView rvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeHour == null) {
                break missingId;
            }

            id = R.id.rv_time_minute;
            RecyclerView rvTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeMinute == null) {
                break missingId;
            }

            id = R.id.rv_time_second;
            RecyclerView rvTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeSecond == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // all three lists were found.
            return new TimeDialogBinding((LinearLayout) rootView, rvTimeHour, rvTimeMinute,
                    rvTimeSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
