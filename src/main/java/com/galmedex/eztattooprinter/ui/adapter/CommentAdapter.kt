/*
 * Shows a list of comments, one row per CommentModel inflated from item_comment_details with an
 * avatar, a user name and the comment text. The base quick adapter supplies the context and the
 * item for each position.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.ui.model.CommentModel
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class CommentAdapter : BaseQuickAdapter<CommentModel, QuickViewHolder>() {

	override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
		return QuickViewHolder(R.layout.item_comment_details, parent)
	}

	override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommentModel?) {
		// A null item skips all binding, so the holder's views keep whatever they last showed.
		if (item != null) {
			// CenterCrop runs before RoundedCorners, so the corners are cut from the already
			// cropped image, with the radius taken from the dp_4 dimension.
			val options = RequestOptions()
				.transform(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.dp_4)));
			// The account icon shows while the avatar loads and again if the load fails.
			Glide.with(context)
				.load(item.avatar)
				.apply(options)
				.placeholder(R.drawable.mine_my_account_ic)
				.error(R.drawable.mine_my_account_ic)
				.into(holder.getView<ImageView>(R.id.avatarIv))

			holder.getView<AppCompatTextView>(R.id.usernameTv).text = item.userName
			holder.getView<AppCompatTextView>(R.id.commentsContentTv).text = item.commentsContent
		}
	}
}
