/*
 * Binds paged feed posts to item_discover rows: author avatar and name, post time, comment count,
 * expandable text and an image grid. Image URLs arrive as one comma-separated string that is
 * split, trimmed and stripped of blanks before a MomentImageAdapter and grid layout are built on
 * each bind. Tapping an image opens a preview of all of that post's images starting at the tapped
 * one, and tapping the row opens CommentDetailsActivity through the given launcher. The DiffUtil
 * callback identifies posts by dynamicId.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.galmedex.eztattooprinter.R
import com.galmedex.eztattooprinter.ui.activity.CommentDetailsActivity
import com.galmedex.eztattooprinter.ui.model.DynamicModel
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.media2.PickerBuilder
import app.media2.PickerBuilder2
import config.GlobalPickerSettings
import media.MediaPicker
import media.PickerType
import entity.MediaItem
import com.ctetin.expandabletextviewlibrary.model.LinkType
import ext.bindText
import toast.ToastUtil
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DiscoverAdapter(val launcher: ActivityResultLauncher<Intent>, val activity: Activity) : PagingDataAdapter<DynamicModel, QuickViewHolder>(DIFF_CALLBACK) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
		return QuickViewHolder(R.layout.item_discover, parent)
	}

	override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
		val data = getItem(position)
		val context = holder.itemView.context
		val avatarImageView: AppCompatImageView = holder.getView(R.id.avatarIv)
		val usernameTextView: AppCompatTextView = holder.getView(R.id.usernameTv)
		val releaseTimeTextView: AppCompatTextView = holder.getView(R.id.releaseTimeTv)
		val messageTextView: ExpandableTextView = holder.getView(R.id.messageTv)
		val imageListView: RecyclerView = holder.getView(R.id.imageListView)
		val commentLayout: LinearLayout = holder.getView(R.id.commentLayout)
		val commentNumTextView: AppCompatTextView = holder.getView(R.id.commentNumTv)
		val retransmissionImageView: AppCompatImageView = holder.getView(R.id.retransmissionIv)
		// A null item skips the whole body, leaving the recycled row's views as they were.
		data?.apply {
			imageUrl?.let {
				// For example "a.jpg, ,b.jpg " yields the two entries a.jpg and b.jpg.
				val imageUrlList = it.split(",").map { url -> url.trim() }.filter { url -> url.isNotEmpty() }
				if (imageUrlList.isNotEmpty()) {
					val adapter = MomentImageAdapter().apply {
						submitList(imageUrlList)
					}
					// One image gets one column, two to four get two columns (four make a 2 by 2
					// grid), and five or more get three.
					val spanCount = when (imageUrlList.size) {
						0 -> 1
						1 -> 1
						2, 3, 4 -> 2
						else -> 3
					}
					// A new layout manager and adapter replace whatever the recycled row held on
					// every bind.
					imageListView.layoutManager = QuickGridLayoutManager(holder.itemView.context, spanCount)
					imageListView.adapter = adapter
					imageListView.visibility = View.VISIBLE

					// Built once per bind and captured by the click listener, so the preview
					// receives every image of this post, all typed image/jpeg.
					val localMedias = ArrayList<MediaItem>()
					for (imageUrl in imageUrlList) {
						val localMedia = MediaItem.create(imageUrl, "image/jpeg")
						localMedias.add(localMedia)
					}

					// This position is the index inside the image grid, shadowing the row position
					// of onBindViewHolder.
					adapter.setOnItemClickListener { _, _, position ->
						// Opens the preview of the tapped image
						val builder = PickerBuilder(PickerBuilder2.create(activity))
						builder.config.previewMode = true
						val previewBuilder = builder.setImageEngine(PickerType.InstanceHolder.instance)

						// The global picker options are replaced only when options are found;
						// otherwise the earlier global value stays.
						val pickerOptions = MediaPicker.getOptions(activity)
						if (pickerOptions != null) {
							GlobalPickerSettings.pickerOptions = pickerOptions
						}
						previewBuilder.startPreview(position, false, localMedias)
					}
				} else {
					imageListView.visibility = View.GONE
				}
			} ?: run {
				// A null URL string hides the grid just as an all-blank one does.
				imageListView.visibility = View.GONE
			}

			holder.itemView.setOnClickListener {
				// Here this is the bound DynamicModel, passed whole to the details screen.
				CommentDetailsActivity.start(launcher, activity, this)
			}
			val options = RequestOptions()
				.transform(CenterCrop(), RoundedCorners(activity.resources.getDimensionPixelSize(R.dimen.dp_4)));
			Glide.with(context)
				.load(avatarUrl)
				.apply(options)
				.placeholder(R.drawable.mine_my_account_ic)
				.error(R.drawable.mine_my_account_ic)
				.into(avatarImageView)

			messageTextView.bind(this)
			contentText?.let {
				messageTextView.setContent(it)
				messageTextView.visibility = View.VISIBLE
			} ?: run {
				// A null text hides the message view entirely.
				messageTextView.visibility = View.GONE
			}
			usernameTextView.bindText(userDisplayName)
			releaseTimeTextView.bindText(createTimeText)
			commentNumTextView.bindText(commentsNum.toString())

			// Copies a tapped link to the clipboard
			messageTextView.setLinkClickListener { type, content, _ ->
				if (type == LinkType.LINK_TYPE) {
					// Only LINK_TYPE taps are handled; the toast shows the success string, a colon
					// and the copied text.
					ClipboardUtils.copyText(content)
					ToastUtil.show(context.getString(R.string.tutorial_copy_success) + ":" + content)
				}
			}
		}
	}

	companion object {

		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicModel>() {
			override fun areContentsTheSame(oldItem: DynamicModel, newItem: DynamicModel): Boolean {
				// Only the comment count, display name and avatar URL are compared, so changes to
				// other fields do not cause a rebind; TextUtils.equals treats two nulls as equal.
				return oldItem.commentsNum == newItem.commentsNum
					&& TextUtils.equals(oldItem.userDisplayName, newItem.userDisplayName)
					&& TextUtils.equals(oldItem.avatarUrl, newItem.avatarUrl)
			}

			override fun areItemsTheSame(oldItem: DynamicModel, newItem: DynamicModel): Boolean {
				return oldItem.dynamicId == newItem.dynamicId

			}
		}

	}
}
