package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galmedex.eztattooprinter.R;

/**
 * The printing tips, in the common dialog frame with one button that closes it.
 */
public final class PrintTipsDialog {

    private PrintTipsDialog() {}

    public static final class Builder extends MaterialTable.Builder<Builder> {

        public final TextView messageView;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
            setTitle(R.string.print_tips_title);
            setCancel(null);
        }

        /** Reloads the tip text from the resources (so a language change shows). */
        public Builder refreshContent() {
            messageView.setText(getString(R.string.print_tips_content));
            setConfirm(R.string.common_confirm);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_ui_confirm) {
                dismiss();
            }
        }
    }
}
