/*
 * Provides a FrameLayout placeholder that starts GONE and inflates the layout named by its
 * android:layout attribute the first time it is set to any other visibility. The inflated child
 * copies the placeholder's width and height and is centered unless it already has a gravity. An
 * optional listener hears about that single inflation and about every setVisibility call;
 * setVisibilityDirect changes visibility without triggering either.
 */
package widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galmedex.eztattooprinter.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自动inflate布局的ViewStub, 内部的布局大小完全继承ViewStub. visibility属性完全等同于ViewStub, 但
 * 还是可以通过{@link #setVisibilityDirect(int)}方法直接设置visibility从而显示真实的值.
 */
public final class LazyViewStub extends FrameLayout {

    public final int layoutResId;

    public View inflatedView;

    @Nullable
    public OnInflateListener listener;

    public LazyViewStub(Context context) {
        this(context, null);
    }

    public LazyViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LazyViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LazyViewStub(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomViewStub);
        // Left at 0 when the attribute is absent, in which case the first non-GONE setVisibility
        // tries to inflate resource 0.
        layoutResId = a.getResourceId(R.styleable.CustomViewStub_android_layout, 0);
        a.recycle();

        // This goes through the override while inflatedView and listener are still null, so
        // nothing is inflated or reported.
        setVisibility(GONE);
    }

    public View getInflatedView() {
        return inflatedView;
    }

    public void setVisibilityDirect(int visibility) {
        super.setVisibility(visibility);
    }

    public void setOnInflateListener(@Nullable OnInflateListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (inflatedView == null && visibility != GONE) {
            // Inflated without attaching, so the parameters come from this FrameLayout and can be
            // cast. The placeholder must already have its own layout params at this point, and
            // INVISIBLE triggers inflation just as VISIBLE does.
            inflatedView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            LayoutParams layoutParams = (LayoutParams) inflatedView.getLayoutParams();
            layoutParams.width = getLayoutParams().width;
            layoutParams.height = getLayoutParams().height;
            // -1 is FrameLayout's unspecified gravity, so only children without their own gravity
            // are centered.
            if (layoutParams.gravity == -1) {
                layoutParams.gravity = Gravity.CENTER;
            }
            inflatedView.setLayoutParams(layoutParams);
            addView(inflatedView);
            if (listener != null) {
                listener.onInflate(this, inflatedView);
            }
        }

        if (listener != null) {
            listener.onVisibilityChanged(this, visibility);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public interface OnInflateListener {

        void onInflate(LazyViewStub stub, View inflated);

        void onVisibilityChanged(LazyViewStub stub, int visibility);
    }
}
