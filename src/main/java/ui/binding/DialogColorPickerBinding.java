/*
 * Holds typed references to a color picker layout's LinearLayout root and five required children:
 * the picker itself, an editable value field, a card, a title text and a list of recent colors.
 * The inflate overloads load the layout and pass the root to bind, which checks the five children
 * in declaration order and throws on the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeEditText;
import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.ui.dialog.colorpicker.ColorPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ColorPickerView colorPicker;
    @NonNull
    public final ShapeEditText colorValueEdt;
    @NonNull
    public final MaterialCardView colorView;
    @NonNull
    public final AppCompatTextView recentColorTitleTxt;
    /**
     * Its resource id is spelled recentColorsRV while the field is recentColorsRv, so searching
     * for one name will not find the other.
     */
    @NonNull
    public final RecyclerView recentColorsRv;

    public DialogColorPickerBinding(@NonNull LinearLayout rootView,
            @NonNull ColorPickerView colorPicker, @NonNull ShapeEditText colorValueEdt,
            @NonNull MaterialCardView colorView, @NonNull AppCompatTextView recentColorTitleTxt,
            @NonNull RecyclerView recentColorsRv) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.colorValueEdt = colorValueEdt;
        this.colorView = colorView;
        this.recentColorTitleTxt = recentColorTitleTxt;
        this.recentColorsRv = recentColorsRv;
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
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the required child views of the given root view; throws if one is missing.
     */
    @NonNull
    public static DialogColorPickerBinding bind(@NonNull View view) {
        // Each branch below assigns id exactly once before breaking, which lets the final local
        // compile and tells the throw which child was missing.
        final int id;
        missingId: {
            ColorPickerView colorPicker;
            // findChildViewById returns null only for an absent id; a child of the wrong type
            // fails at this assignment with ClassCastException instead.
            colorPicker = ViewBindings.findChildViewById(view, R.id.colorPicker);
            if (colorPicker == null) {
                id = R.id.colorPicker;
                break missingId;
            }
            ShapeEditText colorValueEdt;
            colorValueEdt = ViewBindings.findChildViewById(view, R.id.colorValueEdt);
            if (colorValueEdt == null) {
                id = R.id.colorValueEdt;
                break missingId;
            }
            MaterialCardView colorView;
            colorView = ViewBindings.findChildViewById(view, R.id.colorView);
            if (colorView == null) {
                id = R.id.colorView;
                break missingId;
            }
            AppCompatTextView recentColorTitleTxt;
            recentColorTitleTxt = ViewBindings.findChildViewById(view, R.id.recentColorTitleTxt);
            if (recentColorTitleTxt == null) {
                id = R.id.recentColorTitleTxt;
                break missingId;
            }
            RecyclerView recentColorsRv;
            recentColorsRv = ViewBindings.findChildViewById(view, R.id.recentColorsRV);
            if (recentColorsRv == null) {
                id = R.id.recentColorsRV;
                break missingId;
            }
            // Only reached when all five lookups succeed; the root cast requires a LinearLayout.
            return new DialogColorPickerBinding((LinearLayout) view, colorPicker, colorValueEdt, colorView, recentColorTitleTxt, recentColorsRv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so for example a
        // missing card reports the colorView id name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view and binds all the widgets to it.
     */
    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view as the layout root for bind; attaching is
        // done afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
