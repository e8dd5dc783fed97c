package com.galmedex.eztattooprinter.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.galmedex.eztattooprinter.R

/**
 * Draws a cross through the centre and a 270° arc around it. The missing quarter sits just before
 * the start angle.
 */
class PositionTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Default attributes for stroke width and colors
    private var strokeWidth = 20f  // Default stroke width for both the arc and the lines
    private var arcColor = Color.BLACK  // Default color for the arc
    private var lineColor = Color.BLACK  // Default color for intersecting lines
    private var arcStart = 0  // Default start location of the arc (bottom)

    /**
     * This block sits above the paint initializers, so the paints are built from the XML values
     * read here.
     */
    init {
        // Get attributes from XML
        context.obtainStyledAttributes(attrs, R.styleable.PositionTargetView, defStyleAttr, 0).apply {
            strokeWidth = getDimension(R.styleable.PositionTargetView_strokeWidth, strokeWidth)
            arcColor = getColor(R.styleable.PositionTargetView_arcColor, arcColor)
            lineColor = getColor(R.styleable.PositionTargetView_lineColor, lineColor)
            // Values 0 to 3 pick the start side in onDraw. Any other value is drawn as 3 (top).
            arcStart = getInt(R.styleable.PositionTargetView_arcStart, arcStart)
            recycle()
        }
    }

    // Paint for the arc
    private val arcPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = arcColor
        strokeWidth = this@PositionTargetView.strokeWidth
        isAntiAlias = true
        strokeJoin = Paint.Join.ROUND
    }

    // Paint for the intersecting lines
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = lineColor
        strokeWidth = this@PositionTargetView.strokeWidth
        isAntiAlias = true
        strokeJoin = Paint.Join.ROUND
    }

    fun setArcColor(color: Int) {
        arcColor = color
        arcPaint.color = color
        invalidate()
    }

    // Sets the arc starting location
    fun setArcStart(start: Int) {
        arcStart = start
        invalidate()
    }

    /**
     * Both paints share one width, so both are updated.
     */
    fun setStrokeWidth(newStrokeWidth: Float) {
        strokeWidth = newStrokeWidth
        arcPaint.strokeWidth = newStrokeWidth
        linePaint.strokeWidth = newStrokeWidth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Get the center of the view
        val centerX = width / 2f
        val centerY = height / 2f

        // Draw the horizontal and vertical intersecting lines across the entire view
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, linePaint) // Horizontal line across the whole width
        canvas.drawLine(centerX, 0f, centerX, height.toFloat(), linePaint) // Vertical line across the whole height

        // Set up the bounds of the arc based on the center
        val arcRadius = (if (width > height) height else width) / 2f * 0.65f

        // Determine the start and sweep angles based on arcStart
        val startAngle = when (arcStart) {
            // Angles are clockwise from the right, with y pointing down. Start 90 with a 270°
            // sweep ends at 0, leaving the bottom-right quarter open.
            0 -> 90f  // Bottom (default)
            1 -> 0f   // Right
            2 -> 180f // Left
            3 -> -90f // Top
            else -> -90f // Default to top
        }
        // The arc radius is 65% of half the shorter side, e.g. a 200x100 view gives 32.5.
        val sweepAngle = 270f  // 3/4 of a full circle

        // Draw the arc (partial circle)
        canvas.drawArc(
            centerX - arcRadius, centerY - arcRadius,
            centerX + arcRadius, centerY + arcRadius,
            startAngle, sweepAngle, false, arcPaint
        )
    }
}
