package com.galmedex.eztattooprinter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a battery body, a filled terminal on its right, and segmentCount segments. The first level
 * segments are black, or red when level is exactly 1, and the rest are light gray.
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val segmentCount = 5  // Number of battery segments
    private val gap = 2f           // Space between segments
    private var segmentWidth = 15f
    private var cornerSize = 8f
    private var terminalHeight = 12f

    // Reused outline of the battery terminal
    private val outlinePath = Path()

    val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var level = 0  // Number of filled segments
    private var batteryWidth = 30f  // Default Battery width
    private var batteryHeight = 15f // Default Battery height

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come only from the measured size, and onDraw derives every other dimension from
        // them on each draw.
        batteryWidth = measuredWidth.toFloat()
        batteryHeight = measuredHeight.toFloat()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Set the background to white
        canvas.drawColor(Color.WHITE)

        // Recalculate the sizes based on measured width and height
        cornerSize = batteryWidth / 10
        // The divisor is a literal 5, not segmentCount. With width 100: cornerSize 10, so (100 -
        // 18 - 10) / 5 = 14.4.
        segmentWidth = (batteryWidth - 9 * gap - cornerSize) / 5

        // Define the battery body
        val batteryRect = RectF(
            0f, // Left edge
            0f, // Top edge
            batteryWidth - cornerSize - gap, // Width reduced to accommodate the lip on the right side
            batteryHeight // Full measured height
        )

        // Draw the outline for the battery body
        paint.color = Color.GRAY
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        canvas.drawRoundRect(batteryRect, segmentWidth / 2, segmentWidth / 2, paint)

        // Battery terminal with square left corners and rounded right corners
        terminalHeight = cornerSize * 1.618f

        val topSegment = RectF(
            batteryRect.right + gap, // Just right of the battery body
            (batteryHeight / 2) - (terminalHeight / 2), // Center vertically
            batteryWidth, // End at the right edge
            (batteryHeight / 2) + (terminalHeight / 2)  // Bottom of lip
        )
        // Also used as the corner radius of every segment below.
        val cornerRadius = cornerSize / 2.5f // This adjusts how rounded the right side is

        outlinePath.reset()
        outlinePath.moveTo(topSegment.left, topSegment.top)
        outlinePath.lineTo(topSegment.right - cornerRadius, topSegment.top)

        // Rounded top-right corner
        outlinePath.quadTo(topSegment.right, topSegment.top, topSegment.right, topSegment.top + cornerRadius)
        outlinePath.lineTo(topSegment.right, topSegment.bottom - cornerRadius)

        // Rounded bottom-right corner
        outlinePath.quadTo(
            topSegment.right, topSegment.bottom,  // Control point at the bottom right
            topSegment.right - cornerRadius, topSegment.bottom  // End at the bottom-right corner
        )

        outlinePath.lineTo(topSegment.left, topSegment.bottom)  // Left edge to close the shape
        outlinePath.close()  // Close the path

        // Fill the top segment with the outline
        paint.color = Color.GRAY  // Filled color
        // The shared paint was left in STROKE mode by the outline, so FILL must be set again here.
        // The segments rely on it too.
        paint.style = Paint.Style.FILL  // Fill style
        canvas.drawPath(outlinePath, paint)

        // Draw battery segments with rounded corners
        for (i in 0 until segmentCount) {
            // With width 100 the last segment (i = 4) spans 69.6 to 84, inside the body, which
            // ends at 88.
            val left = i * segmentWidth + gap * (i + 1) + 2
            val segment = RectF(
                left,
                gap * 2,  // Add a small margin from top
                left + segmentWidth,
                batteryHeight - gap * 2
            )
            paint.color = when {
                // Segments fill from the left. A level of zero or below fills none, and a level
                // above segmentCount fills all.
                i < level -> if (level == 1) Color.RED else Color.BLACK // Color filled segments based on level
                else -> Color.LTGRAY // Non-filled segments remain gray
            }
            canvas.drawRoundRect(
                segment,
                cornerRadius,
                cornerRadius,
                paint
            )
        }
    }

    fun getLevel(): Int = level

    fun setLevel(newLevel: Int) {
        level = newLevel
        invalidate()  // Redraw the view
    }
}
