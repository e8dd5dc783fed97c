/*
 * Fills a rounded rectangle with one colour plus a triangular arrow on one side, reading the
 * arrow's side, position and size from a Builder it keeps. draw shrinks the bounds by the arrow
 * height on that side to get the body, then adds the body and the triangle as two contours of one
 * path. getPadding gives the same side the arrow height as padding, so content stays on the body.
 */
package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

/**
 * A rounded bubble background with a small triangular arrow on one side (as under a popup's
 * anchor). Built with {@link Builder}.
 */
public final class ArrowDrawable extends PaintedDrawable {

    /**
     * Held, not copied: later changes to radius, arrowHeight or the arrow settings show in the
     * next draw, but backgroundColor is read only once, in the constructor.
     */
    private final Builder builder;
    private final Path path = new Path();
    private final RectF body = new RectF();

    private ArrowDrawable(Builder builder) {
        this.builder = builder;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(builder.backgroundColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int arrow = builder.arrowHeight;
        // With TOP orientation, bounds 0,0-100,40 and arrow 6, the body becomes 0,6-100,40; END,
        // RIGHT and any other value fall to the default and put the arrow on the right.
        body.set(bounds);
        switch (builder.arrowOrientation) {
            case Gravity.TOP:
                body.top += arrow;
                break;
            case Gravity.BOTTOM:
                body.bottom -= arrow;
                break;
            case Gravity.START:
            case Gravity.LEFT:
                body.left += arrow;
                break;
            default:
                body.right -= arrow;
                break;
        }
        path.reset();
        path.addRoundRect(body, builder.radius, builder.radius, Path.Direction.CW);

        boolean vertical = builder.arrowOrientation == Gravity.TOP || builder.arrowOrientation == Gravity.BOTTOM;
        // Where along its side the arrow's tip stands.
        float along;
        // The ends stop radius + arrow in from the corners, so the arrow's base, reaching arrow on
        // each side of the tip, begins where the corner curve ends: with radius 8 and arrow 6 on a
        // body 100 wide, the tip runs from 14 to 86.
        float start = vertical ? body.left + builder.radius + arrow : body.top + builder.radius + arrow;
        float end = vertical ? body.right - builder.radius - arrow : body.bottom - builder.radius - arrow;
        int gravity = builder.arrowGravity;
        // Any gravity other than these six, CENTER included, puts the tip in the middle of the
        // side.
        if (gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP) {
            along = start;
        } else if (gravity == Gravity.END || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM) {
            along = end;
        } else {
            along = vertical ? body.centerX() : body.centerY();
        }
        switch (builder.arrowOrientation) {
            case Gravity.TOP:
                path.moveTo(along - arrow, body.top);
                // The tip lies on the outer bounds; centred on width 100 the triangle runs 44,6 to
                // 50,0 to 56,6.
                path.lineTo(along, bounds.top);
                path.lineTo(along + arrow, body.top);
                break;
            case Gravity.BOTTOM:
                path.moveTo(along - arrow, body.bottom);
                path.lineTo(along, bounds.bottom);
                path.lineTo(along + arrow, body.bottom);
                break;
            case Gravity.START:
            case Gravity.LEFT:
                path.moveTo(body.left, along - arrow);
                path.lineTo(bounds.left, along);
                path.lineTo(body.left, along + arrow);
                break;
            default:
                path.moveTo(body.right, along - arrow);
                path.lineTo(bounds.right, along);
                path.lineTo(body.right, along + arrow);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /** Keeps content off the arrow: the arrow's side gets its height as padding. */
    @Override
    public boolean getPadding(Rect padding) {
        int arrow = builder.arrowHeight;
        padding.set(0, 0, 0, 0);
        switch (builder.arrowOrientation) {
            case Gravity.TOP:
                padding.top = arrow;
                break;
            case Gravity.BOTTOM:
                padding.bottom = arrow;
                break;
            case Gravity.START:
            case Gravity.LEFT:
                padding.left = arrow;
                break;
            default:
                padding.right = arrow;
                break;
        }
        // Returning true makes the padding count, so a view with this as background pads its
        // content.
        return true;
    }

    public static final class Builder {

        /** Corner radius of the bubble, in pixels. */
        public int radius;
        /** Fill colour (ARGB). */
        public int backgroundColor;
        /** The side the arrow stands on (Gravity.TOP, BOTTOM, START/LEFT, END/RIGHT). */
        public int arrowOrientation = Gravity.TOP;
        /** Where along that side (Gravity.START/TOP, CENTER, END/BOTTOM). */
        public int arrowGravity = Gravity.CENTER;
        /** Height of the arrow, in pixels (6dp). */
        public int arrowHeight;

        public Builder(Context context) {
            // Converts 6dp to pixels and truncates: density 2.625 gives 15.75, kept as 15.
            arrowHeight = (int) (6 * context.getResources().getDisplayMetrics().density);
        }

        public Builder setArrowOrientation(int orientation) {
            arrowOrientation = orientation;
            return this;
        }

        public Builder setArrowGravity(int gravity) {
            arrowGravity = gravity;
            return this;
        }

        public ArrowDrawable build() {
            return new ArrowDrawable(this);
        }

        /** Makes the drawable the view's background. */
        public void apply(View view) {
            // Each call builds a new drawable, but all of them share this builder.
            view.setBackground(build());
        }
    }
}
