package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * One piece of text drawn over the canvas, line by line, and moved with a finger. While active it
 * has a dashed frame; setActive(false) drops the frame so a snapshot of the view holds only the
 * text.
 */
public class TextStickerView extends View {

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF textBounds = new RectF();
    public String content = "";
    public boolean active = true;
    /** Centre of the text in view coordinates; NaN until the first layout puts it mid-view. */
    public float centerX = Float.NaN;
    public float centerY = Float.NaN;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setBrushSize(10);
        framePaint.setColor(Color.GRAY);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    /** The brush size is the text size in sp. */
    public void setBrushSize(int size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setBrushColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** New text shows active, at the current place. */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
        active = true;
        invalidate();
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(content);
    }

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    /** Empties the text and puts the next text back in the middle. */
    public void clear() {
        content = "";
        active = true;
        centerX = Float.NaN;
        centerY = Float.NaN;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasContent()) {
            return;
        }
        if (Float.isNaN(centerX)) {
            centerX = getWidth() / 2F;
            centerY = getHeight() / 2F;
        }
        measureText();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float baseline = textBounds.top + textPaint.getTextSize() / 4 - metrics.ascent;
        for (String line : content.split("\n")) {
            canvas.drawText(line, centerX, baseline, textPaint);
            baseline += lineHeight;
        }
        if (active) {
            canvas.drawRect(textBounds, framePaint);
        }
    }

    /** Sets textBounds to the box around all lines, centred on (centerX, centerY). */
    public void measureText() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        String[] lines = content.split("\n");
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        float height = lineHeight * lines.length;
        float pad = textPaint.getTextSize() / 4;
        textBounds.set(centerX - width / 2 - pad, centerY - height / 2 - pad,
                centerX + width / 2 + pad, centerY + height / 2 + pad);
    }

    /** A touch on the text activates and drags it; touches elsewhere pass through. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!hasContent() || Float.isNaN(centerX)) {
                    return false;
                }
                measureText();
                if (!textBounds.contains(event.getX(), event.getY())) {
                    return false;
                }
                dragging = true;
                active = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    centerX += event.getX() - lastX;
                    centerY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                return dragging;
        }
    }
}
