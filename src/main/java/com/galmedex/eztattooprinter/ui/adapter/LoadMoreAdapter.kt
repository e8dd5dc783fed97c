/*
 * Draws the trailing footer of a quick-adapter list from its load state, using view_load_more's
 * four stacked views: tap to load, loading, failure and end of list. Each state shows at most one
 * of them. Tapping the failure view retries, and tapping the load view asks the base adapter for
 * the next page.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.galmedex.eztattooprinter.R
import com.chad.library.adapter4.loadState.LoadState as ListLoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

class LoadMoreAdapter : TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder>() {

	class LoadMoreViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
		val completeView = view.findViewById<FrameLayout>(R.id.load_more_load_complete_view)
		val loadingView = view.findViewById<LinearLayout>(R.id.load_more_loading_view)
		val failView = view.findViewById<FrameLayout>(R.id.load_more_load_fail_view)
		val endView = view.findViewById<FrameLayout>(R.id.load_more_load_end_view)
	}

	override fun onCreateViewHolder(parent: ViewGroup, loadState: ListLoadState): LoadMoreViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
		return LoadMoreViewHolder(view).apply {
			// Listeners are attached once when the holder is created, so rebinding for a new state
			// does not add more.
			failView.setOnClickListener { invokeFailRetry() }
			completeView.setOnClickListener { invokeLoadMore() }
		}
	}

	override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: ListLoadState) {
		when (loadState) {
			is ListLoadState.NotLoading -> {
				// At the end of pagination only the end view shows, and the early return skips the
				// shared hide of endView below.
				if (loadState.endOfPaginationReached) {
					holder.completeView.visibility = View.GONE
					holder.loadingView.visibility = View.GONE
					holder.failView.visibility = View.GONE
					holder.endView.visibility = View.VISIBLE
					return
				} else {
					holder.completeView.visibility = View.VISIBLE
					holder.loadingView.visibility = View.GONE
					holder.failView.visibility = View.GONE
				}
			}
			is ListLoadState.Loading -> {
				holder.completeView.visibility = View.GONE
				holder.loadingView.visibility = View.VISIBLE
				holder.failView.visibility = View.GONE
			}
			is ListLoadState.Error -> {
				holder.completeView.visibility = View.GONE
				holder.loadingView.visibility = View.GONE
				holder.failView.visibility = View.VISIBLE
			}
			is ListLoadState.None -> {
				// None hides all four views.
				holder.completeView.visibility = View.GONE
				holder.loadingView.visibility = View.GONE
				holder.failView.visibility = View.GONE
			}
			else -> return
		}
		// Every branch that reaches here hides the end view, so it is visible only after
		// pagination has ended.
		holder.endView.visibility = View.GONE
	}

}
