/*
 * Maps one page of a vendor's product list from JSON onto nested Kotlin data classes, using Gson's
 * SerializedName keys. Gson fills the root first, then each DataItem in data, then each item's
 * optional Revision with its RevisionData, metadata and rejection reasons. Every property is
 * nullable and defaults to null, so a key missing from the JSON stays null instead of failing the
 * parse, and callers must null-check at every level. Photo, Status and Discount are shared across
 * levels, while Variant is declared twice: once at the root for DataItem and once inside
 * RevisionData.
 */
package com.bratera.app.api.core.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Root of the response: the product list is in data, and the other five keys are read as Long
 * values that are null when absent. Because every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor, which Gson can use so unset fields keep their null defaults.
 * The list's elements are nullable, so a JSON null entry arrives as a null element that consumers
 * must skip.
 */
data class GetVendorProductsResponseModel(

    @SerializedName("data") val data: List<DataItem?>? = null,
    @SerializedName("total_count") val totalCount: Long? = null,
    @SerializedName("result_count") val resultCount: Long? = null,
    @SerializedName("total_page") val totalPage: Long? = null,
    @SerializedName("page") val page: Long? = null,
    @SerializedName("per_page") val perPage: Long? = null
) {
    /**
     * Holds the name, value and description keys and is used for the status of both DataItem and
     * RevisionData. RejectionReason, UnitType, Type and UnitTypeId have the same three keys but
     * are separate classes, so a value cannot be passed from one to another without copying its
     * fields.
     */
    data class Status(

        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Long? = null,
        @SerializedName("description") val description: String? = null

    )

    /**
     * Two independent Boolean flags read from shipping_data; null means the key was absent, which
     * is not the same as false.
     */
    data class ShippingData(

        @SerializedName("illegal_for_iran") val illegalForIran: Boolean? = null,
        @SerializedName("illegal_for_same_city") val illegalForSameCity: Boolean? = null

    )

    /**
     * Change set attached to a DataItem; rejectedAt is kept as the raw JSON string and is not
     * parsed into a date here.
     */
    data class Revision(

        @SerializedName("rejection_reasons") val rejectionReasons: List<RejectionReason?>? = null,
        @SerializedName("data") val data: RevisionData? = null,
        @SerializedName("rejected_at") val rejectedAt: String? = null,
        @SerializedName("metadata") val metadata: RevisionMetadata? = null
    ) {
        /**
         * Inside this class the simple names Status and Photo resolve to the root classes, while
         * Category, Video, ProductAttribute and Variant resolve to the classes nested here. So
         * revision variants are RevisionData.Variant, not the root Variant used by DataItem.
         * netWeightDecimal is a Float, so it carries only single precision.
         */
        data class RevisionData(

            @SerializedName("title") val title: String? = null,
            @SerializedName("brief") val brief: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("status") val status: Status? = null,
            @SerializedName("category") val category: Category? = null,
            @SerializedName("keywords") val keywords: List<String?>? = null,
            @SerializedName("photo") val photo: Photo? = null,
            @SerializedName("photos") val photos: List<Photo?>? = null,
            @SerializedName("video") val video: Video? = null,
            @SerializedName("product_attribute") val productAttribute: List<ProductAttribute?>? = null,
            @SerializedName("packaged_weight") val packagedWeight: Long? = null,
            @SerializedName("net_weight") val netWeight: Long? = null,
            @SerializedName("net_weight_decimal") val netWeightDecimal: Float? = null,
            @SerializedName("preparation_day") val preparationDay: Int? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("primary_price") val primaryPrice: Long? = null,
            @SerializedName("inventory") val inventory: Int? = null,
            @SerializedName("variants") val variants: List<Variant?>? = null,
            @SerializedName("is_wholesale") val isWholesale: Boolean? = null
        ) {
            /**
             * Video fields; width, height and duration are plain numbers, and this code fixes no
             * unit for them.
             */
            data class Video(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("url") val url: String? = null,
                @SerializedName("original") val original: String? = null,
                @SerializedName("thumbnail") val thumbnail: String? = null,
                @SerializedName("hls") val hls: String? = null,
                @SerializedName("width") val width: Int? = null,
                @SerializedName("height") val height: Int? = null,
                @SerializedName("duration") val duration: Long? = null

            )

            /**
             * Carries both a single value string and a selectedValues list; either may be null,
             * and nothing here requires one or the other. type is an object with name, value and
             * description, not a string.
             */
            data class ProductAttribute(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("unit") val unit: String? = null,
                @SerializedName("type") val type: Type? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("value") val value: String? = null,
                @SerializedName("selected_values") val selectedValues: List<SelectedValue?>? = null,
                @SerializedName("required") val required: Boolean? = null
            ) {
                /**
                 * order is a Long here, while Variant.order is an Int, so comparing them needs a
                 * conversion.
                 */
                data class SelectedValue(

                    @SerializedName("id") val id: Long? = null,
                    @SerializedName("title") val title: String? = null,
                    @SerializedName("value") val value: String? = null,
                    @SerializedName("attribute_id") val attributeId: Long? = null,
                    @SerializedName("order") val order: Long? = null,
                    @SerializedName("vendor_id") val vendorId: Long? = null

                )

                /**
                 * Has the same three keys as the root Status but is a distinct type, scoped to
                 * ProductAttribute.
                 */
                data class Type(

                    @SerializedName("name") val name: String? = null,
                    @SerializedName("value") val value: Long? = null,
                    @SerializedName("description") val description: String? = null

                )

            }


            /**
             * parent is itself a Category, so a category carries its ancestor chain as nested
             * objects. Gson builds the chain to whatever depth the JSON nests, and it ends where
             * parent is null or missing.
             */
            data class Category(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("placeholder") val placeholder: String? = null,
                @SerializedName("parent") val parent: Category? = null,
                @SerializedName("unit_type_id") val unitTypeId: UnitTypeId? = null

            ) {

                /**
                 * Although the key is unit_type_id, the value is an object with name, value and
                 * description rather than a bare number.
                 */
                data class UnitTypeId(

                    @SerializedName("name") val name: String? = null,
                    @SerializedName("value") val value: Long? = null,
                    @SerializedName("description") val description: String? = null

                )

            }

            /**
             * Has the same keys as the root Variant but is a separate type, so converting between
             * a revision variant and a live one means mapping field by field; discount resolves to
             * the root Discount.
             */
            data class Variant(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("price") val price: Long? = null,
                @SerializedName("primary_price") val primaryPrice: Long? = null,
                @SerializedName("stock") val stock: Int? = null,
                @SerializedName("order") val order: Int? = null,
                @SerializedName("properties") val properties: List<Property?>? = null,
                @SerializedName("sku") val sku: String? = null,
                @SerializedName("discount") val discount: Discount? = null
            ) {
                /**
                 * Pairs a property definition with its chosen value; either half may be null on
                 * its own.
                 */
                data class Property(

                    @SerializedName("property") val property: PropertyProperty? = null,
                    @SerializedName("value") val value: PropertyValue? = null
                ) {
                    /**
                     * order is a Long, unlike the Int order on the enclosing Variant.
                     */
                    data class PropertyValue(

                        @SerializedName("id") val id: Long? = null,
                        @SerializedName("title") val title: String? = null,
                        @SerializedName("value") val value: String? = null,
                        @SerializedName("order") val order: Long? = null

                    )

                    /**
                     * type is a plain String here, unlike ProductAttribute.type, which is an
                     * object.
                     */
                    data class PropertyProperty(

                        @SerializedName("id") val id: Long? = null,
                        @SerializedName("title") val title: String? = null,
                        @SerializedName("type") val type: String? = null

                    )

                }

            }

        }


        /**
         * Reused both in Revision.rejectionReasons and in each IllegalPhoto's own rejectionReasons
         * list.
         */
        data class RejectionReason(

            @SerializedName("name") val name: String? = null,
            @SerializedName("value") val value: Long? = null,
            @SerializedName("description") val description: String? = null

        )

        /**
         * isConditionalApproval is nullable, so a missing key reads as null rather than false.
         */
        data class RevisionMetadata(

            @SerializedName("illegal_photos") val illegalPhotos: List<IllegalPhoto?>? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("is_conditional_approval") val isConditionalApproval: Boolean? = null
        ) {
            /**
             * Each flagged photo is carried as a fileId plus its own rejection reasons, not as a
             * Photo object.
             */
            data class IllegalPhoto(

                @SerializedName("file_id") val fileId: Long? = null,
                @SerializedName("rejection_reasons") val rejectionReasons: List<RejectionReason?>? = null

            )
        }
    }


    /**
     * Live product fields sit here, and any revision copy sits in revision.data.
     * isProductForRevision and revision are read independently, so the code does not guarantee
     * that revision is non-null when the flag is true. The list key here is the singular
     * "variant", while RevisionData uses "variants"; each SerializedName must match the server
     * exactly, or that list stays null.
     */
    data class DataItem(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("photo") val photo: Photo? = null,
        @SerializedName("status") val status: Status? = null,
        @SerializedName("inventory") val inventory: Int? = null,
        @SerializedName("primary_price") val primaryPrice: Long? = null,
        @SerializedName("is_product_for_revision") val isProductForRevision: Boolean? = null,
        @SerializedName("revision") val revision: Revision? = null,
        @SerializedName("preparation_day") val preparationDay: Int? = null,
        @SerializedName("published") val published: Boolean? = null,
        @SerializedName("shipping_data") val shippingData: ShippingData? = null,
        @SerializedName("net_weight") val netWeight: Long? = null,
        @SerializedName("packaged_weight") val packagedWeight: Long? = null,
        @SerializedName("net_weight_decimal") val netWeightDecimal: Float? = null,
        @SerializedName("variant") val variant: List<Variant?>? = null,
        @SerializedName("unit_quantity") val unitQuantity: Float? = null,
        @SerializedName("unit_type") val unitType: UnitType? = null,
        @SerializedName("sku") val sku: String? = null,
        @SerializedName("discount") val discount: Discount? = null,
        @SerializedName("is_wholesale") val isWholesale: Boolean? = null

    )

    /**
     * rollbackAt and createdAt stay raw strings, and discountPercent is an Int; all three may be
     * null on their own.
     */
    data class Discount(

        @SerializedName("rollback_at") val rollbackAt: String? = null,
        @SerializedName("discount_percent") val discountPercent: Int? = null,
        @SerializedName("created_at") val createdAt: String? = null

    )

    /**
     * Image entry with an id and five nullable String fields, any of which may be absent in a
     * given response.
     */
    data class Photo(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("original") val original: String? = null,
        @SerializedName("xs") val xs: String? = null,
        @SerializedName("sm") val sm: String? = null,
        @SerializedName("md") val md: String? = null,
        @SerializedName("lg") val lg: String? = null

    )

    /**
     * Per-variant price, primaryPrice, stock and sku sit beside the product-level price, inventory
     * and sku in DataItem; this code does not reconcile the two levels.
     */
    data class Variant(

        @SerializedName("id") val id: Long? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("primary_price") val primaryPrice: Long? = null,
        @SerializedName("stock") val stock: Int? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("properties") val properties: List<Property?>? = null,
        @SerializedName("sku") val sku: String? = null,
        @SerializedName("discount") val discount: Discount? = null

    ) {
        // Has the same shape as RevisionData.Variant.Property, but the two types are not
        // interchangeable.
        data class Property(

            @SerializedName("property") val property: PropertyProperty? = null,
            @SerializedName("value") val value: PropertyValue? = null

        ) {
            /**
             * type is kept as a plain String, so any meaning it has is up to callers.
             */
            data class PropertyProperty(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("type") val type: String? = null

            )

            /**
             * order is a Long, while the enclosing Variant's order is an Int.
             */
            data class PropertyValue(

                @SerializedName("id") val id: Long? = null,
                @SerializedName("title") val title: String? = null,
                @SerializedName("value") val value: String? = null,
                @SerializedName("order") val order: Long? = null

            )
        }
    }

    /**
     * Unit type of a DataItem, with the same three keys as Status but declared as a separate
     * class.
     */
    data class UnitType(

        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: Long? = null,
        @SerializedName("description") val description: String? = null

    )
}
