package com.galmedex.eztattooprinter.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import stickerutil.StickerGeometry;
import stickerutil.StickerTouchEvent;

/**
 * Canvas of image stickers laid over a sheet of paper. Each sticker keeps its own matrix; a touch
 * selects the top sticker under the finger, one finger moves it, two fingers or the handle on its
 * bottom-right corner scale and rotate it.
 * <p>
 * The paper is a rectangle of paperWidth x paperHeight millimetres drawn at canvasWidth x
 * canvasHeight pixels, its top-left corner at (offsetX, offsetY) in the view. getScaleRatio() is
 * millimetres per pixel and baseRatio millimetres per shown unit, so a length of n pixels shows as
 * n * getScaleRatio() / baseRatio in getUnit().
 */
public class StickerView extends View {

    public interface OnStickerListener {
        void onStickerSelected(@NonNull Sticker sticker);

        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerTouchUp(@NonNull Sticker sticker);

        void onStickerMoved(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTap(@NonNull Sticker sticker);

        void onStickerLongPress(@NonNull Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_PINCH = 2;
    private static final int MODE_HANDLE = 3;
    /** A pinch ended with a finger still down; the gesture ends on ACTION_UP. */
    private static final int MODE_PINCH_ENDED = 4;

    private static final String UNIT_MM = "mm";
    private static final String UNIT_INCH = "in";
    private static final float MM_PER_INCH = 25.4F;

    public final List<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    public OnStickerListener stickerListener;
    /** Gesture handler of the scale-and-rotate handle. */
    public StickerTouchEvent handleEvent = new StickerTouchListener();

    /** No touch changes anything while locked. */
    public boolean locked;
    /** Keeps the centre of a dragged sticker inside the view. */
    public boolean constrained;
    /** Shows the frame and the handle of the selected sticker. */
    public boolean editMode;

    public int paperWidth;
    public int paperHeight;
    public int canvasWidth;
    public int canvasHeight;
    public float offsetX;
    public float offsetY;
    /** Margin asked for by the latest updatePaperLayout. */
    public int newPadding;
    public String unit = UNIT_MM;
    public float baseRatio = 1F;

    /**
     * Matrix each sticker got when addSticker placed it. While a sticker still has it, a new paper
     * layout places it again, so an image added before the paper was laid out fits the paper.
     */
    public final HashMap<Sticker, Matrix> placedMatrices = new HashMap<>();
    /** Stickers added while the view had no size yet; placed in onSizeChanged. */
    public final List<Sticker> unplacedStickers = new ArrayList<>();

    public final Paint paperPaint = new Paint();
    public final Paint paperBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float handleRadius;

    // Touch state
    public int mode = MODE_NONE;
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean moved;
    public boolean longPressed;
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();
    public final PointF midPoint = new PointF();
    public float oldDistance;
    public float oldRotation;
    public Sticker lastClickedSticker;
    public long lastClickTime;
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mode == MODE_DRAG && !moved && currentSticker != null) {
                longPressed = true;
                if (stickerListener != null) {
                    stickerListener.onStickerLongPress(currentSticker);
                }
            }
        }
    };

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        handleRadius = 12 * density;
        paperPaint.setColor(Color.WHITE);
        paperPaint.setStyle(Paint.Style.FILL);
        paperBorderPaint.setColor(Color.LTGRAY);
        paperBorderPaint.setStyle(Paint.Style.STROKE);
        paperBorderPaint.setStrokeWidth(density);
        framePaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.5F * density);
        handlePaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        handlePaint.setStyle(Paint.Style.FILL);
    }

    public void setOnStickerListener(@Nullable OnStickerListener listener) {
        this.stickerListener = listener;
    }

    @Nullable
    public OnStickerListener getStickerListener() {
        return stickerListener;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @NonNull
    public List<Sticker> getStickers() {
        return stickers;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Turning edit mode off hides the frame and handle; touching a sticker turns it on again. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        invalidate();
    }

    /**
     * A sticker that still has the identity matrix is fitted into the paper (or into the view when
     * no paper is laid out) and centred; any other keeps the matrix it has. The sticker becomes the
     * selected one.
     */
    public StickerView addSticker(@NonNull Sticker sticker) {
        if (sticker.getTransformMatrix().isIdentity()) {
            if (getWidth() > 0 && getHeight() > 0) {
                placeSticker(sticker);
            } else {
                unplacedStickers.add(sticker);
            }
        }
        stickers.add(sticker);
        currentSticker = sticker;
        editMode = true;
        if (stickerListener != null) {
            stickerListener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /**
     * Puts sticker in place of the selected one: same index, and the same centre, rotation and
     * scale, fitted into the old sticker's box. Nothing happens without a selected sticker.
     */
    public boolean replace(@NonNull Sticker sticker) {
        Sticker old = currentSticker;
        int index = old == null ? -1 : stickers.indexOf(old);
        if (index < 0 || sticker.getWidth() <= 0 || sticker.getHeight() <= 0) {
            return false;
        }
        float scale = Math.min(old.getWidth() / (float) sticker.getWidth(), old.getHeight() / (float) sticker.getHeight());
        Matrix matrix = new Matrix(old.getTransformMatrix());
        matrix.preTranslate((old.getWidth() - sticker.getWidth() * scale) / 2, (old.getHeight() - sticker.getHeight() * scale) / 2);
        matrix.preScale(scale, scale);
        sticker.setMatrix(matrix);
        sticker.setFlippedHorizontally(old.isFlippedHorizontally());
        sticker.setFlippedVertically(old.isFlippedVertically());
        stickers.set(index, sticker);
        placedMatrices.remove(old);
        unplacedStickers.remove(old);
        currentSticker = sticker;
        invalidate();
        return true;
    }

    /** Removes every sticker; with notify the listener hears onStickerDeleted for each. */
    public void clearStickers(boolean notify) {
        List<Sticker> removed = new ArrayList<>(stickers);
        stickers.clear();
        placedMatrices.clear();
        unplacedStickers.clear();
        currentSticker = null;
        if (notify && stickerListener != null) {
            for (Sticker sticker : removed) {
                stickerListener.onStickerDeleted(sticker);
            }
        }
        invalidate();
    }

    public void selectSticker(@Nullable Sticker sticker) {
        currentSticker = sticker;
        if (sticker != null) {
            editMode = true;
            if (stickerListener != null) {
                stickerListener.onStickerSelected(sticker);
            }
        }
        invalidate();
    }

    public void clearSelection() {
        currentSticker = null;
        invalidate();
    }

    // ---- paper and units ----

    /**
     * Lays the paper of paperWidth x paperHeight mm out as a viewWidth x viewHeight pixel
     * rectangle whose top-left corner is (left, top).
     */
    public void setPaperLayout(int paperWidth, int paperHeight, int viewWidth, int viewHeight, int left, int top) {
        this.paperWidth = paperWidth;
        this.paperHeight = paperHeight;
        this.canvasWidth = viewWidth;
        this.canvasHeight = viewHeight;
        this.offsetX = left;
        this.offsetY = top;
        for (Sticker sticker : stickers) {
            Matrix placed = placedMatrices.get(sticker);
            if (placed != null && placed.equals(sticker.getTransformMatrix())) {
                placeSticker(sticker);
            }
        }
        invalidate();
    }

    /**
     * Like setPaperLayout, but the viewWidth x viewHeight rectangle is shrunk (keeping its ratio)
     * until it fits the view less marginX on the left and right and marginY on the top and bottom,
     * then centred in the view.
     */
    public void updatePaperLayout(int paperWidth, int paperHeight, int viewWidth, int viewHeight, int marginX, int marginY) {
        newPadding = marginX;
        int maxWidth = getWidth() - 2 * marginX;
        int maxHeight = getHeight() - 2 * marginY;
        int width = viewWidth;
        int height = viewHeight;
        if (maxWidth > 0 && maxHeight > 0 && width > 0 && height > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
            width = (int) (width * scale);
            height = (int) (height * scale);
        }
        setPaperLayout(paperWidth, paperHeight, width, height, (getWidth() - width) / 2, (getHeight() - height) / 2);
    }

    /** Sets a new paper and pixel size, centred in the view. */
    public void setPaperSize(int paperWidth, int paperHeight, int viewWidth, int viewHeight) {
        setPaperLayout(paperWidth, paperHeight, viewWidth, viewHeight, (getWidth() - viewWidth) / 2, (getHeight() - viewHeight) / 2);
    }

    /** Millimetres per view pixel on the paper; 1 while no paper is laid out. */
    public float getScaleRatio() {
        if (canvasWidth <= 0 || paperWidth <= 0) {
            return 1F;
        }
        return paperWidth / (float) canvasWidth;
    }

    public String getUnit() {
        return unit;
    }

    /** Switches the shown unit between millimetres and inches. */
    public void toggleUnit() {
        if (UNIT_MM.equals(unit)) {
            unit = UNIT_INCH;
            baseRatio = MM_PER_INCH;
        } else {
            unit = UNIT_MM;
            baseRatio = 1F;
        }
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public int getCanvasPaddingLeft() {
        return (int) offsetX;
    }

    public int getCanvasPaddingTop() {
        return (int) offsetY;
    }

    public int getNewPadding() {
        return newPadding;
    }

    // ---- drawing ----

    /** The whole view as drawn, paper and stickers, without the selection frame. */
    public Bitmap captureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawPaper(canvas, false);
        drawStickers(canvas);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPaper(canvas, true);
        drawStickers(canvas);
        if (editMode && currentSticker != null && stickers.contains(currentSticker)) {
            float[] c = currentSticker.getMappedCorners();
            // Corner slots: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
            canvas.drawLine(c[0], c[1], c[2], c[3], framePaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], framePaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], framePaint);
            canvas.drawLine(c[4], c[5], c[0], c[1], framePaint);
            if (!locked) {
                canvas.drawCircle(c[6], c[7], handleRadius, handlePaint);
            }
        }
    }

    public void drawPaper(Canvas canvas, boolean withBorder) {
        if (canvasWidth > 0 && canvasHeight > 0) {
            canvas.drawRect(offsetX, offsetY, offsetX + canvasWidth, offsetY + canvasHeight, paperPaint);
            if (withBorder) {
                canvas.drawRect(offsetX, offsetY, offsetX + canvasWidth, offsetY + canvasHeight, paperBorderPaint);
            }
        }
    }

    public void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            if (sticker.getDrawable() != null) {
                sticker.draw(canvas);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !unplacedStickers.isEmpty()) {
            for (Sticker sticker : unplacedStickers) {
                placeSticker(sticker);
            }
            unplacedStickers.clear();
            invalidate();
        }
    }

    /** Fits the sticker into the paper, or the view without paper, and centres it there. */
    public void placeSticker(Sticker sticker) {
        float left = 0;
        float top = 0;
        float width = getWidth();
        float height = getHeight();
        if (canvasWidth > 0 && canvasHeight > 0) {
            left = offsetX;
            top = offsetY;
            width = canvasWidth;
            height = canvasHeight;
        }
        Matrix matrix = new Matrix();
        if (sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            float scale = Math.min(width / sticker.getWidth(), height / sticker.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(left + (width - sticker.getWidth() * scale) / 2, top + (height - sticker.getHeight() * scale) / 2);
        }
        sticker.setMatrix(matrix);
        placedMatrices.put(sticker, new Matrix(matrix));
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!onTouchDown(event)) {
                return super.onTouchEvent(event);
            }
            return true;
        }
        if (mode == MODE_NONE) {
            return super.onTouchEvent(event);
        }
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == MODE_DRAG && currentSticker != null && event.getPointerCount() >= 2) {
                    removeCallbacks(longPressRunnable);
                    mode = MODE_PINCH;
                    downMatrix.set(currentSticker.getTransformMatrix());
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = StickerGeometry.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = StickerGeometry.rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_PINCH) {
                    // The finger left on the view no longer moves the sticker.
                    mode = MODE_PINCH_ENDED;
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    public boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        longPressed = false;
        if (editMode && currentSticker != null && stickers.contains(currentSticker) && isOnHandle(downX, downY)) {
            mode = MODE_HANDLE;
            downMatrix.set(currentSticker.getTransformMatrix());
            PointF center = currentSticker.getMappedCenter();
            midPoint.set(center.x, center.y);
            oldDistance = StickerGeometry.distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = StickerGeometry.rotation(midPoint.x, midPoint.y, downX, downY);
            handleEvent.onActionDown(this, event);
            return true;
        }
        Sticker hit = findStickerAt(downX, downY);
        if (hit == null) {
            mode = MODE_NONE;
            return false;
        }
        mode = MODE_DRAG;
        currentSticker = hit;
        editMode = true;
        downMatrix.set(hit.getTransformMatrix());
        if (stickerListener != null) {
            stickerListener.onStickerSelected(hit);
        }
        postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
        invalidate();
        return true;
    }

    public void onTouchMove(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        if (mode == MODE_DRAG) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (!moved && StickerGeometry.distance(0, 0, dx, dy) < touchSlop) {
                return;
            }
            moved = true;
            removeCallbacks(longPressRunnable);
            moveMatrix.set(downMatrix);
            moveMatrix.postTranslate(dx, dy);
            currentSticker.setMatrix(moveMatrix);
            if (constrained) {
                constrainSticker(currentSticker);
            }
            notifyMoved();
        } else if (mode == MODE_PINCH && event.getPointerCount() >= 2 && oldDistance > 0) {
            float distance = StickerGeometry.distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            float rotation = StickerGeometry.rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
            moved = true;
            moveMatrix.set(downMatrix);
            moveMatrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
            moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
            currentSticker.setMatrix(moveMatrix);
            notifyMoved();
        } else if (mode == MODE_HANDLE) {
            handleEvent.onActionMove(this, event);
        }
    }

    public void onTouchUp(MotionEvent event) {
        removeCallbacks(longPressRunnable);
        Sticker sticker = currentSticker;
        if (mode == MODE_HANDLE) {
            handleEvent.onActionUp(this, event);
        } else if (sticker != null && stickerListener != null) {
            if (moved) {
                stickerListener.onStickerDragFinished(sticker);
            } else if (!longPressed) {
                long now = event.getEventTime();
                if (sticker == lastClickedSticker && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    lastClickedSticker = null;
                    stickerListener.onStickerDoubleTap(sticker);
                } else {
                    lastClickedSticker = sticker;
                    lastClickTime = now;
                    stickerListener.onStickerClicked(sticker);
                }
            }
        }
        if (sticker != null && stickerListener != null) {
            stickerListener.onStickerTouchUp(sticker);
        }
        mode = MODE_NONE;
    }

    /**
     * Scales and turns the selected sticker about its centre so the handle follows the finger:
     * the scale is the ratio of the finger's distance from the centre to the distance at the
     * touch-down, the angle the change of direction.
     */
    public void transformCurrentSticker(MotionEvent event) {
        if (currentSticker == null || oldDistance <= 0) {
            return;
        }
        float distance = StickerGeometry.distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float rotation = StickerGeometry.rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        moved = true;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        currentSticker.setMatrix(moveMatrix);
        notifyMoved();
    }

    public void notifyMoved() {
        if (stickerListener != null) {
            stickerListener.onStickerMoved(currentSticker);
        }
        invalidate();
    }

    /** Shifts the sticker back so its centre is inside the view. */
    public void constrainSticker(Sticker sticker) {
        PointF center = sticker.getMappedCenter();
        float dx = 0;
        float dy = 0;
        if (center.x < 0) dx = -center.x;
        if (center.x > getWidth()) dx = getWidth() - center.x;
        if (center.y < 0) dy = -center.y;
        if (center.y > getHeight()) dy = getHeight() - center.y;
        sticker.getTransformMatrix().postTranslate(dx, dy);
    }

    public boolean isOnHandle(float x, float y) {
        float[] corners = currentSticker.getMappedCorners();
        return StickerGeometry.distance(x, y, corners[6], corners[7]) <= handleRadius * 2;
    }

    /** The top-most sticker containing (x, y), or null. */
    @Nullable
    public Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker.getWidth() > 0 && sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }
}
