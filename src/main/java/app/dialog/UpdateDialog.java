/*
 * Shows a version name, an optional change log, and update and close buttons (layout
 * update_dialog). The update button opens downloadUrl with an ACTION_VIEW intent, which hands the
 * address to whichever app handles it. The dialog stays open afterwards when forceUpdate is set.
 * setForceUpdate hides the close button and makes the dialog non-cancelable, so a forced update
 * offers no close control.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.galmedex.eztattooprinter.R;

import base.BluetoothRequest;
import util.AnimStyles;

/**
 * Offers a new app version: its name, what changed, and an update button that opens the download
 * address. A forced update cannot be closed.
 */
public final class UpdateDialog {

    private UpdateDialog() {}

    public static final class Builder extends BluetoothRequest.Builder<Builder> {

        public final TextView nameView;
        public final TextView contentView;
        public final TextView updateView;
        public final TextView closeView;
        public int versionCode;
        public String downloadUrl;
        /** Expected MD5 of the download, null when not checked. */
        public String fileMd5;
        public boolean forceUpdate;

        public Builder(Context context) {
            this(context, true);
        }

        /** cancelable: whether tapping outside closes it (a forced update overrides it). */
        public Builder(Context context, boolean cancelable) {
            super(context);
            setContentView(R.layout.update_dialog);
            setAnimStyle(AnimStyles.DIALOG);
            setCancelable(cancelable);
            nameView = findViewById(R.id.tv_update_name);
            contentView = findViewById(R.id.tv_update_content);
            updateView = findViewById(R.id.tv_update_update);
            closeView = findViewById(R.id.tv_update_close);
            setOnClickListener(updateView, closeView);
        }

        public Builder setVersionName(CharSequence name) {
            nameView.setText(name);
            return this;
        }

        public Builder setUpdateLog(@StringRes int id) {
            return setUpdateLog(getString(id));
        }

        public Builder setUpdateLog(CharSequence text) {
            contentView.setText(text);
            // Null hides the log view; an empty string still shows it, empty.
            contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            forceUpdate = force;
            closeView.setVisibility(force ? View.GONE : View.VISIBLE);
            // Overrides the cancelable flag passed to the constructor, so a later
            // setForceUpdate(false) turns outside taps back on whatever that flag was.
            setCancelable(!force);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == closeView) {
                dismiss();
            } else if (view == updateView) {
                // With no address set, the tap is ignored and the dialog stays open.
                if (TextUtils.isEmpty(downloadUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                // NEW_TASK lets startActivity run from a context that may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                if (!forceUpdate) {
                    dismiss();
                }
            }
        }
    }
}
