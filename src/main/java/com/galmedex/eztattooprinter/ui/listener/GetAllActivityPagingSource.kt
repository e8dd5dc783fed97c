/*
 * Loads one page of DynamicModel items per call by posting a page number and size through
 * EasyHttp, with the request tied to the given lifecycle owner. Keys are 1-based page numbers, so
 * previous and next keys step by one. getRefreshKey recovers the page nearest the anchor position.
 * Any exception, whether from the request or from parsing, is returned as LoadResult.Error.
 */
package com.galmedex.eztattooprinter.ui.listener

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import com.galmedex.eztattooprinter.http.api.GetAllActivityApi
import com.galmedex.eztattooprinter.http.model.HttpData
import com.galmedex.eztattooprinter.ui.model.DynamicModel

class GetAllActivityPagingSource(private val lifecycleOwner: LifecycleOwner) :PagingSource<Int, DynamicModel>(){
    class GetAllActivityResponse : ResponseClass<HttpData<List<DynamicModel>>>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DynamicModel> {
        return try {
            LogUtils.d("GetASource====","pageNumber: ${params.key} , loadSize: ${params.loadSize}" )
            // A null key means the first load, which starts at page 1.
            val pageNumber = params.key ?: 1
            val pageSize = params.loadSize

           val response =  EasyHttp.post(lifecycleOwner)
                .api(GetAllActivityApi().apply {
                    setPageNumber(pageNumber)
                    setPageSize(pageSize)
                })
                .execute(GetAllActivityResponse())

            val response1 = response.data
            // 添加去重逻辑
            val seen = mutableSetOf<Int>()
            // seen.add returns false for an id already kept, so later repeats within this page are
            // dropped. Null ids count as 0, so ids [5, null, 5, null] keep only the first 5 and
            // the first null.
            val uniqueResponse = response1.filter {
                seen.add(it.dynamicId ?: 0)
            }
            // An empty page yields a null nextKey, which ends appending; page 1 has no prevKey.
            LoadResult.Page(
                data = uniqueResponse,
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (uniqueResponse.isNotEmpty()) pageNumber + 1 else null
            )

        } catch (e: Exception) {
            LogUtils.d("GetASource====","error0: $e" )
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DynamicModel>): Int? {
        // If the closest page has prevKey 2, refresh restarts at page 3; for page 1 (prevKey null)
        // with nextKey 2, it falls back to 2 minus 1, giving page 1.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

}
