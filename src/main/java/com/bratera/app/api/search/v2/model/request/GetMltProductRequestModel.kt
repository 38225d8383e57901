/*
 * Gson request body naming a product by productId and asking for a page of results, from an offset
 * with a size, plus a title and optional filters.
 */
package com.bratera.app.api.search.v2.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix camelCase and snake_case, so renaming a property must keep its SerializedName;
 * with Gson's default settings null fields are left out.
 */
data class GetMltProductRequestModel(
    @SerializedName("productId")
    val productId: Long,

    @SerializedName("from")
    val from: Int,

    @SerializedName("size")
    val size: Int,

    @SerializedName("ads")
    val ads: Boolean = false,

    @SerializedName("title")
    val title: String,

    @SerializedName("status")
    val status: Long? = null,

    @SerializedName("provinceId")
    val provinceId: Long? = null,

    @SerializedName("category_id")
    val categoryId: Long? = null,

    @SerializedName("comes_from")
    val comesFrom: String? = null,
    @SerializedName("fromCard")
    val fromCard: Boolean? = null
)
