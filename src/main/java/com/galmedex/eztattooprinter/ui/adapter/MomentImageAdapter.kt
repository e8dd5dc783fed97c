package com.galmedex.eztattooprinter.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.galmedex.eztattooprinter.R

import e7.b_2
import v6.i_2

/**
 * Each item is a string that Glide loads into ivImage.
 */
class MomentImageAdapter : i_2<String, b_2>() {
    override fun R(holder: b_2, position: Int, item: String?) {
        // A null item skips the load.
        item?.run {
            Glide.with(holder.itemView.context)
                .load(item)
                .into(holder.b<ImageView>(R.id.ivImage))
        }
    }

    override fun T(context: Context, parent: ViewGroup, viewType: Int): b_2 {
        return b_2(R.layout.item_moment_image, parent)
    }

}
