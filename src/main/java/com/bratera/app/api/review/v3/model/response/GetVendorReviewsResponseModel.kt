/*
 * Gson data classes that hold one page of vendor reviews as decoded from JSON: counters for
 * paging, a star summary for the vendor, and a list of reviews, each with its own nested answers,
 * author, photos, product, reasons and variation details. Each field is nullable and defaults to
 * null, so Kotlin emits a no-argument constructor that Gson can use, and any key absent from the
 * JSON stays null instead of failing. No logic runs here beyond what data classes generate, so
 * callers must null-check every value they read.
 */
package com.bratera.app.api.review.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the JSON key exactly, while the Kotlin property can be
 * renamed freely; keys here mix snake_case and camelCase, so copy each one from the payload rather
 * than from its neighbours.
 */
data class GetVendorReviewsResponseModel(
    @SerializedName("has_next")
    val hasNext: Boolean? = null,
    @SerializedName("has_reviews_with_photo")
    val hasReviewsWithPhoto: Boolean? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("product_reviews_group")
    val productReviewsGroup: ProductReviewsGroup? = null,
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("reviews")
    val reviews: List<Review>? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("vendor_reviews_group")
    val vendorReviewsGroup: VendorReviewsGroup? = null
) {
    class ProductReviewsGroup

    /**
     * Nothing in these classes ties starsAverage or starsTotalCount to the counts in groups; a
     * caller that needs them to agree has to check that itself.
     */
    data class VendorReviewsGroup(
        @SerializedName("groups")
        val groups: Groups? = null,
        @SerializedName("stars_average")
        val starsAverage: Double? = null,
        @SerializedName("stars_total_count")
        val starsTotalCount: Int? = null
    ) {
        /**
         * The JSON keys are the digits "1" to "5", which cannot begin a Kotlin identifier, hence
         * the x prefix; for example, {"5": 12, "1": 3} sets x5 to 12 and x1 to 3 and leaves x2, x3
         * and x4 null.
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

    /**
     * Timestamps stay raw strings and are never parsed here; id is a Long while parentId and
     * productId are Strings, so compare identifiers only after matching their types.
     */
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
        @SerializedName("invoice_item_id")
        val invoiceItemId: String? = null,
        @SerializedName("isDislikedByCurrentUser")
        val isDislikedByCurrentUser: Boolean? = null,
        @SerializedName("isLikedByCurrentUser")
        val isLikedByCurrentUser: Boolean? = null,
        @SerializedName("isPost")
        val isPost: Boolean? = null,
        @SerializedName("isPosted")
        val isPosted: Boolean? = null,
        @SerializedName("isPublic")
        val isPublic: Boolean? = null,
        @SerializedName("likeCount")
        val likeCount: Int? = null,
        @SerializedName("parentId")
        val parentId: String? = null,
        @SerializedName("product")
        val product: Product? = null,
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
        // Keys here are snake_case (created_at, is_posted), unlike the camelCase keys of the
        // enclosing Review, so a field copied between the two classes needs its annotation
        // changed.
        data class Answer(
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("is_posted")
            val isPosted: Boolean? = null,
            @SerializedName("is_public")
            val isPublic: Boolean? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null,
            @SerializedName("user")
            val user: User? = null,
            @SerializedName("user_id")
            val userId: Long? = null
        ) {
            /**
             * This User has the same fields as Review.User but is a separate type, so a value of
             * one cannot be passed where the other is expected without copying it field by field.
             */
            data class User(
                @SerializedName("hash_id")
                val hashId: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("photo")
                val photo: Photo? = null,
                @SerializedName("user_id")
                val userId: Long? = null
            ) {
                /**
                 * The four upper-case keys map to property names such as lARGE; keep the
                 * annotation strings when renaming, because only those decide which JSON value
                 * lands in each field.
                 */
                data class Photo(
                    @SerializedName("EXTRA_SMALL")
                    val eXTRASMALL: String? = null,
                    @SerializedName("LARGE")
                    val lARGE: String? = null,
                    @SerializedName("MEDIUM")
                    val mEDIUM: String? = null,
                    @SerializedName("SMALL")
                    val sMALL: String? = null
                )
            }
        }

        // The reviewer; besides the nested object, the review carries its own userId, and nothing
        // here checks that the two agree.
        data class User(
            @SerializedName("hash_id")
            val hashId: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("photo")
            val photo: Photo? = null,
            @SerializedName("user_id")
            val userId: Long? = null
        ) {
            /**
             * Same shape as the Photo classes under Answer.User, Attachments and Product, yet each
             * is its own type, so code that renders a photo needs a variant or a conversion for
             * each one.
             */
            data class Photo(
                @SerializedName("EXTRA_SMALL")
                val eXTRASMALL: String? = null,
                @SerializedName("LARGE")
                val lARGE: String? = null,
                @SerializedName("MEDIUM")
                val mEDIUM: String? = null,
                @SerializedName("SMALL")
                val sMALL: String? = null
            )
        }

        // Photos is a list, so a review can carry zero or more images, each with up to four size
        // variants that may be null on their own.
        data class Attachments(
            @SerializedName("photos")
            val photos: List<Photo>? = null
        ) {
            data class Photo(
                @SerializedName("EXTRA_SMALL")
                val eXTRASMALL: String? = null,
                @SerializedName("LARGE")
                val lARGE: String? = null,
                @SerializedName("MEDIUM")
                val mEDIUM: String? = null,
                @SerializedName("SMALL")
                val sMALL: String? = null
            )
        }

        // Price and primaryPrice are whole numbers held as Long; no unit or currency appears in
        // this model, and nothing here compares the two.
        data class Product(
            @SerializedName("category_id")
            val categoryId: Long? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("photo")
            val photo: Photo? = null,
            @SerializedName("price")
            val price: Long? = null,
            @SerializedName("primary_price")
            val primaryPrice: Long? = null,
            @SerializedName("product_name")
            val productName: String? = null,
            @SerializedName("vendor_id")
            val vendorId: Long? = null,
            @SerializedName("vendor_identifier")
            val vendorIdentifier: String? = null,
            @SerializedName("vendor_title")
            val vendorTitle: String? = null,
            @SerializedName("vendor_user_id")
            val vendorUserId: Long? = null
        ) {
            data class Photo(
                @SerializedName("EXTRA_SMALL")
                val eXTRASMALL: String? = null,
                @SerializedName("LARGE")
                val lARGE: String? = null,
                @SerializedName("MEDIUM")
                val mEDIUM: String? = null,
                @SerializedName("SMALL")
                val sMALL: String? = null
            )
        }

        // Despite the field name reasonIds in Review, each element is decoded as a full object
        // with id, title and type, all held as strings.
        data class Reason(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null
        )

        // Each entry pairs an id with a list of property and value pairs describing the variation
        // of the product that was reviewed.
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
                ) {
                    /**
                     * This replaces the generated text, so it prints Property rather than
                     * PropertyDetail; equals and hashCode are still generated from all three
                     * fields, and the enclosing Property prints as
                     * Property(property=Property(id=…), value=Value(…)).
                     */
                    override fun toString(): String = "Property(id=$id, title=$title, type=$type)"
                }

                /**
                 * Keeps the generated toString, so it prints as Value(id=…, title=…, value=…); its
                 * inner value field is a string even when the shown title is numeric.
                 */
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
