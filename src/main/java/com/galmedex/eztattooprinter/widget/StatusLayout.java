/*
 * Draws a status overlay above the layout's other children. The overlay is inflated lazily on the
 * first show and is then switched between visible and invisible. The icon, message and action
 * setters act on the inflated views, so they do nothing until show has run once. The two listeners
 * are kept in fields and applied again when the overlay is built. Taps on the overlay go to the
 * retry listener, and taps on the action view go to the action listener.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galmedex.eztattooprinter.R;

/**
 * An overlay over a page's content for its states (empty, error, loading, not logged in): an icon
 * or animation, a message, and an action button; a tap on the overlay retries.
 */
public final class StatusLayout extends FrameLayout {

    /** A tap on the overlay. */
    public interface RetryListener {
        void onRetry(StatusLayout layout);
    }

    /** A tap on the action button. */
    public interface ActionListener {
        void onAction(StatusLayout layout);
    }

    private ViewGroup mainLayout;
    private LottieAnimationView iconView;
    private TextView messageView;
    private View actionView;
    private RetryListener retryListener;
    private ActionListener actionListener;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        // Builds the overlay first if needed, so a caller should call show before setting the
        // icon, animation, message or action visibility.
        if (mainLayout == null) {
            initLayout();
        }
        if (isShow()) {
            return;
        }
        mainLayout.setVisibility(VISIBLE);
    }

    public void hide() {
        // Does nothing before the first show. INVISIBLE rather than GONE keeps the overlay's space
        // in layout.
        if (mainLayout == null || !isShow()) {
            return;
        }
        mainLayout.setVisibility(INVISIBLE);
    }

    public boolean isShow() {
        return mainLayout != null && mainLayout.getVisibility() == VISIBLE;
    }

    public void setIcon(Drawable drawable) {
        if (iconView == null) {
            return;
        }
        // Stops a looping animation first so that the still image is what stays shown.
        if (iconView.isAnimating()) {
            iconView.cancelAnimation();
        }
        iconView.setImageDrawable(drawable);
    }

    /** Plays a raw Lottie animation in place of the icon, looping. */
    public void setAnimResource(int id) {
        if (iconView == null) {
            return;
        }
        iconView.setAnimation(id);
        iconView.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        // Starts playback only if nothing is playing yet; the loop set above keeps it going until
        // setIcon cancels it.
        if (!iconView.isAnimating()) {
            iconView.playAnimation();
        }
    }

    public void setMessage(CharSequence text) {
        if (messageView == null) {
            return;
        }
        messageView.setText(text);
    }

    public void setActionVisible(boolean visible) {
        if (actionView == null) {
            return;
        }
        actionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnRetryListener(RetryListener listener) {
        retryListener = listener;
        if (mainLayout != null) {
            // The lambda reads the field at tap time; a null listener clears the click handler, so
            // the overlay stops taking taps.
            mainLayout.setOnClickListener(retryListener == null ? null : v -> retryListener.onRetry(this));
        }
    }

    public void setOnActionListener(ActionListener listener) {
        actionListener = listener;
        if (actionView != null) {
            actionView.setOnClickListener(actionListener == null ? null : v -> actionListener.onAction(this));
        }
    }

    private void initLayout() {
        // Inflating with attachToRoot false gives the overlay layout params from this layout, and
        // addView then puts it last, so it draws above the page content already inside.
        mainLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.widget_status_layout, this, false);
        iconView = mainLayout.findViewById(R.id.iv_status_icon);
        messageView = mainLayout.findViewById(R.id.iv_status_text);
        actionView = mainLayout.findViewById(R.id.iv_status_retry);
        if (mainLayout.getBackground() == null) {
            // The overlay hides the content under it.
            mainLayout.setBackground(getBackground());
        }
        addView(mainLayout);
        // Applies listeners that were set before the overlay existed.
        setOnRetryListener(retryListener);
        setOnActionListener(actionListener);
    }
}
