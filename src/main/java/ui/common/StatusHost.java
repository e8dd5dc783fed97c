/*
 * Contract for screens that own a StatusLayout, where only getStatusLayout must be implemented and
 * every default method forwards to StatusHelper. Because the helper calls showStatusIcon,
 * showLoadingAnimation, showLoginPrompt and showStatusView back on the host, overriding any of
 * them changes how the preset states are drawn.
 */
package ui.common;

import android.graphics.drawable.Drawable;

import com.galmedex.eztattooprinter.widget.StatusLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

/**
 * 状态文案接口
 */
public interface StatusHost {

    StatusLayout getStatusLayout();

    default void showStatusIcon(@DrawableRes int id, @StringRes int msgId, StatusLayout.RetryListener retryListener) {
        StatusHelper.showErrorStatus(this, id, msgId, retryListener);
    }

    default void showLoadingAnimation(@RawRes int animationId) {
        StatusHelper.showTextStatus(this, animationId);
    }

    default void showLoading() {
        StatusHelper.showLoadingStatus(this);
    }

    /**
     * Shows the empty-data icon and message with no retry listener; the layout is not hidden.
     */
    default void showContent() {
        StatusHelper.showEmptyStatus(this);
    }

    default void hideStatus() {
        StatusHelper.hideStatus(this);
    }

    /**
     * Has the same effect as hideStatus.
     */
    default void clearStatus() {
        StatusHelper.hideStatus(this);
    }

    default void showLoginPrompt(@DrawableRes int id, @StringRes int msgId, boolean isActionShow, StatusLayout.ActionListener actionListener) {
        StatusHelper.showErrorWithAction(this, id, msgId, isActionShow, actionListener);
    }

    default void showStatusView(Drawable icon, CharSequence text, boolean isActionShow, StatusLayout.RetryListener retryListener, StatusLayout.ActionListener actionListener) {
        StatusHelper.showCustomStatus(this, icon, text, isActionShow, retryListener, actionListener);
    }

    /**
     * Displays the request-error or no-network state and installs the given listener as its retry
     * handler, so it does more than store the listener.
     */
    default void setRetryListener(StatusLayout.RetryListener retryListener) {
        StatusHelper.showRequestError(this, retryListener);
    }

    /**
     * Displays the not-logged-in prompt with its action button visible and the given action
     * listener attached.
     */
    default void setActionListener(StatusLayout.ActionListener actionListener) {
        StatusHelper.showLoginStatus(this, actionListener);
    }
}
