/*
 * Freehand drawing surface: each touch from down to up becomes one stroke, a Path paired with the
 * Paint current at touch-down, appended to strokes. onDraw replays every stroke in order onto an
 * offscreen bitmap through the canvas field, then copies that bitmap to the screen. undo and redo
 * move the last stroke between strokes and redoStrokes and swap in a blank bitmap, so the next
 * draw repaints from the remaining list. The bitmap and canvas are created in onMeasure, so
 * drawing, undo and redo all need the view to have been measured first.
 */
package com.galmedex.eztattooprinter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DoodleView extends View {
    /**
     * Each stroke keeps the paint that was current at its touch-down. Colour or width changes made
     * after a release therefore go to the new Paint built by initPaint and leave earlier strokes
     * as drawn.
     */
    public class Stroke {
        public Paint paint;
        public Path path;
    }

    public Path path;
    public Paint paint;
    public float startX, startY;
    public float lastX, lastY;
    public Bitmap bitmap;
    public Canvas canvas = null;
    public boolean eraseMode = false;

    public int paintColor = Color.BLACK;

    public int strokeWidth = 10;
    /**
     * Strokes drawn so far, in drawing order. redoStrokes holds undone strokes, with the most
     * recently undone one at the end.
     */
    public List<Stroke> strokes = new ArrayList<>();
    public List<Stroke> redoStrokes = new ArrayList<>();

    public OnStrokeListener strokeListener;

    public DoodleView(Context context) {
        this(context, null);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initCanvas() {
        // The bitmap is sized to the measured size, so a measure pass must come first, because
        // createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(paintColor);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isEraseMode() {
        return eraseMode;
    }

    public boolean hasRedoStrokes() {
        return redoStrokes != null && redoStrokes.size() > 0;
    }

    public boolean hasStrokes() {
        return strokes != null && strokes.size() > 0;
    }

    public void clear() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        // Both lists are emptied, so the undo and redo history is lost along with the picture.
        strokes.clear();
        redoStrokes.clear();
        canvas = null;
        initCanvas();
        invalidate();
    }

    public void redo() {
        if (redoStrokes == null) return;
        int size = redoStrokes.size();
        if (size > 0) {
            // The old bitmap already holds every stroke, including the one being restored. It is
            // replaced by a blank bitmap on the same canvas, and onDraw then repaints the whole
            // list from scratch.
            bitmap.recycle();
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            Stroke path = redoStrokes.get(size - 1);
            strokes.add(path);
            redoStrokes.remove(path);
            invalidate();
        }
    }

    public void setEraseMode(boolean erase) {
        eraseMode = erase;
    }

    public void setStrokeListener(OnStrokeListener strokeListener) {
        this.strokeListener = strokeListener;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        paint.setColor(paintColor);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    public void undo() {
        if (strokes == null) return;
        int size = strokes.size();
        if (size > 0) {
            // This is the same blank-bitmap reset as in redo, so the removed stroke disappears on
            // the next draw instead of staying baked into the pixels.
            bitmap.recycle();
            bitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            // With strokes [a, b, c], undo leaves strokes [a, b] and redoStrokes [c]; a following
            // redo restores [a, b, c].
            Stroke path = strokes.get(size - 1);
            redoStrokes.add(path);
            strokes.remove(path);
            invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmap is recycled but kept in the field. onMeasure sees isRecycled and builds a new
        // bitmap if the view is measured again.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 将所有笔画绘制到离屏位图，再把位图画到视图上
        if (strokes != null && !strokes.isEmpty()) {
            // Every frame draws all strokes again onto the same bitmap, in list order. An eraser
            // stroke therefore clears only what strokes earlier in the list put there.
            for (Stroke stroke : strokes) {
                if (stroke.path != null) {
                    this.canvas.drawPath(stroke.path, stroke.paint);
                }
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A bitmap is created only when none exists or the old one is recycled. A later size
        // change keeps the existing bitmap size.
        if (bitmap == null || bitmap.isRecycled()) {
            initCanvas();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        if (strokeListener != null) {
            // This is called on every touch event, before the event changes the strokes. Its
            // return value is ignored.
            strokeListener.onStrokeChanged();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                path = new Path();
                path.moveTo(startX, startY);
                Stroke stroke = new Stroke();
                // DST_IN keeps the existing pixels scaled by the source alpha. With alpha 0, the
                // bitmap becomes transparent along the path. This changes the shared paint, which
                // initPaint replaces on release.
                if (eraseMode) {
                    // 擦除模式：使用透明画笔清除已绘制的内容
                    paint.setAlpha(0);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    this.paint.setDither(true);
                    paint.setColor(Color.TRANSPARENT);
                }
                stroke.paint = paint;
                stroke.path = path;
                strokes.add(stroke);
                // Starting a new stroke drops the redo history.
                redoStrokes.clear();
                invalidate();
                lastX = startX;
                lastY = startY;
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = event.getX();
                float endY = event.getY();
                // The previous point is the control point and the current point is the end point,
                // so consecutive moves join as curves rather than straight segments.
                path.quadTo(lastX, lastY, endX, endY);
                invalidate();
                lastX = endX;
                lastY = endY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fresh Paint is built from paintColor and strokeWidth for the next stroke. The
                // finished stroke keeps its own paint, eraser settings included. The next
                // touch-down in erase mode applies them again.
                initPaint();
                return false;
            default:
                return ret;
        }
        return true;
    }

    public interface OnStrokeListener {
        public boolean onStrokeChanged();
    }
}
