/*
 * Static routines that fill a StatusLayout owned by a StatusHost with an icon, a message and
 * listeners for the empty, loading, error, no-network and login states. Most routines resolve
 * resources and then call back into the host through showStatusIcon, showStatusView,
 * showLoadingAnimation or showLoginPrompt. The default versions of those host methods route back
 * here and end in showCustomStatus or showTextStatus. A host can therefore override one step while
 * the other steps still run. showRequestError, showErrorStatus, showErrorWithAction,
 * showCustomStatus and showTextStatus call getStatusLayout() without a null check, so the host
 * must already have a layout when they run.
 */
package ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galmedex.eztattooprinter.R;
import com.galmedex.eztattooprinter.widget.StatusLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

/**
 * 状态文案辅助
 */
public final class StatusHelper {

    /**
     * Does nothing when the host has no layout or the layout is already hidden.
     */
    public static void hideStatus(StatusHost statusHost) {
        StatusLayout statusLayout = statusHost.getStatusLayout();
        if (statusLayout != null && statusLayout.isShow()) {
            statusLayout.hide();
        }
    }

    public static void showEmptyStatus(StatusHost statusHost) {
        statusHost.showStatusIcon(R.drawable.status_empty_ic, R.string.status_layout_no_data, null);
    }

    /**
     * The network icon and text are chosen only when the device reports no active network, or an
     * active network that is not connected. A connected network gets the generic request-error
     * icon and text. Example: an active network whose isConnected() returns false gives
     * status_network_ic with status_layout_error_network.
     */
    public static void showRequestError(StatusHost statusHost, StatusLayout.RetryListener retryListener) {
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(statusHost.getStatusLayout().getContext(), ConnectivityManager.class);
        NetworkInfo activeNetwork;
        // Without a connectivity service the request error is shown, otherwise a missing network is reported
        boolean containsError = connectivityManager != null
                && ((activeNetwork = connectivityManager.getActiveNetworkInfo()) == null
                || !activeNetwork.isConnected());
        int icon = containsError ? R.drawable.status_network_ic : R.drawable.status_error_ic;
        int text = containsError ? R.string.status_layout_error_network : R.string.status_layout_error_request;
        statusHost.showStatusIcon(icon, text, retryListener);
    }

    /**
     * Resolves the drawable and the string against the layout's context, then passes them to the
     * host with the action button hidden and no action listener. Only the retry listener stays
     * active.
     */
    public static void showErrorStatus(
            StatusHost statusHost, @DrawableRes int id,
            @StringRes int msgId, StatusLayout.RetryListener retryListener) {
        Context context = statusHost.getStatusLayout().getContext();
        Drawable icon = ContextCompat.getDrawable(context, id);
        String msg = context.getString(msgId);
        statusHost.showStatusView(icon, msg, false, retryListener, null);
    }

    /**
     * Resolves resources the same way as showErrorStatus, but passes a null retry listener and
     * lets the caller decide whether the action button shows. The login prompt calls it with the
     * action button shown.
     */
    public static void showErrorWithAction(
            StatusHost statusHost, @DrawableRes int id,
            @StringRes int msgId, boolean isRetryShow,
            StatusLayout.ActionListener actionListener) {
        Context context = statusHost.getStatusLayout().getContext();
        Drawable icon = ContextCompat.getDrawable(context, id);
        String msg = context.getString(msgId);
        statusHost.showStatusView(icon, msg, isRetryShow, null, actionListener);
    }

    /**
     * Final step of the icon-and-text paths. It makes the layout visible, then sets the action
     * visibility, icon, message and both listeners. Null listeners are set as given rather than
     * skipped, so listeners left over from an earlier state are replaced.
     */
    public static void showCustomStatus(
            StatusHost statusHost, Drawable icon, CharSequence text, boolean isActionShow,
            StatusLayout.RetryListener retryListener,
            StatusLayout.ActionListener actionListener) {
        StatusLayout statusLayout = statusHost.getStatusLayout();
        statusLayout.show();
        statusLayout.setActionVisible(isActionShow);
        statusLayout.setIcon(icon);
        statusLayout.setMessage(text);
        statusLayout.setOnActionListener(actionListener);
        statusLayout.setOnRetryListener(retryListener);
    }

    public static void showLoadingStatus(StatusHost statusHost) {
        statusHost.showLoadingAnimation(R.raw.loading);
    }

    /**
     * Animation-only state: plays the raw animation, sets an empty message and clears the retry
     * listener. Action visibility and the action listener keep whatever the previous state set.
     */
    public static void showTextStatus(StatusHost statusHost, @RawRes int id) {
        StatusLayout statusLayout = statusHost.getStatusLayout();
        statusLayout.show();
        statusLayout.setAnimResource(id);
        statusLayout.setMessage("");
        statusLayout.setOnRetryListener(null);
    }

    public static void showLoginStatus(StatusHost statusHost, StatusLayout.ActionListener actionListener) {
        statusHost.showLoginPrompt(R.drawable.status_no_login, R.string.status_layout_no_login, true, actionListener);
    }
}
