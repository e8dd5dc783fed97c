/*
 * Lays out grid cells that each show one SplitBitmapItem bitmap, with a checkbox and four corner
 * badges. The owner sets spanCount, the source size and the image size before binding.
 * onBindViewHolder then derives each cell's width from the screen width and span count, and its
 * height from the source proportions. It sizes the image and places the badges from those values.
 * Checkbox changes are written into the items, and getSelectedItems reads them back.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ScreenUtils
import com.hjq.shape.view.ShapeCheckBox
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.ui.model.SplitBitmapItem
import com.galmedex.eztattooprinter.widget.PositionTargetView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ImageSplitAdapter(aspectRatio: Float) :
    BaseQuickAdapter<SplitBitmapItem, QuickViewHolder>() {
    var aspectRatio = aspectRatio
        private set
    private var checkable = true
    /**
     * Defaults of 1 keep the bind arithmetic finite until the setters are called.
     */
    private var spanCount = 1
    private var imageWidth = 1f
    private var imageHeight = 1f

    /**
     * Walks the items in order and returns a new list of those whose checked flag is set; the list
     * is empty when none are.
     */
    fun getSelectedItems(): List<SplitBitmapItem> {
        return mutableListOf<SplitBitmapItem>().apply {
            for (i in items) {
                if (i.checked) {
                    this@apply.add(i)
                }
            }
        }
    }

    private var sourceHeight = 1f
    private var sourceWidth = 1f

    /**
     * Both sizes are recomputed on every bind from the screen width, so the next bind replaces
     * whatever the setters stored.
     */
    var itemHeight: Float = 0f
        private set
    var itemWidth: Float = 0f
        private set

    /**
     * Keeps the state on the item itself, so selection survives view recycling and
     * getSelectedItems can find it.
     */
    private fun onItemCheckedChanged(
        item: SplitBitmapItem,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        item.checked = isChecked
    }

    /**
     * Every row reads checkable during bind, so the whole list is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SplitBitmapItem?) {
        val imageTv = holder.getView<AppCompatImageView>(R.id.imageTv)
        val groupBadge = holder.getView<Group>(R.id.group_badge)
        val checkBox = holder.getView<ShapeCheckBox>(R.id.checkBox)
        val topLeftBadge = holder.getView<PositionTargetView>(R.id.top_left_badge)
        val topRightBadge = holder.getView<PositionTargetView>(R.id.top_right_badge)
        val bottomLeftBadge = holder.getView<PositionTargetView>(R.id.bottom_left_badge)
        val bottomRightBadge = holder.getView<PositionTargetView>(R.id.bottom_right_badge)
        val badgeImageSize = context.resources.getDimension(R.dimen.dp_10)
        // A local copy lets a single-item list hide the badge group without changing the adapter's
        // own setting.
        var isCheckable = checkable
        if (itemCount == 1) {
            checkBox.visibility = View.GONE
            isCheckable = false
        } else {
            checkBox.visibility = View.VISIBLE
        }
        val screenWidth = ScreenUtils.getScreenWidth()
        val padding = context.resources.getDimension(R.dimen.dp_15)
        val divider = context.resources.getDimensionPixelSize(R.dimen.dp_1)
        val totalSpacing = divider * (spanCount - 1)
        // Example: screen 1080 px, padding resolving to 45 px, divider to 3 px, spanCount 3.
        // totalSpacing is 6 and itemWidth is (1080 - 90 - 6) / 3 = 328. A 2000x1000 source then
        // gives itemHeight 164.
        itemWidth = (screenWidth - padding * 2 - totalSpacing) / spanCount
        itemHeight = sourceHeight / sourceWidth * itemWidth
        logging.Logger.d("ImageSplitAdapter=== viewWidth = %s, viewHeight = %s", itemWidth, itemHeight)
        // The image is scaled by the factor that fit the source into the cell, keeping the image's
        // own proportions. With an image of 1000x500 in that source and cell, imageW is 164 and
        // imageH is 82.
        val imageW = itemWidth * imageWidth / sourceWidth
        val imageH = imageHeight * imageW / imageWidth
        logging.Logger.d("ImageSplitAdapter=== imageW = %s, imageH = %s", imageW, imageH)
        val lp = holder.itemView.layoutParams
        lp.width = itemWidth.toInt()
        lp.height = itemHeight.toInt()
        holder.itemView.layoutParams = lp
        val tvLp = imageTv.layoutParams
        tvLp.width = imageW.toInt()
        tvLp.height = imageH.toInt()
        imageTv.layoutParams = tvLp
        // Half the free space on each axis minus half a badge. With cell 328x164, image 164x82 and
        // a 30 px badge, the margins are 67 and 26. They go negative once the image and badge
        // together exceed the cell.
        val badgeDistance1 = ((itemWidth - imageW - badgeImageSize) / 2).toInt()
        val badgeDistance2 = ((itemHeight - imageH - badgeImageSize) / 2).toInt()
        val isRtl = topLeftBadge.layoutParams is ViewGroup.MarginLayoutParams
        // The casts require each badge to sit directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        val topLeftLp = topLeftBadge.layoutParams as ConstraintLayout.LayoutParams
        topLeftLp.topMargin = badgeDistance2
        topLeftLp.marginStart = badgeDistance1
        topLeftBadge.layoutParams = topLeftLp

        val topRightLp = topRightBadge.layoutParams as ConstraintLayout.LayoutParams
        topRightLp.topMargin = badgeDistance2
        topRightLp.marginEnd = badgeDistance1
        topRightBadge.layoutParams = topRightLp

        val bottomLeftLp = bottomLeftBadge.layoutParams as ConstraintLayout.LayoutParams
        bottomLeftLp.bottomMargin = badgeDistance2
        bottomLeftLp.marginStart = badgeDistance1
        bottomLeftBadge.layoutParams = bottomLeftLp

        val bottomRightLp = bottomRightBadge.layoutParams as ConstraintLayout.LayoutParams
        bottomRightLp.bottomMargin = badgeDistance2
        bottomRightLp.marginEnd = badgeDistance1

        bottomRightBadge.layoutParams = bottomRightLp

        item?.let {
            // Clearing the listener first stops the restored check state of a recycled row from
            // being written into the item that row showed before.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = it.checked
            imageTv.setImageBitmap(it.bitmapValue)

            // The badge group follows isCheckable, while the checkbox follows only the item count.
            groupBadge.visibility = if (isCheckable) View.VISIBLE else View.GONE
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemCheckedChanged(it, buttonView, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_auto_image, parent)
    }

    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    /**
     * Image and source sizes only enter the bind math as ratios, so any consistent unit works.
     * Nothing is redrawn until the next bind.
     */
    fun setImageSize(width: Float, height: Float) {
        this.imageWidth = width
        this.imageHeight = height
    }

    /**
     * A zero width makes the Float divisions in onBindViewHolder yield infinity or NaN.
     */
    fun setSourceSize(width: Float, height: Float) {
        this.sourceWidth = width
        this.sourceHeight = height
    }

    /**
     * Zero gives an infinite itemWidth through Float division.
     */
    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    fun setItemHeight(itemHeight: Float) {
        this.itemHeight = itemHeight
    }

    fun setItemWidth(itemWidth: Float) {
        this.itemWidth = itemWidth
    }
}
