/*
 * Forwards a related-products query to SearchApiDataSource.getRelatedProductsV2 and returns its
 * DataWrapper result as is; MltProductsViewModel calls it inside fetchData.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class MltRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource
) {
    suspend fun getRelatedProduct(relatedProductsQueryModel: GetRelatedProductsQueryModel): DataWrapper<GetRelatedProductsResponseModel> =
        searchApiDataSource.getRelatedProductsV2(relatedProductsQueryModel)
}
