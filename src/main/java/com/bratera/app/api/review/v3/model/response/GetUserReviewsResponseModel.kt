/*
 * Gson maps a paged list of a user's reviews from JSON into these nested data classes, matching
 * fields by their SerializedName keys rather than by the Kotlin names. Every constructor parameter
 * is nullable and defaults to null, so Kotlin also generates a no-argument constructor. Any key
 * missing from the JSON then stays null, and callers must null-check every value. The tree runs
 * from the page, to each Review, to its answers, photos, product, reasons and variation metadata.
 */
package com.bratera.app.api.review.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * The paging values hasNext, limit, offset, resultCount and totalCount are kept exactly as
 * received. Nothing here derives one from another or checks that they agree.
 */
data class GetUserReviewsResponseModel(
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
    /**
     * This is a plain class with no fields, so Gson builds an empty instance for a JSON object and
     * drops its contents. Because it is not a data class, equality is by reference, so two parsed
     * responses with this group present never compare equal.
     */
    class ProductReviewsGroup

    /**
     * The keys mix camelCase (createdAt, likeCount) with snake_case (history_count, user_id,
     * variation_metadata), so each SerializedName must match the server key exactly. The
     * timestamps stay unparsed strings. Despite its name, reasonIds holds Reason objects.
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
        val id: Int? = null,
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
        @SerializedName("user_id")
        val userId: Int? = null,
        @SerializedName("variation_metadata")
        val variationMetadata: List<VariationMetadata>? = null
    ) {

        // Unlike Review, Answer uses only snake_case keys, such as created_at and is_posted. Its
        // id is an Int while parentId is a String, so comparing the two needs a conversion.
        data class Answer(
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("is_posted")
            val isPosted: Boolean? = null,
            @SerializedName("is_public")
            val isPublic: Boolean? = null,
            @SerializedName("parent_id")
            val parentId: String? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null,
            @SerializedName("user")
            val user: User? = null,
            @SerializedName("user_id")
            val userId: Int? = null
        ) {
            /**
             * This is the author of an answer. It carries both id and user_id as separate keys,
             * and nothing here relates one to the other.
             */
            data class User(
                @SerializedName("hash_id")
                val hashId: String? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("photo")
                val photo: Photo? = null,
                @SerializedName("user_id")
                val userId: Int? = null
            ) {
                /**
                 * The four size URLs sit under upper-case keys. This Photo is a distinct type from
                 * the Photo classes in Attachments and Product, even though their fields are
                 * identical.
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

        // The photos list allows null elements, so a JSON array such as [null, {...}] keeps a null
        // at index 0, and callers must skip it.
        data class Attachments(
            @SerializedName("photos")
            val photos: List<Photo?>? = null
        ) {
            /**
             * This type has the same fields as the other two Photo classes, but it is not
             * interchangeable with them. Moving data between them means copying field by field.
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

        // The prices are plain Ints with no currency or scale applied here, and primaryPrice is
        // stored separately from price without any comparison.
        data class Product(
            @SerializedName("category_id")
            val categoryId: Int? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("photo")
            val photo: Photo? = null,
            @SerializedName("price")
            val price: Int? = null,
            @SerializedName("primary_price")
            val primaryPrice: Int? = null,
            @SerializedName("product_name")
            val productName: String? = null,
            @SerializedName("vendor_id")
            val vendorId: Int? = null,
            @SerializedName("vendor_identifier")
            val vendorIdentifier: String? = null,
            @SerializedName("vendor_title")
            val vendorTitle: String? = null,
            @SerializedName("vendor_user_id")
            val vendorUserId: Int? = null
        ) {
            /**
             * This is the product image, with the same four size keys as the other Photo types but
             * as its own nested type.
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

        // Here id is a String, unlike the Int ids used on Answer, User and VariationMetadata.
        data class Reason(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null
        )

        // The properties list allows null entries, in the same way as Attachments.photos.
        data class VariationMetadata(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("properties")
            val properties: List<Property?>? = null
        ) {
            data class Property(
                @SerializedName("property")
                val property: PropertyDetail? = null,
                @SerializedName("value")
                val value: Value? = null
            ) {
                data class PropertyDetail(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("type")
                    val type: String? = null
                ) {
                    /**
                     * This replaces the generated text so that it starts with "Property" rather
                     * than "PropertyDetail". For example, id=1, title=Color and type=select prints
                     * Property(id=1, title=Color, type=select). The equals, hashCode and copy
                     * functions are still generated.
                     */
                    override fun toString(): String = "Property(id=$id, title=$title, type=$type)"
                }

                /**
                 * The inner value field is the raw string, while title is kept separately. Both
                 * are nullable and need not both be present.
                 */
                data class Value(
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("value")
                    val value: String? = null
                )
            }
        }
    }

    /**
     * Like ProductReviewsGroup, this is a fieldless plain class. It is compared by reference
     * inside the outer data class's equals.
     */
    class VendorReviewsGroup
}
