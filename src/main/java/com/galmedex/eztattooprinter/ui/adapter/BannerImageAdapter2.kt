/*
 * Supplies the pages of a banner carousel, each a RoundImageView built in code that fills its
 * parent, with rounded corners and CENTER_INSIDE scaling. The holder only wraps that view for the
 * banner's recycler.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alguojian.view.RoundImageView
import com.blankj.utilcode.util.SizeUtils
import com.galmedex.eztattooprinter.ui.model.Banner600ModelItem
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter2(mContext: Context, list: MutableList<Banner600ModelItem>) : BannerAdapter<Banner600ModelItem, BannerImageAdapter2.BannerImageHolder2>(list) {
    val context = mContext
    inner class BannerImageHolder2(view: ImageView) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder2 {
        // The non-null assertion throws if the banner ever passes a null parent.
        val imageView: RoundImageView = RoundImageView(parent!!.context)
        // dp2px scales by screen density, so 3 dp becomes about 9 px at density 3.0.
        imageView.setRadius(SizeUtils.dp2px(3f))
        imageView.setType(RoundImageView.TYPE_ROUND)
        imageView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return BannerImageHolder2(imageView)
    }

    override fun onBindView(holder: BannerImageHolder2?, data: Banner600ModelItem?, position: Int, size: Int) {
        // Banner items are not bound to the image view.
    }
}
