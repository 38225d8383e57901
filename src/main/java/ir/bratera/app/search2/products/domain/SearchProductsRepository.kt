/*
 * Wraps the search, ad-click, user-update and review-suggestion data sources behind suspend
 * methods that each return a DataWrapper. Product search and special-item results are turned into
 * domain entities by SearchMapper. Failures are rewrapped with the same error object. All other
 * calls hand back the data source's wrapper unchanged. Product filters are flattened with
 * ProductFilter.toMap before any request, and the class keeps no state beyond its injected
 * dependencies.
 */
package ir.bratera.app.search2.products.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.response.GetReviewSuggestionResponseModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSpecialResponseModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.search2.common.mapper.SearchMapper
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.search2.products.domain.entity.ProductFilter.Companion.toMap
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import javax.inject.Inject

class SearchProductsRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val searchMapper: SearchMapper,
    private val intheeyeApiDataSource: IntheeyeApiDataSource,
    private val coreApiDataSource: CoreApiDataSource,
    private val reviewApiDataSource: ReviewApiDataSource,
) {

    suspend fun getProductSearch(
        filter: ProductFilter
    ): DataWrapper<SearchProduct> {
        // The filter is flattened to a map here, so the data source never sees the ProductFilter
        // type itself.
        val response = searchApiDataSource.getProductSearchesV2(ProductFilter.toMap(filter))
        return when (response) {
            is DataWrapper.Success -> {
                // The cast of response.data is unchecked. It throws ClassCastException at runtime
                // if the success payload is of any other type.
                DataWrapper.Success(
                    searchMapper.getSearchProduct(
                        response.data as GetProductSearchesResponseModel
                    )
                )
            }

            is DataWrapper.Failure -> {
                // A new Failure is built instead of returning the response, because the result's
                // type parameter changes to SearchProduct. The error is passed on as is.
                DataWrapper.Failure(response.error)
            }
        }
    }

    suspend fun getProductSearchCount(filter: ProductFilter): DataWrapper<Int> {
        // The count request builds its map from the filter with the same toMap call as
        // getProductSearch. Callers can therefore pass one filter to both methods.
        val response = searchApiDataSource.getProductSearchCountV2(ProductFilter.toMap(filter))
        return response
    }

    suspend fun getRelatedProduct(
        queryModel: GetRelatedProductsQueryModel
    ): DataWrapper<GetRelatedProductsResponseModel> {
        return searchApiDataSource.getRelatedProductsV2(queryModel)
    }

    suspend fun getSpecialSearchItems(
        query: String
    ): DataWrapper<SpecialSearchItems> {
        // The raw query string is used twice: once for the request, and again below for the
        // mapper.
        val response = searchApiDataSource.getProductSpecialV2(query)
        return when (response) {
            is DataWrapper.Success -> {
                // The mapper receives the original query along with the response model.
                DataWrapper.Success(
                    searchMapper.getSpecialProductItems(response.data as GetProductSpecialResponseModel, query)
                )
            }
            is DataWrapper.Failure -> {
                // Only the type parameter changes here. The error object is forwarded untouched.
                DataWrapper.Failure(response.error)
            }
        }
    }

    suspend fun getReviewSuggestion(
    ): DataWrapper<GetReviewSuggestionResponseModel> {
        // Takes no parameters and returns the review response model without mapping.
        return reviewApiDataSource.getReviewSuggestionV1()
    }


    suspend fun adsClick(
        request: AdsClickRequestModel
    ): DataWrapper<Unit> {
        return intheeyeApiDataSource.adsClickV1(request)
    }

    suspend fun updateUser(
        requestBody: UpdateUserRequestModel
    ): DataWrapper<String> {
        return coreApiDataSource.updateUserV1(requestBody)
    }
}
