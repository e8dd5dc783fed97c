/*
 * Provides the shared frame that ChoiceDialog, InputDialog, MessageDialog and PrintTipsDialog
 * build on. The constructor inflates ui_dialog, looks up the title, cancel, divider line and
 * confirm views, and wires both buttons to the builder's onClick. Each subclass overrides onClick
 * to decide what a click means. Subclasses add their content with setCustomView and call
 * autoDismiss before telling their listener. The self-typed generic B lets the setters defined
 * here return the subclass builder, so chained calls keep access to subclass methods.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.galmedex.eztattooprinter.R;

import base.BluetoothRequest;
import util.AnimStyles;

/**
 * The common dialog frame (layout ui_dialog): a title, a custom content area and cancel/confirm
 * buttons (ids tv_ui_cancel, tv_ui_confirm) whose clicks go to the builder's onClick.
 */
public final class MaterialTable {

    private MaterialTable() {}

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BluetoothRequest.Builder<B> {

        public final ViewGroup containerLayout;
        public final TextView titleView;
        public final TextView cancelView;
        public final View lineView;
        public final TextView confirmView;
        /** Whether a button click closes the dialog before the listener is told. */
        public boolean autoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(AnimStyles.DIALOG);
            containerLayout = findViewById(R.id.ll_ui_container);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            lineView = findViewById(R.id.v_ui_line);
            confirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(cancelView, confirmView);
        }

        public B setCustomView(@LayoutRes int id) {
            // Inflating with containerLayout as parent but without attaching gives the view that
            // container's layout params; setCustomView(View) then attaches it.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, containerLayout, false));
        }

        public B setCustomView(View view) {
            // Index 1 puts the content after the container's first child, so the container must
            // already hold at least one view, or addView throws.
            containerLayout.addView(view, 1);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public B setCancel(CharSequence text) {
            cancelView.setText(text);
            // Null or empty text hides the cancel button together with its divider line and leaves
            // only confirm; PrintTipsDialog calls setCancel(null) for this.
            boolean shown = text != null && !"".contentEquals(text);
            cancelView.setVisibility(shown ? View.VISIBLE : View.GONE);
            lineView.setVisibility(shown ? View.VISIBLE : View.GONE);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public B setConfirm(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelView.setTextColor(color);
            return (B) this;
        }

        public B setConfirmColor(int color) {
            confirmView.setTextColor(color);
            return (B) this;
        }

        public B setAutoDismiss(boolean dismiss) {
            autoDismiss = dismiss;
            return (B) this;
        }

        /** Closes the dialog when autoDismiss is on. */
        public void autoDismiss() {
            // With autoDismiss set to false, the dialog stays open after a button click and the
            // caller must dismiss it.
            if (autoDismiss) {
                dismiss();
            }
        }
    }
}
