/*
 * Declares the Retrofit HTTP contract for shelves: shelf info by id, a vendor's shelf list, and a
 * paged product search limited to one vendor and one shelf. Every URL is absolute, so the base URL
 * of the creating Retrofit instance is not used. All results arrive wrapped in DataWrapper.
 */
package ir.bratera.app.shelf.endpoint

import com.bratera.app.common.DataWrapper
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import ir.bratera.app.shelf.shelf_details.data.model.ShelfInfoModel
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShelfEndPoint {

    @GET("https://core.shop.example/api_v2/shelve/{shelf_id}")
    suspend fun getShelfInfo(
        @Path("shelf_id") shelfId: Long,
    ): DataWrapper<ShelfInfoModel>

    @GET("https://core.shop.example/api_v2/shelve/list/{vendor_id}")
    suspend fun getShelfList(
        @Path("vendor_id") vendorID: Long,
        @Query("have_product") haveProducts: Boolean = true,
    ): DataWrapper<List<VendorShelfResponseModel>>

    /**
     * The defaults add an in-stock filter and an ascending vendorOrder sort, so callers supply
     * only from, size, vendor and shelf.
     */
    @GET("https://search.shop.example/ai-engine/api/v2.0/product/search")
    suspend fun getShelfProductList(
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("filters.isExists") isProductExistsInStock: Boolean = true,
        @Query("filters.vendorIdentifier") vendorIdentifier: String,
        @Query("filters.shelves") shelfId: Long,
        @Query("sort.field") sortType: String = "vendorOrder",
        @Query("sort.dir") sortDirection: String = "asc"
    ): DataWrapper<SearchProduct>
}
