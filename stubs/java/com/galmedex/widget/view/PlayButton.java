// Stand-in for hjq's PlayButton widget (kept under the app's widget package; library not served): draws a play triangle, or two pause bars while playing; called members only.
package com.galmedex.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing;

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = size / 2f;
        if (playing) {
            float bar = size / 3f;
            canvas.drawRect(cx - half, cy - half, cx - half + bar, cy + half, paint);
            canvas.drawRect(cx + half - bar, cy - half, cx + half, cy + half, paint);
        } else {
            path.reset();
            path.moveTo(cx - half, cy - half);
            path.lineTo(cx + half, cy);
            path.lineTo(cx - half, cy + half);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
