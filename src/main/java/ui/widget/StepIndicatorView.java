/*
 * Draws a row of six equal cells outlined in LINE_COLOR and puts a centred DOT_COLOR dot in each
 * of the first selected cells. Cell size comes from two dimension resources, the outline path is
 * built once in the constructor, and setSelected stores the count and triggers a redraw.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.Nullable;

public final class StepIndicatorView extends View {
    public final static int CELL_COUNT = 6;
    public final static int LINE_COLOR = -1250068;
    public final static int DOT_COLOR = -10066330;
    public final static int DOT_RADIUS = 15;

    public int selected = 0;

    /**
     * Field initializers run right after super(), so both cell sizes are already set when the
     * constructor body builds the path from them.
     */
    public final int cellWidth = (int) getResources().getDimension(R.dimen.dp_44);
    public final int cellHeight = (int) getResources().getDimension(R.dimen.dp_41);
    public final Paint linePaint = new Paint();
    public final Path path;
    public final Paint dotPaint;

    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        linePaint.setAntiAlias(true);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);

        // A closed rectangle covering all six cells, from (0, 0) to (cellWidth * 6, cellHeight).
        this.path = new Path();
        path.moveTo(0, 0);
        path.lineTo(cellWidth * CELL_COUNT, 0);
        path.lineTo(cellWidth * CELL_COUNT, cellHeight);
        path.lineTo(0, cellHeight);
        path.close();

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(DOT_COLOR);
    }

    public void setSelected(int step) {
        this.selected = step;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        linePaint.setStrokeWidth(5);
        canvas.drawPath(path, linePaint);

        linePaint.setStrokeWidth(3);
        // Five inner dividers at cellWidth * 1 through cellWidth * 5, drawn thinner than the
        // outline; the paint is shared, so each draw sets its stroke width again.
        for (int i = 1; i < CELL_COUNT; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, cellHeight, linePaint);
        }

        if (selected == 0) return;
        // Dot i sits at the centre of cell i: with a cellWidth of 44 px, selected 2 puts dots at x
        // 22 and 66. A negative selected draws none, since the loop does not run.
        for (int i = 1; i <= selected; i++) {
            canvas.drawCircle(cellWidth * i - cellWidth / 2f, cellHeight / 2f, DOT_RADIUS, dotPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize;
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = widthMeasureSpec;
        } else {
            widthSize = MeasureSpec.makeMeasureSpec(cellWidth * CELL_COUNT, MeasureSpec.EXACTLY);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = heightMeasureSpec;
        } else {
            heightSize = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
