/*
 * Footer for a Paging list that mirrors the Paging load state in the same four-view view_load_more
 * layout the quick-adapter footer uses. Paging supplies the current state to onCreateViewHolder
 * and onBindViewHolder, and the holder's bind picks which view is visible. The retry lambda handed
 * to the constructor runs when the failure view is tapped, while the tap-to-load view gets no
 * listener here. By default LoadStateAdapter keeps this footer in the list only while the state is
 * Loading or Error.
 */
package com.galmedex.eztattooprinter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galmedex.eztattooprinter.R

class LoadStateFooterAdapter(retry: () -> Unit) : LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder>() {
    /**
     * Kept so the failure view's click listener can invoke it for any holder this adapter creates.
     */
    private val retryCallback: () -> Unit = retry

    inner class LoadStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val completeView = itemView.findViewById<FrameLayout>(R.id.load_more_load_complete_view)
        val loadingView = itemView.findViewById<LinearLayout>(R.id.load_more_loading_view)
        val failView: FrameLayout = itemView.findViewById(R.id.load_more_load_fail_view)
        val endView = itemView.findViewById<FrameLayout>(R.id.load_more_load_end_view)

        fun bind(loadState: LoadState) {
            when (loadState) {
                is LoadState.NotLoading -> {
                    // At the end of pagination only the end view shows, and the return skips the
                    // hide of endView at the bottom.
                    if (loadState.endOfPaginationReached) {
                        completeView.visibility = View.GONE
                        loadingView.visibility = View.GONE
                        failView.visibility = View.GONE
                        endView.visibility = View.VISIBLE
                        return
                    } else {
                        completeView.visibility = View.VISIBLE
                        loadingView.visibility = View.GONE
                        failView.visibility = View.GONE
                    }
                }
                is LoadState.Loading -> {
                    completeView.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                    failView.visibility = View.GONE
                }
                is LoadState.Error -> {
                    completeView.visibility = View.GONE
                    loadingView.visibility = View.GONE
                    failView.visibility = View.VISIBLE
                }
                else -> {
                    completeView.visibility = View.GONE
                    loadingView.visibility = View.GONE
                    failView.visibility = View.GONE
                }
            }
            // Reached by every branch except end of pagination, so the end view never lingers
            // after a new load starts.
            endView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false)
        return LoadStateViewHolder(view).apply {
            // Attached once per holder, so rebinding to a new state does not stack listeners.
            failView.setOnClickListener { retryCallback() }
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
