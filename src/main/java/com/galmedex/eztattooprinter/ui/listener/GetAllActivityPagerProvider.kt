package com.galmedex.eztattooprinter.ui.listener

import androidx.lifecycle.LifecycleOwner
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galmedex.eztattooprinter.ui.model.DynamicModel
import kotlinx.coroutines.flow.Flow

class GetAllActivityPagerProvider(private val lifecycleOwner: LifecycleOwner) {
    fun createPagingFlow(): Flow<PagingData<DynamicModel>> {
        // A new source is built on every invalidation because a PagingSource cannot be reused.
        // initialLoadSize equals pageSize so the source's page arithmetic stays aligned.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 3,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { GetAllActivityPagingSource(lifecycleOwner) }
        ).flow
    }

}
