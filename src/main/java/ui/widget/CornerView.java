/*
 * Draws a marker inside a size-by-size square: a filled square in color, a white cornerSize square
 * in the chosen corner, then a cross through the centre in color. Setters for color, corner and
 * cornerSize store the value and request a redraw, while setSize requests a layout instead.
 * Drawing uses size, not the view's width and height, so the marker's extent does not follow the
 * view's bounds.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CornerView extends View {
    public Paint paint;
    public int color = Color.RED;
    public int size = 50; // 边长
    public float cornerSize = 10.0f; // 拐角线长度
    public Corner corner = Corner.TOP_LEFT;

    public CornerView(Context context) {
        super(context);
        initPaint();
    }

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public void setCorner(Corner corner) {
        this.corner = corner;
        invalidate();
    }

    public void setCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // 绘制矩形
        RectF rect = new RectF(0, 0, size, size);
        // paint is shared across draws and the previous draw left it in STROKE style with width 4,
        // so the colour and FILL style are reset before the square is drawn.
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);

        // 绘制拐角
        paint.setColor(getResources().getColor(android.R.color.white));
        // 绘制选中的拐角
        drawCorners(canvas);

        // 绘制中间十字
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4); // 线条粗细
        // size / 2 is integer division: size 50 puts both lines at 25, and size 51 also puts them
        // at 25.
        canvas.drawLine(0, size / 2, size, size / 2, paint); // 中间横线
        canvas.drawLine(size / 2, 0, size / 2, size, paint); // 中间竖线
    }

    /**
     * Uses whatever colour paint currently has, so callers set it first; onDraw sets white.
     * Example: size 50 and cornerSize 10 with TOP_RIGHT fill x 40 to 50 and y 0 to 10.
     */
    public final void drawCorners(Canvas canvas) {
        switch (corner) {
            case TOP_LEFT:
                canvas.drawRect(0, 0, cornerSize, cornerSize, paint);
                break;
            case TOP_RIGHT:
                canvas.drawRect(size - cornerSize, 0, size, cornerSize, paint);
                break;
            case BOTTOM_LEFT:
                canvas.drawRect(0, size - cornerSize, cornerSize, size, paint);
                break;
            case BOTTOM_RIGHT:
                canvas.drawRect(size - cornerSize, size - cornerSize, size, size, paint);
                break;
        }
    }

    public enum Corner {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }
}
