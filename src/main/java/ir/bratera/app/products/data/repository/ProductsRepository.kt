package ir.bratera.app.products.data.repository

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.common.DataWrapper
import com.google.gson.Gson
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import javax.inject.Inject

class ProductsRepository @Inject constructor(
    private val apiHelper: ApiHelper,
    private val searchApiDataSource: SearchApiDataSource
) {
    /**
     * Always searches with the fixed "product" type; the filter goes to the server only as
     * ProductFilter.toMap.
     */
    suspend fun getProductSearch(filter: ProductFilter): SearchProduct? {
        return apiHelper.getProductSearch("product", ProductFilter.toMap(filter))
    }

    /**
     * The old search screen's filter and result types: the same request, with the answer read into
     * the old result model through Gson (both models use the same JSON names).
     */
    suspend fun getProductSearch(
        filter: ir.bratera.app.search.model.product.ProductFilter
    ): ir.bratera.app.search.model.product.SearchProduct? =
        apiHelper.getProductSearch("product", ir.bratera.app.search.model.product.ProductFilter.toMap(filter))?.let {
            Gson().fromJson(Gson().toJson(it), ir.bratera.app.search.model.product.SearchProduct::class.java)
        }

    /**
     * Uses the same filter map as getProductSearch but a separate data source, returning the count
     * inside a DataWrapper.
     */
    suspend fun getProductSearchCount(filter: ProductFilter): DataWrapper<Int> {
        return searchApiDataSource.getProductSearchCountV2(ProductFilter.toMap(filter))
    }
}
