/*
 * A custom View holding a clamped integer with minValue <= value <= maxValue. The setters keep
 * that order and clamp, and step applies user changes and notifies the listener. The view is split
 * into three equal rows: onDraw puts value-1, value and value+1 in them, and onTouchEvent maps
 * drags and taps in the same rows to steps.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A vertical number wheel: the chosen value in the middle, its neighbours faded above and below.
 * Dragging moves one value per row height; a tap on the upper or lower third steps down or up.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    /**
     * All three start at 0. Each setter restores min <= value <= max before redrawing.
     */
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private OnValueChangeListener listener;
    private float downY;
    private float lastStepY;
    private boolean dragging;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Raising min past max drags max and value along: on range 0..3, setMinValue(5) gives min, max
     * and value all 5.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        if (value < minValue) {
            value = minValue;
        }
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        if (value > maxValue) {
            value = maxValue;
        }
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Sets the value (kept within min and max) without telling the listener. */
    public void setValue(int value) {
        // For example, with range 1..10, setValue(42) stores 10 and setValue(-3) stores 1.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Drawing and touch share this height; at height 0 dragging does nothing.
        return getHeight() / 3f;
    }

    /** Moves by delta (kept within min and max) and tells the listener when the value changed. */
    private void step(int delta) {
        int oldValue = value;
        // Clamped with no wrap-around, so a step at either end is dropped and the listener is not
        // called.
        int newValue = Math.max(minValue, Math.min(maxValue, value + delta));
        if (newValue == oldValue) {
            return;
        }
        value = newValue;
        invalidate();
        if (listener != null) {
            listener.onValueChange(this, oldValue, newValue);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastStepY = downY;
                dragging = false;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within touchSlop still counts as a tap on release.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && rowHeight() > 0) {
                    // Dragging up shows larger values, as on a wheel.
                    int rows = (int) ((lastStepY - event.getY()) / rowHeight());
                    if (rows != 0) {
                        lastStepY -= rows * rowHeight();
                        step(rows);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // The top row shows value-1, so a tap there steps down; a tap in the middle
                    // row changes nothing.
                    if (event.getY() < rowHeight()) {
                        step(-1);
                    } else if (event.getY() > 2 * rowHeight()) {
                        step(1);
                    }
                    // Only taps count as clicks; drags never call performClick.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps any steps already made during the drag.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so this offset centres the glyphs vertically on each row's midpoint.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2;
        for (int i = -1; i <= 1; i++) {
            int shown = value + i;
            // Neighbours outside the range are skipped, so at minValue the top row stays blank.
            if (shown < minValue || shown > maxValue) {
                continue;
            }
            // The chosen value is opaque, and its neighbours are drawn at alpha 96 of 255.
            paint.setAlpha(i == 0 ? 255 : 96);
            canvas.drawText(String.valueOf(shown), x, row * (i + 1) + row / 2 + baselineOffset, paint);
        }
    }
}
