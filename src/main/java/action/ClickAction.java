package action;

import android.view.View;

/**
 * A view holder of clicks: the given views report their clicks to it.
 */
public interface ClickAction extends View.OnClickListener {

    default void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    default void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
