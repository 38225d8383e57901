/*
 * Runs an image search through the data source and turns the outcome into a DataWrapper of UI
 * models. Successful data is converted by SearchMapper.
 */
package com.bratera.app.feature.search.image.search.domain

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel
import java.io.File
import javax.inject.Inject

class SearchImageRepository @Inject constructor(
        private val searchApiDataSource: SearchApiDataSource,
        private val searchMapper: SearchMapper
) {
    suspend fun getProductSearch(file: File): DataWrapper<ArrayList<SearchImageUiModel>> {
        return when (val response = searchApiDataSource.getImageSearches(file, false)) {
            // A null response becomes an EmptyResponse failure, and a failure keeps its original
            // error. Success data is cast to GetImageSearchesResponseModel, so any other type
            // throws.
            null                       -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure     -> DataWrapper.Failure(response.error)
            is DataWrapper.Success<*>  -> DataWrapper.Success(searchMapper.getImageSearch(response.data as GetImageSearchesResponseModel))
        }
    }
}
