// Stand-in for the colour picker library's ColorSelectorView (renamed; library not served): the thumb ring over the wheel.
package colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class ColorSelectorView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF currentPoint = new PointF();
    private float selectorRadius;

    public ColorSelectorView(Context context) {
        this(context, null);
    }

    public ColorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(2 * density);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(0x66000000);
        outlinePaint.setStrokeWidth(density);
    }

    public float getSelectorRadius() {
        return selectorRadius;
    }

    public void setSelectorRadius(float selectorRadius) {
        this.selectorRadius = selectorRadius;
        invalidate();
    }

    public void setCurrentPoint(PointF point) {
        currentPoint.set(point.x, point.y);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ring = selectorRadius - ringPaint.getStrokeWidth() / 2;
        if (ring <= 0) {
            return;
        }
        canvas.drawCircle(currentPoint.x, currentPoint.y, ring, ringPaint);
        canvas.drawCircle(currentPoint.x, currentPoint.y, selectorRadius, outlinePaint);
    }
}
