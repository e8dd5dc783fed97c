/*
 * Binds the three views of the widget_counter_view layout, an add icon, an editable number field
 * and a reduce icon, to typed final fields under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind, which finds the children in that order and throws on the
 * first one missing. Only references are held here; no click handling or number parsing takes
 * place in this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.galmedex.eztattooprinter.R;

public final class WidgetCounterViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeImageView addIconIv;

    /**
     * An editable field, so its text may be anything typed in; this class neither reads nor limits
     * the value.
     */
    @NonNull
    public final AppCompatEditText numberValueEt;

    @NonNull
    public final ShapeImageView reduceIconIv;

    /**
     * Stores the three children and the root as given; bind is where their presence is checked.
     */
    public WidgetCounterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeImageView addIconIv,
                                    @NonNull AppCompatEditText numberValueEt,
                                    @NonNull ShapeImageView reduceIconIv) {
        this.rootView = rootView;
        this.addIconIv = addIconIv;
        this.numberValueEt = numberValueEt;
        this.reduceIconIv = reduceIconIv;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCounterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching, when requested, happens in the next
        // step.
        View root = inflater.inflate(R.layout.widget_counter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCounterViewBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw after this block, so a binding is returned only
        // when all three views are found.
        missingId: {
            // Checked first, so if both addIconIv and reduceIconIv are missing, the error names
            // addIconIv.
            id = R.id.addIconIv;
            ShapeImageView addIconIv = ViewBindings.findChildViewById(rootView, id);
            if (addIconIv == null) {
                break missingId;
            }

            id = R.id.numberValueEt;
            AppCompatEditText numberValueEt = ViewBindings.findChildViewById(rootView, id);
            if (numberValueEt == null) {
                break missingId;
            }

            id = R.id.reduceIconIv;
            ShapeImageView reduceIconIv = ViewBindings.findChildViewById(rootView, id);
            if (reduceIconIv == null) {
                break missingId;
            }

            // The root is cast, so a tree with a different root type fails with
            // ClassCastException.
            return new WidgetCounterViewBinding((ConstraintLayout) rootView, addIconIv, numberValueEt,
                    reduceIconIv);
        }
        // id still holds the value set before the failed lookup, which is turned into its full
        // resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
