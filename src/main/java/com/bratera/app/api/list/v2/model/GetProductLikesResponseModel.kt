/*
 * Gson model for a page of lists containing a product, with counts. It reuses
 * GetProductWishListsResponseModel's list element type, and wishlists has no default, so it must
 * be passed.
 */
package com.bratera.app.api.list.v2.model

import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import com.google.gson.annotations.SerializedName

data class GetProductLikesResponseModel(
    @SerializedName("result_count") val resultCount: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("total_lists_count") val totalListsCount: String? = null,
    @SerializedName("wishlists") val wishlists: List<GetProductWishListsResponseModel.Data.Wishlists?>?
)
