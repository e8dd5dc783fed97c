/*
 * Binds image address strings to item_moment_image tiles, loading each into its ivImage view
 * through Glide using the item's context. For a null item the load is skipped, so the tile keeps
 * whatever it showed before.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.galmedex.eztattooprinter.R

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MomentImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        item?.run {
            Glide.with(holder.itemView.context)
                .load(item)
                .into(holder.getView<ImageView>(R.id.ivImage))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_moment_image, parent)
    }

}
