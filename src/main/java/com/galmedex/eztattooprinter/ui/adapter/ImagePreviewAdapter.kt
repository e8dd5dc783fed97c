/*
 * Shows a list of image address strings as RecyclerView items, one zoomable PhotoView per entry.
 * onCreateViewHolder inflates preview_image for each holder. onBindViewHolder hands the string at
 * the bound position to the holder, which asks Glide to load it into that holder's PhotoView.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.galmedex.eztattooprinter.R

class ImagePreviewAdapter(private val images: List<String>) :
    RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = images[position]
        holder.loadImage(imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.preview_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is built, so each rebind reuses the same view instead of
         * searching the layout again.
         */
        private val photoView: PhotoView = itemView.findViewById(R.id.photoView)
        fun loadImage(imageUrl: String) {
            // Glide is bound to the item view's context. A recycled holder gets the new address
            // loaded into the same PhotoView target.
            Glide.with(itemView.context).load(imageUrl).into(photoView)
        }
    }
}
