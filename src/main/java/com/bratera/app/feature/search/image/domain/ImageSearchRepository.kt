/*
 * Wraps the search and core API data sources for image search. Each method calls one remote
 * endpoint, converts a successful payload into view-state models through the mapper and passes
 * failures on unchanged. The detection, version-one and version-two searches are independent
 * calls. The version-two search also sends the selected facets as a query map.
 */
package com.bratera.app.feature.search.image.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.image.domain.mapper.ImageSearchMapper
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import java.io.File
import javax.inject.Inject

class ImageSearchRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val imageSearchMapper: ImageSearchMapper,
    private val coreApiDataSource: CoreApiDataSource
) {

    suspend fun getDetectionPoint(file: File, confidenceThreshold: Double, maxBoxes: Int): DataWrapper<List<ImageSearchState.DetectionPoint>> {
        return when (val result = searchApiDataSource.postDetectBoxesV3(file, confidenceThreshold, maxBoxes)) {
            is DataWrapper.Success -> DataWrapper.Success(imageSearchMapper.getDetectedObjects(result.data))
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            // A null result from the data source becomes an empty-response failure, so callers
            // always receive a wrapper instead of null.
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
        }
    }

    suspend fun getProductSearchV1(file: File, photoSlider: Boolean): DataWrapper<ImageSearchState.SearchData> {
        return when (val result = searchApiDataSource.getImageSearches(file, photoSlider)) {
            is DataWrapper.Success -> DataWrapper.Success(imageSearchMapper.getImageSearchDataV1(result.data))
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
        }
    }

    suspend fun getProductSearchV2(
        file: File,
        selectedFacetItems: List<ImageSearchState.SearchData.DynamicFacet>,
        userCityId: Long?,
        photoSlider: Boolean
    ): DataWrapper<ImageSearchState.SearchData> {
        // The selected facet items are converted to query parameters here, and the same list is
        // also given to the V2 mapper along with the response.
        val selectedFacets = imageSearchMapper.getSelectedFacetsQueryMap(selectedFacetItems)
        return when (val result = searchApiDataSource.getImageSearchesV2(file, selectedFacets, userCityId, photoSlider)) {
            is DataWrapper.Success -> DataWrapper.Success(
                imageSearchMapper.getImageSearchDataV2(result.data, selectedFacetItems)
            )
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
        }
    }

    suspend fun updateUserCity(userId: Long, cityId: Long): DataWrapper<String> {
        // The user update sends only the id and the new city. The data source's result is returned
        // as it is, and only a null result becomes an empty-response failure.
        return coreApiDataSource.updateUserV1(
            UpdateUserRequestModel(
                id = userId,
                city = cityId,
            )
        ) ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }
}
