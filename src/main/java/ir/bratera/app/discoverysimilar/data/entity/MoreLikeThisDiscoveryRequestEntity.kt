/*
 * Describes a more-like-this query for products similar to one product. The remote data source
 * copies each field into a query parameter of the similar-product request.
 */
package ir.bratera.app.discoverysimilar.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Nullable filters default to null, so Retrofit leaves them out of the query.
 */
data class MoreLikeThisDiscoveryRequestEntity(
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("from")
    val from: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("ads")
    val ads: Boolean = false,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("provinceId")
    val provinceId: Int? = null,
    @SerializedName("category_id")
    val category_id: Int? = null,
    @SerializedName("comes_from")
    val comes_from: String = "discovery"
)
