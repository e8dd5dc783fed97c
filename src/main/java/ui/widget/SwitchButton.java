/*
 * Draws a pill-shaped on/off switch and toggles it each time a finger lifts. init reads colours,
 * the two labels, text size and initial state from the SwitchButtonView attributes; onSizeChanged
 * records the size, corner radius and text baseline; drawSwitch paints the track in the on or off
 * colour, a white half-width thumb on the left when checked or on the right when not, and the
 * current label inside the thumb. Only touch notifies the listener; setChecked changes the state
 * and label silently.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galmedex.eztattooprinter.R;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class SwitchButton extends View {

    public Context context;

    /**
     * Receives the label just switched to and the new state after each toggle by touch.
     */
    public interface SwitchListener {
        void onCheckedChanged(String state, boolean on);
    }
    @Nullable
    public SwitchListener listener;
    public RectF rect = new RectF();
    public float viewWidth = 0.0F;
    public float viewHeight = 0.0F;
    public int onColor;
    public int offColor;
    /**
     * Half the smaller side, set in onSizeChanged, which rounds the track into a pill.
     */
    public float radius = 0.0F;
    public float padding = 8.0F;
    public boolean checked = false;
    public String text = "";
    public float textY = 0.0F;
    public float textBaseline = 0.0F;
    public float textWidth = 0.0F;
    public float textX = 20.0F;
    public Rect textBounds = new Rect();

    public int textColor;
    public int secondaryTextColor;
    public float textSize = 40.0F;
    public String onText;
    public String offText;
    public Paint bgPaint = new Paint();
    public Paint textPaint = new Paint();
    public Paint.FontMetrics fontMetrics;

    public SwitchButton(Context context) {
        super(context);
        this.init(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.onColor = ContextCompat.getColor(context, R.color.white);
        this.offColor = ContextCompat.getColor(context, R.color.common_icon_color);
        // Attributes are read by index into the SwitchButtonView styleable, and the resource
        // colours above remain the defaults when an attribute is absent. A missing or empty label
        // falls back to "on" or "off", and the text size falls back to 40 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonView);
        this.onColor = typedArray.getColor(4, this.onColor);
        this.offColor = typedArray.getColor(1, this.offColor);
        this.checked = typedArray.getBoolean(0, false);
        this.onText = typedArray.getString(5);
        this.onText = TextUtils.isEmpty(this.onText) ? "on" : this.onText;
        this.offText = typedArray.getString(2);
        this.offText = TextUtils.isEmpty(this.offText) ? "off" : this.offText;
        this.textSize = (float)typedArray.getDimensionPixelSize(7, 40);
        this.textColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.common_text_color));
        this.secondaryTextColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.common_text_color));
        // Picks the label for the initial state before the array is recycled.
        this.updateText();
        typedArray.recycle();
        this.bgPaint.setStyle(Paint.Style.FILL);
        this.bgPaint.setColor(this.onColor);
        this.bgPaint.setStrokeCap(Paint.Cap.BUTT);
        this.bgPaint.setAntiAlias(true);
        this.bgPaint.setDither(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setDither(true);
        this.textPaint.setTextSize(this.textSize);
    }

    public void setOnCheckedChangeListener(@Nullable SwitchListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
        this.updateText();
        this.invalidate();
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void updateText() {
        this.text = this.checked ? this.onText : this.offText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawSwitch(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = (float)w;
        this.viewHeight = (float)h;
        this.rect.set(0.0F, 0.0F, this.viewWidth, this.viewHeight);
        // Example: a 200 by 80 view gives radius 40, so both ends of the track are full
        // semicircles.
        this.radius = Math.min(this.viewWidth, this.viewHeight) / 2.0F;
        Paint paint = this.textPaint;
        String currentText = this.text;
        Rect bounds = this.textBounds;
        paint.getTextBounds(currentText, 0, this.text.length(), bounds);
        // Runs only on size changes because the baseline depends on viewHeight and the font
        // metrics, and neither changes when the switch toggles; the text width is measured again
        // on every draw.
        this.updateTextMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // XOR with true flips the state. This happens on every ACTION_UP, and returning true
            // for all events keeps the view receiving the gesture until that UP arrives.
            this.checked ^= true;
            this.updateText();
            SwitchListener listener = this.listener;
            if (listener != null) {
                listener.onCheckedChanged(this.text, this.checked);
            }

            this.invalidate();
        }

        return true;
    }

    public final void updateTextMetrics() {
        this.textWidth = this.textPaint.measureText(this.text);
        this.fontMetrics = this.textPaint.getFontMetrics();

        float fontHeight = Math.abs(this.fontMetrics.descent) + Math.abs(this.fontMetrics.ascent);
        // Centres the glyph box vertically: a height of 80 with ascent -30 and descent 8 gives
        // fontHeight 38 and a baseline of 40 - 8 + 19 = 51, so the text spans y 21 to 59 around
        // the centre line at 40.
        this.textBaseline = this.viewHeight / 2.0F - Math.abs(this.fontMetrics.descent) + fontHeight / 2.0F;
    }

    public final void drawSwitch(Canvas canvas) {
        // r is the horizontal midpoint less half a pixel and b is the bottom less one pixel, so
        // the thumb sits one pixel inside the track edge. For a 200 by 80 view r is 99.5, and a
        // label 30 px wide gets textX 99.5 / 2 - 15 = 34.75, which centres it in the left half.
        float r = this.viewWidth / 2.0F - 0.5F;
        float b = this.viewHeight - 1.0F;
        this.textWidth = this.textPaint.measureText(this.text);
        this.textX = r / 2.0F - this.textWidth / 2.0F;
        if (this.checked) {
            this.bgPaint.setColor(this.onColor);
            canvas.drawRoundRect(this.rect, this.radius, this.radius, this.bgPaint);
            this.bgPaint.setColor(ContextCompat.getColor(context, R.color.white));
            RectF rectF = new RectF(1.0F, 1.0F, r, b);
            canvas.drawRoundRect(rectF, this.radius, this.radius, this.bgPaint);
            canvas.drawText(this.text, this.textX, this.textBaseline, this.textPaint);
            this.bgPaint.setColor(ContextCompat.getColor(context, R.color.red));
        } else {
            this.bgPaint.setColor(this.offColor);
            canvas.drawRoundRect(this.rect, this.radius, this.radius, this.bgPaint);
            this.bgPaint.setColor(ContextCompat.getColor(context, R.color.white));
            RectF rectF = new RectF(r, 1.0F, this.viewWidth - 1.0F, b);
            canvas.drawRoundRect(rectF, this.radius, this.radius, this.bgPaint);
            // Shifts by r so the label centres in the right half, where the thumb now sits: 99.5 +
            // 34.75 = 134.25 in the example above.
            canvas.drawText(this.text, r + this.textX, this.textBaseline, this.textPaint);
            canvas.drawPoint(this.viewWidth / 2.0F, this.viewHeight / 2.0F, this.bgPaint);
        }

    }
}
