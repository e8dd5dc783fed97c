/*
 * Measures and draws a banner indicator from the base class's config: one wide bar in the selected
 * colour and narrower bars in the normal colour, spaced evenly. The shared paint is recoloured for
 * each bar.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A banner's page indicator drawn as a row of short rounded bars, the current page's bar wider
 * and in the selected colour.
 */
public class BannerIndicator extends BaseIndicator {

    private final RectF bar = new RectF();

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or none, the base class's measurement stands and nothing more is drawn.
        if (count <= 1) {
            return;
        }
        // Only one bar gets the selected width, e.g. 3 pages with selected 20, normal 10 and space
        // 5 give 20 + 2 × (10 + 5) = 50.
        int width = config.getSelectedWidth() + (count - 1) * (config.getNormalWidth() + config.getIndicatorSpace());
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        float radius = config.getRadius();
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            float width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            bar.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(bar, radius, radius, mPaint);
            // The space added after the last bar is never drawn, so the bars end exactly at the
            // measured width.
            left += width + config.getIndicatorSpace();
        }
    }
}
