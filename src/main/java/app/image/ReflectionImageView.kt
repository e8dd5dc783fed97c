/*
 * Draws the drawable stretched to fill the view in grayscale, then draws the bottom ratio share of
 * the same image in color over the matching bottom band of the view. onDraw gets a bitmap from
 * toBitmap and scales it with the shared matrix, and setRatio changes the share and redraws. init
 * must run before any drawing, since it creates both paints and the matrix.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ReflectionImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private lateinit var paint: Paint // 画笔，用来画被折射的图片
    private lateinit var bitmapPaint: Paint // 画笔，用来画imageView本身的图片
    private lateinit var matrix: Matrix
    private lateinit var context: Context
    /**
     * Share of the image height, counted from the bottom, that is shown in color; values from 0 to
     * 1 keep the crop inside the bitmap.
     */
    private var ratio = 0.5f //map的原图和该图的比率。

    init {
        init(context, attrs)
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        invalidate()
    }

    /**
     * Drawwable转化成bitmap
     */
    fun toBitmap(drawable: Drawable): Bitmap {
        // Returns the drawable's own bitmap. Other drawables are drawn at their intrinsic size, or
        // at the view size (at least 1 px) when they have none.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Falls back to the view size when the drawable reports no intrinsic size, and
        // coerceAtLeast(1) keeps createBitmap from getting zero before layout.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: this.width.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: this.height.coerceAtLeast(1)
        // Opaque drawables use RGB_565, which has no alpha channel; any other opacity keeps
        // ARGB_8888.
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
        bitmapPaint = Paint()
        paint = Paint()
        matrix = Matrix()
        bitmapPaint.isAntiAlias = true
        paint.isAntiAlias = true
        val mColorMatrix = ColorMatrix()
        // Saturation 0 makes bitmapPaint draw in grayscale, while paint keeps the original colors.
        mColorMatrix.setSaturation(0f)
        bitmapPaint.colorFilter = ColorMatrixColorFilter(mColorMatrix)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable == null) {
            return
        }
        //获取原图，如果imageview没有设置图片的话，return
        val bitmap = toBitmap(drawable)
        // Each axis is scaled on its own, so the image is stretched to the view size without
        // keeping its aspect ratio.
        val scaleX = 1.0f * width / bitmap.width
        val scaleY = 1.0f * height / bitmap.height
        matrix.setScale(scaleX, scaleY)

        //通过矩阵把原图转成imageview大小的图片
        val mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        //画出来，可用性透明度，画笔无处不在
        canvas.drawBitmap(mBitmap, 0f, 0f, bitmapPaint)


        //截取(bitmap.getHeight() - ratio * bitmap.getHeight())部分的原图，建议，可以根据bitmap原高和ratio作出view原图的位置切换，
        //比如你想要map原图在上边，那么起始位置就是(bitmap.getHeight() - ratio * bitmap.getHeight())
        // 如果想要原图在下边，就是0.
        // 这里采用下边方式，所以高度为ratio * bitmap.getHeight()。
        val temp1 =
            ((1.0 - ratio) * bitmap.height).toInt() //截取(bitmap.getHeight() - ratio * bitmap.getHeight())部分的原图
        // The crop is scaled by the same matrix. With a 400 px high bitmap in a 200 px view and
        // ratio 0.25, the crop starts at row 300 and takes 100 rows. It becomes 50 px high and is
        // drawn at y 150, over the bottom quarter.
        val temp2 = (ratio * bitmap.height).toInt() //截取ratio * bitmap.getHeight()部分的原图

        //如果截取图片的高度为0（imageview还没初始化完毕），return
        if (temp2 == 0) {
            return
        }

        //根据bitmap原图的高度位置和截取高度，截取
        val newb =
            Bitmap.createBitmap(
                bitmap,
                0,
                temp1,
                bitmap.width,
                temp2,
                matrix,
                false
            )

        // 画yHeight后的位置。这里是减，也就是在imageview下边显示。如果是加，就是在上边显示。
        // 也就是说如果是1：1的比例，result的位置和原图的位置刚好能重叠;0: result的位置在原图下边，1：result的位置在原图上边
        val temp = height * (1 - ratio)
        //画出来，可用性透明，画笔无处不在
        canvas.drawBitmap(newb, 0f, temp, paint)
    }
}
