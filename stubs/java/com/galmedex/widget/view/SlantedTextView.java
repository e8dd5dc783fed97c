// Stand-in for hjq's SlantedTextView widget (kept under the app's widget package; library not served): a text on a diagonal band across the top-right corner; called members only.
package com.galmedex.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bandPath = new Path();
    private CharSequence text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The band runs between the lines x + y = size / 2 and x + y = size, measured from the
        // top-right corner.
        float right = getWidth();
        bandPath.reset();
        bandPath.moveTo(right - size / 2, 0);
        bandPath.lineTo(right - size, 0);
        bandPath.lineTo(right, size);
        bandPath.lineTo(right, size / 2);
        bandPath.close();
        canvas.drawPath(bandPath, bandPaint);

        float centre = size * 3 / 8;
        canvas.save();
        canvas.translate(right - centre, centre);
        canvas.rotate(45);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text.toString(), 0, -(metrics.ascent + metrics.descent) / 2, textPaint);
        canvas.restore();
    }
}
