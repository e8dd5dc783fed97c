package com.galmedex.eztattooprinter.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.ui.model.CommentModel
import imagerequest.ImageRequestOptions
import imagetransform.CenterCropTransformation
import imagetransform.RoundedCornersTransformation
import quickadapter.BaseItemAdapter
import viewholder.ItemViewHolder

/**
 * Shows each comment's avatar, user name and text in item_comment_details.
 */
class CommentAdapter : BaseItemAdapter<CommentModel, ItemViewHolder>() {

	override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
		return ItemViewHolder(R.layout.item_comment_details, parent)
	}

	override fun onBindItem(holder: ItemViewHolder, position: Int, item: CommentModel?) {
		// A null item binds nothing, so the views keep whatever they last showed.
		if (item != null) {
			val options = ImageRequestOptions()
				.transform(CenterCropTransformation(), RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.dp_4)));
			Glide.with(context)
				.load(item.avatarString)
				.apply(options)
				.y0(R.drawable.mine_my_account_ic)
				.y(R.drawable.mine_my_account_ic)
				.into(holder.getView<ImageView>(R.id.avatarIv))

			holder.getView<AppCompatTextView>(R.id.usernameTv).text = item.userNameString
			holder.getView<AppCompatTextView>(R.id.commentsContentTv).text = item.commentsContent
		}
	}
}
