// Stand-in for Paging 3's PagingDataAdapter (paging-runtime, not served): called members only, presenting through paging-common's PagingDataPresenter.
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

/**
 * Shows the items of the PagingData given to submitData. Reading an item through getItem tells the
 * pager which position is in view, so further pages load as the list scrolls. Each page event
 * redraws the list (no item diffing; diffCallback is kept for the real signature).
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    /** Presents pagingData until a newer one is submitted; suspends meanwhile. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /** Retries the loads that failed. */
    fun retry() {
        presenter.retry()
    }

    /** Reloads from a new PagingSource. */
    fun refresh() {
        presenter.refresh()
    }

    /** The item at position, or null for a placeholder. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount(): Int = presenter.size

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStateFlow.filterNotNull()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        presenter.addLoadStateListener(listener)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        presenter.removeLoadStateListener(listener)
    }

    /** This adapter followed by footer, which shows the append load state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { loadStates -> footer.loadState = loadStates.append }
        return ConcatAdapter(this, footer)
    }
}
