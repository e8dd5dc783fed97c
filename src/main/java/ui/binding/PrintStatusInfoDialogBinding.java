/*
 * Binds the views of the print_status_info_dialog layout, whose root is a ShapeConstraintLayout,
 * to typed final fields. The inflate overloads create the tree and hand it to bind, which finds
 * five required children in order: two status views, their two text views and a Flow helper. bind
 * throws on the first child it cannot find, so a returned instance never has an unset field. The
 * root is cast, so bind also fails on a tree with a different root type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.BatteryView;

public final class PrintStatusInfoDialogBinding implements ViewBinding {

    @NonNull
    public final ShapeConstraintLayout rootView;

    /**
     * Declared as BatteryView, while its sibling deviceStatus2 is a plain image view, so each
     * needs calls of its own type.
     */
    @NonNull
    public final BatteryView deviceStatus1;

    @NonNull
    public final AppCompatImageView deviceStatus2;

    @NonNull
    public final AppCompatTextView deviceStatusTv1;

    @NonNull
    public final AppCompatTextView deviceStatusTv2;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references; it still has an id
     * in the tree, so bind requires it like any other child.
     */
    @NonNull
    public final Flow flow;

    /**
     * Keeps the references as given; bind is the path that checks each one exists.
     */
    public PrintStatusInfoDialogBinding(@NonNull ShapeConstraintLayout rootView,
                                        @NonNull BatteryView deviceStatus1,
                                        @NonNull AppCompatImageView deviceStatus2,
                                        @NonNull AppCompatTextView deviceStatusTv1,
                                        @NonNull AppCompatTextView deviceStatusTv2, @NonNull Flow flow) {
        this.rootView = rootView;
        this.deviceStatus1 = deviceStatus1;
        this.deviceStatus2 = deviceStatus2;
        this.deviceStatusTv1 = deviceStatusTv1;
        this.deviceStatusTv2 = deviceStatusTv2;
        this.flow = flow;
    }

    @NonNull
    public ShapeConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrintStatusInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrintStatusInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; false makes inflate return the new root so it
        // can be bound.
        View root = inflater.inflate(R.layout.print_status_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrintStatusInfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        missingId: {
            id = R.id.deviceStatus1;
            BatteryView deviceStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatus1 == null) {
                break missingId;
            }

            id = R.id.deviceStatus2;
            AppCompatImageView deviceStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatus2 == null) {
                break missingId;
            }

            id = R.id.deviceStatusTv1;
            AppCompatTextView deviceStatusTv1 = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatusTv1 == null) {
                break missingId;
            }

            id = R.id.deviceStatusTv2;
            AppCompatTextView deviceStatusTv2 = ViewBindings.findChildViewById(rootView, id);
            if (deviceStatusTv2 == null) {
                break missingId;
            }

            // Looked up last, so if both flow and deviceStatus1 are missing, the error names
            // deviceStatus1.
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ShapeConstraintLayout.
            return new PrintStatusInfoDialogBinding((ShapeConstraintLayout) rootView, deviceStatus1, deviceStatus2,
                    deviceStatusTv1, deviceStatusTv2, flow);
        }
        // The message carries the full resource name of the missing view, built from the id left
        // by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
