package com.bratera.app.api.review.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a product's reviews with the product and vendor rating groups. Every field is
 * nullable with a default, so a key missing from the response stays null.
 */
data class GetProductReviewsResponseModel(
    @SerializedName("has_reviews_with_photo")
    val hasReviewsWithPhoto: Boolean? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("product_reviews_group")
    val productReviewsGroup: ReviewsGroup? = null,
    @SerializedName("reviews")
    val reviews: List<Review>? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("vendor_reviews_group")
    val vendorReviewsGroup: ReviewsGroup? = null
) {
    data class ReviewsGroup(
        @SerializedName("groups")
        val groups: Groups? = null,
        @SerializedName("stars_average")
        val starsAverage: Double? = null,
        @SerializedName("stars_total_count")
        val starsTotalCount: Int? = null
    ) {
        /**
         * The JSON keys "1" to "5" are not valid Kotlin names, so they are mapped onto x1 to x5.
         */
        data class Groups(
            @SerializedName("1")
            val x1: Int? = null,
            @SerializedName("2")
            val x2: Int? = null,
            @SerializedName("3")
            val x3: Int? = null,
            @SerializedName("4")
            val x4: Int? = null,
            @SerializedName("5")
            val x5: Int? = null
        )
    }

    data class Review(
        @SerializedName("answers")
        val answers: List<Answer>? = null,
        @SerializedName("attachments")
        val attachments: Attachments? = null,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("dislikeCount")
        val dislikeCount: Int? = null,
        @SerializedName("hashId")
        val hashId: String? = null,
        @SerializedName("history_count")
        val historyCount: Int? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("isDislikedByCurrentUser")
        val isDislikedByCurrentUser: Boolean? = null,
        @SerializedName("isLikedByCurrentUser")
        val isLikedByCurrentUser: Boolean? = null,
        @SerializedName("isPosted")
        val isPosted: Boolean? = null,
        @SerializedName("isPublic")
        val isPublic: Boolean? = null,
        @SerializedName("likeCount")
        val likeCount: Int? = null,
        @SerializedName("parentId")
        val parentId: String? = null,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("reasonIds")
        val reasonIds: List<Reason>? = null,
        @SerializedName("star")
        val star: Int? = null,
        @SerializedName("updatedAt")
        val updatedAt: String? = null,
        @SerializedName("user")
        val user: User? = null,
        @SerializedName("user_id")
        val userId: Long? = null,
        @SerializedName("variation_metadata")
        val variationMetadata: List<VariationMetadata>? = null
    ) {
        data class Answer(
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("parent_id")
            val parentId: String? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null,
            @SerializedName("user")
            val user: User? = null
        )

        data class User(
            @SerializedName("hash_id")
            val hashId: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("photo")
            val photo: Photo? = null
        )

        data class Photo(
            @SerializedName("EXTRA_SMALL")
            val EXTRASMALL: String? = null,
            @SerializedName("LARGE")
            val LARGE: String? = null,
            @SerializedName("MEDIUM")
            val MEDIUM: String? = null,
            @SerializedName("SMALL")
            val SMALL: String? = null
        )

        data class Attachments(
            @SerializedName("photos")
            val photos: List<Photo>? = null
        )

        data class Reason(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null
        )

        data class VariationMetadata(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("properties")
            val properties: List<Property>? = null
        ) {
            data class Property(
                @SerializedName("property")
                val property: PropertyDetail? = null,
                @SerializedName("value")
                val value: Value? = null
            ) {
                data class PropertyDetail(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("type")
                    val type: String? = null
                )

                data class Value(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("value")
                    val value: String? = null
                )
            }
        }
    }
}
