/*
 * Wraps the search, spell-correction, user and ad-click data sources and returns DataWrapper
 * results for product search. On success, search and special-item responses go through
 * SearchMapper, and on failure the original error is kept. Search and count calls both build their
 * parameters with ProductFilter.toMap, so for one filter they send the same keys. The user update
 * and ad click calls return whatever their data source returns.
 */
package com.bratera.app.feature.search.products.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.nlp.source.NlpApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.products.domain.entity.SpellCorrectUiModel

import javax.inject.Inject

class SearchProductsRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val searchMapper: SearchMapper,
    private val intheeyeApiDataSource: IntheeyeApiDataSource,
    private val coreApiDataSource: CoreApiDataSource,
    private val nlpApiDataSource: NlpApiDataSource
) {
    suspend fun getSpellCorrect(query: String) =

        when (val response = nlpApiDataSource.getSpellCorrect(query)) {
            // The NLP source can return no wrapper at all, and that case is reported as an
            // EmptyResponse failure.
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(
                response.data.suggestions?.let {
                    // Only the first suggestion is used. A null or empty suggestion list is still
                    // a success but carries null, so callers must read Success(null) as no
                    // correction. A first suggestion with a null query gives a model holding an
                    // empty string.
                    if (it.isNotEmpty())
                        SpellCorrectUiModel(it[0].query ?: "")
                    else
                        null
                }
            )
        }


    suspend fun getProductSearch(filter: ProductFilter) =
        when (val response =
            searchApiDataSource.getProductSearchesV2(
                ProductFilter.toMap(
                    filter
                )
            )) {
            is DataWrapper.Failure -> {
                DataWrapper.Failure(response.error)
            }
            is DataWrapper.Success -> {
                DataWrapper.Success(
                    data = searchMapper.getSearchProduct(
                        response.data
                    )
                )
            }
        }

    /**
     * Returns the data source result without mapping.
     */
    suspend fun getProductSearchCount(
        filter: ProductFilter
    ): DataWrapper<Int> =
        searchApiDataSource.getProductSearchCountV2(ProductFilter.toMap(filter))

    suspend fun getSpecialSearchItems(query: String): DataWrapper<SpecialSearchItems> {
        return when (val response = searchApiDataSource.getProductSpecialV2(query)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> {
                return DataWrapper.Success(
                    data = searchMapper.getSpecialProductItems(
                        data = response.data,
                        query = query
                    )
                )
            }
        }
    }
    suspend fun updateUser(requestBody: UpdateUserRequestModel) =
        coreApiDataSource.updateUserV1(requestBody)

    suspend fun adsClick(request: AdsClickRequestModel) =
        intheeyeApiDataSource.adsClickV1(request)

}
