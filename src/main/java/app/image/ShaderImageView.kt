/*
 * Shows a portrait image center-cropped to fill the view; landscape or square images fall back to
 * the normal ImageView drawing. onDraw converts the drawable with toBitmap, rebuilds the shader
 * and its matrix in updateShader, and fills a rectangle the size of the view with that shader.
 * Saved state wraps the parent's state in a Bundle so restore can unwrap it.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShaderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private lateinit var paint: Paint
    private lateinit var matrix: Matrix
    private var viewHeight = 0f
    private var offsetY = 0f  // 偏移量
    private lateinit var shader: BitmapShader
    private var rect: RectF? = null
    private lateinit var context: Context


    init {
        init(context, attrs)
    }

    /**
     * Drawwable转化成bitmap
     */
    fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Uses the intrinsic size, raised to at least 1 px so createBitmap never gets zero or the
        // -1 that drawables without a size report.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(
            width, height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 初始化
     */
    fun init(context: Context, attrs: AttributeSet?) {
        this.context = context
        matrix = Matrix()
        paint = Paint()
        paint.isAntiAlias = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        // A null drawable returns before anything is drawn.
        val bitmap = toBitmap(drawable ?: return)
        // 如果图片宽度不小于高度就不用变换
        if (bitmap.width >= bitmap.height) {
            super.onDraw(canvas)
            return
        }
        updateShader(bitmap)
        // updateShader has just reset offsetY to 0 and viewHeight to the view height, so the
        // rectangle covers the whole view.
        rect = RectF(0f, offsetY, width.toFloat(), (offsetY + viewHeight).toFloat())
        canvas.drawRect(rect!!, paint)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        var state: Parcelable? = state
        // Only a Bundle from onSaveInstanceState is unwrapped; any other state goes to the parent
        // unchanged.
        if (state is Bundle) {
            val bundle = state
            state = bundle.getParcelable(STATE_INSTANCE_KEY)
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        val parcelable = super.onSaveInstanceState()
        bundle.putParcelable(STATE_INSTANCE_KEY, parcelable)
        return bundle
    }

    fun updateShader(bitmap: Bitmap) {
        // CLAMP repeats the edge pixels beyond the bitmap, though the scale chosen below keeps the
        // bitmap covering the view.
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val scaleX = 1f * width / bitmap.width
        val scaleY = 1f * height / bitmap.height
        // Taking the larger factor fills both sides. Example: a 100x300 bitmap in a 200x200 view
        // gives scale 2, so the image becomes 200x600 and is shifted up by 200 px to show its
        // middle third.
        var scale = scaleX
        if (scale < scaleY) {
            scale = scaleY
        }
        viewHeight = height.toFloat()
        offsetY = 0f
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            -(bitmap.width * scale - width) / 2,
            -(bitmap.height * scale - height) / 2
        )
        shader.setLocalMatrix(matrix)
        paint.shader = shader
    }

    companion object {
        const val STATE_INSTANCE_KEY = "state_instance"
    }
}
