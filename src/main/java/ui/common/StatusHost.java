package ui.common;

import android.graphics.drawable.Drawable;

import com.galmedex.eztattooprinter.widget.StatusLayout;

import f.DrawableRes;
import f.RawRes;
import f.StringRes;

/**
 * 状态文案接口
 */
public interface StatusHost {

    /**
     * The helpers dereference this without a null check, except hideStatus.
     */
    StatusLayout getStatusLayout();

    void showStatusIcon(@DrawableRes int id, @StringRes int msgId, StatusLayout.RetryListener retryListener);

    void showLoadingAnimation(@RawRes int animationId);

    void showContent();

    void hideStatus();

    void clearStatus();

    void showLoginPrompt(@DrawableRes int id, @StringRes int msgId, boolean isActionShow, StatusLayout.ActionListener actionListener);

    /**
     * isActionShow controls the action button; either listener may be null, as the helpers pass
     * null for the unused one.
     */
    void showStatusView(Drawable icon, CharSequence text, boolean isActionShow, StatusLayout.RetryListener retryListener, StatusLayout.ActionListener actionListener);

    void setRetryListener(StatusLayout.RetryListener retryListener);

    void setActionListener(StatusLayout.ActionListener actionListener);
}
