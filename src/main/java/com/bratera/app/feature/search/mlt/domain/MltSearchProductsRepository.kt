/*
 * Requests products similar to the given body from the search data source and wraps the outcome as
 * display models. A failed reply keeps its error, and a successful one is converted by the mapper
 * into a list.
 */
package com.bratera.app.feature.search.mlt.domain

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel
import com.bratera.app.feature.search.mlt.domain.mapper.MltSearchMapper
import javax.inject.Inject

class MltSearchProductsRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val mltMapper: MltSearchMapper,
) {

    suspend fun getSimilarProduct(
        mltBody: GetMltProductRequestModel
    ): DataWrapper<List<MltSearchUiModel>> =
        searchApiDataSource.getMltProductV2(mltBody).let { state ->
            when (state) {
                is DataWrapper.Failure -> DataWrapper.Failure(state.error)
                // The data source may return null, and that case becomes an empty-response failure
                // instead of an empty success list.
                null -> DataWrapper.Failure(DataError.API.EmptyResponse)
                is DataWrapper.Success -> DataWrapper.Success(
                    mltMapper.getSearchProductMlt(
                        searchesResponseModel = state.data,
                    )
                )
            }
        }
}
