/*
 * Gson reply model holding wish list ids and a result flag; absent keys stay null.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.annotations.SerializedName

data class GetProductWishListIDsResponseModel(
    @SerializedName("listIds") val listIds: List<Long>? = null,
    @SerializedName("result") val result: Boolean? = null
)
