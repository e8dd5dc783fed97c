/*
 * Shows a hue-saturation wheel drawn by a ColorPaletteView, with a ColorSelectorView thumb layered
 * on top. A touch is turned into a color by mapping its angle to hue and its distance from the
 * center to saturation, at full value. The color is then reported to the listener with a hex
 * string. setColor does the reverse mapping to place the thumb. onSizeChanged computes the center
 * and radius both mappings use and re-places the thumb for selectedColor, so a setColor made
 * before layout still lands correctly.
 */
package com.galmedex.eztattooprinter.ui.dialog.colorpicker

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import colorwheel.ColorPaletteView
import colorwheel.ColorSelectorView

import com.blankj.utilcode.util.ColorUtils

import listener.OnColorChangedListener

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Defines a color picker. When a color is selected, the registered listener
 * is invoked.
 */
class ColorPickerView : FrameLayout {
    private lateinit var selectorView: ColorSelectorView
    private var colorListener: OnColorChangedListener? = null
    private val thumbPoint = PointF()
    private var centerY = 0f
    private var centerX = 0f
    var selectedColor = Color.MAGENTA
        private set
    private var radius = 0f
    /**
     * The same value insets the palette and sets the thumb radius, so a thumb on the rim stays
     * inside the view. 8 dp is 24 px at density 3.
     */
    private var padding = DEFAULT_PADDING_DP * this.resources.displayMetrics.density

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        configure()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        configure()
    }

    /**
     * The palette is added first so the selector draws above it; both fill the view.
     */
    private fun configure() {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val colorView = ColorPaletteView(context)
        val padding = padding.toInt()
        colorView.setPadding(padding, padding, padding, padding)
        addView(colorView, lp)
        selectorView = ColorSelectorView(context)
        selectorView.selectorRadius = this.padding
        addView(selectorView, lp)
    }

    /**
     * set on color changed listener
     */
    fun setOnColorChangedListener(listener: (Int, String) -> Unit) {
        colorListener = object : OnColorChangedListener {
            override fun onColorChanged(color: Int, colorHex: String) {
                listener.invoke(color, colorHex)
            }
        }
    }

    /**
     * Because x is negated before atan2, adding 180 maps the result to 0..360, with hue growing
     * counterclockwise on screen from the right. Example: a touch 50 px right of and 50 px above
     * center gives xx 50, yy -50, atan2 -135 degrees, so the hue is 45.
     */
    fun pickColorAt(x: Float, y: Float): Int {
        val xx = x - centerX
        val yy = (y - centerY).toDouble()
        val radius = sqrt((xx * xx + yy * yy).toDouble())

        val alpha = atan2(yy, -xx.toDouble()) / Math.PI
        val angle = (alpha * 180.0f).toFloat() + 180
        val saturation = (radius / this.radius).toFloat()
        // Touches beyond the rim still give full saturation at their angle; the lower bound is
        // applied in the array below.
        val cappedSaturation = if (1f > saturation) saturation else 1f

        return Color.HSVToColor(
            floatArrayOf(
                angle,
                if (0f < cappedSaturation) cappedSaturation else 0f,
                1f
            )
        )
    }

    /**
     * When no listener is set, nothing is converted or sent.
     */
    fun notifyColorChanged(color: Int) {
        if (colorListener != null) {
            val colorHex = ColorUtils.int2RgbString(color)
            colorListener!!.onColorChanged(color, colorHex)
        }
    }

    /**
     * set initial color
     */
    fun setColor(color: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)

        // Hue degrees become radians, and y is negated because screen y grows downward. Example:
        // hue 90 at saturation 1 puts the thumb straight above the center at full radius.
        val radian = (hsv[0] / 180.0f * Math.PI).toFloat()
        val magnitude = hsv[1] * radius

        val thumbX = (cos(radian.toDouble()) * magnitude + centerX).toFloat()
        val thumbY = (sin(radian.toDouble()) * -magnitude + centerY).toFloat()

        moveSelector(thumbX, thumbY)
        // The exact color given is stored, including the value and alpha that the wheel itself
        // never produces.
        selectedColor = color
    }

    fun handleTouch(event: MotionEvent) {
        val touchX = event.x
        val touchY = event.y

        // The color is reported before the thumb moves. Outside the wheel, the saturation and the
        // thumb are both clamped to the rim.
        selectedColor = pickColorAt(touchX, touchY)
        notifyColorChanged(selectedColor)
        moveSelector(touchX, touchY)
    }

    fun moveSelector(touchX: Float, touchY: Float) {
        var dx = touchX - centerX
        var dy = touchY - centerY

        val distance = sqrt((dx * dx + dy.toDouble() * dy))
        // Example: radius 100 and a touch 200 px right of center scales dx by 0.5, so the thumb
        // sits at 100.
        if (distance > radius) {
            // keep the selector on the edge of the wheel
            dx *= radius / distance.toFloat()
            dy *= radius / distance.toFloat()
        }

        thumbPoint.x = dx + centerX
        thumbPoint.y = dy + centerY

        selectorView.setCurrentPoint(thumbPoint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // Both sides are forced to the smaller size, making the view square; a 1080 by 800 spec
        // measures 800x800.
        if (w > h) {
            w = h
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        val effectiveWidth = width - paddingLeft - paddingRight
        val effectiveHeight = height - paddingTop - paddingBottom

        // Radius is half the shorter padded side minus the thumb padding; an 800 px square with 24
        // px padding gives 376. When the result is negative it is kept, but the center and thumb
        // are left unchanged.
        var edge = if (effectiveWidth > effectiveHeight) effectiveHeight else effectiveWidth
        radius = edge * 0.5f - this.padding
        if (radius < 0) return
        centerX = effectiveWidth * 0.5f
        centerY = effectiveHeight * 0.5f

        // we changed then size and as such we should reset the location of the selector

        setColor(selectedColor)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Down, move and up all pick a color and notify, so the listener fires on every move.
        // Returning true keeps the rest of the gesture coming to this view.
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> handleTouch(motionEvent)
            MotionEvent.ACTION_UP -> handleTouch(motionEvent)
            else -> return super.onTouchEvent(motionEvent)
        }
        return true
    }

    companion object {
        const val DEFAULT_PADDING_DP = 8.0f
    }
}
