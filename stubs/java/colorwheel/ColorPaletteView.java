// Stand-in for the colour picker library's ColorPaletteView (renamed; library not served): the HSV wheel.
package colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A disc inside the padding: hue by angle (0 to the right, growing counter-clockwise on screen),
 * saturation from 0 at the centre to 1 at the rim, value 1 everywhere.
 */
public class ColorPaletteView extends View {

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        radius = Math.min(width, height) * 0.5f;
        centerX = getPaddingLeft() + width * 0.5f;
        centerY = getPaddingTop() + height * 0.5f;
        if (radius <= 0) {
            huePaint.setShader(null);
            return;
        }
        // SweepGradient runs clockwise on screen, so the hues are listed from 360 down to 0.
        int[] hues = new int[7];
        float[] hsv = {0f, 1f, 1f};
        for (int i = 0; i < hues.length; i++) {
            hsv[0] = 360f - i * 60f;
            hues[i] = Color.HSVToColor(hsv);
        }
        Shader sweep = new SweepGradient(centerX, centerY, hues, null);
        // White fading out towards the rim: mixing a pure hue with white by t gives saturation 1 - t.
        Shader saturation = new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        huePaint.setShader(new ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius > 0) {
            canvas.drawCircle(centerX, centerY, radius, huePaint);
        }
    }
}
