/*
 * Holds the product details for one review submission as a Parcelable model and converts them into
 * the parameter model of the submit-review navigation route. The companion mapper copies each
 * scalar field directly. It rebuilds the variant list, with each variant's properties and their
 * values, as the route's own nested types, so no variant object is shared between the two models.
 */
package com.bratera.app.feature.review.submitreview.presentation.model

import android.os.Parcelable
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.navigation.route.SubmitReviewRoute
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property into the parcel, so any field added to the
 * constructor is carried across automatically.
 */
@Parcelize
data class SubmitReviewModel(
    var productId: String,
    var categoryId: Long?,
    var productName: String,
    var productPhoto: String,
    var productPrice: Long,
    var invoiceItemId: Long,
    var initialRating: Int,
    var isSelected: Boolean = false,
    val allVariants: ArrayList<Variant> = arrayListOf(),
    val vendorName: String? = null,
) : Parcelable {
    /**
     * The mapper lives in the companion so callers can convert any instance without owning a
     * mapper object.
     */
    companion object {
        /**
         * An empty allVariants yields an empty list, and a variant whose properties is null keeps
         * a null properties list rather than an empty one.
         */
        fun mapToRouteModel(model: SubmitReviewModel): SubmitReviewRoute.Params.Model =
            SubmitReviewRoute.Params.Model(
                productId = model.productId,
                categoryId = model.categoryId,
                productName = model.productName,
                productPhoto = model.productPhoto,
                productPrice = model.productPrice,
                invoiceItemId = model.invoiceItemId,
                initialRating = model.initialRating,
                isSelected = model.isSelected,
                allVariants = model.allVariants.map { variant ->
                    SubmitReviewRoute.Params.Model.Variant(
                        id = variant.id,
                        order = variant.order,
                        price = variant.price,
                        primaryPrice = variant.primaryPrice,
                        properties = variant.properties?.map { property ->
                            SubmitReviewRoute.Params.Model.Variant.VariationProperty(
                                property = property.property?.let {
                                    // A null property stays null, so the route model can hold a
                                    // value with no property.
                                    SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property(
                                        id = it.id,
                                        title = it.title,
                                        type = when (it.type) {
                                            // A property with no type is treated as TEXT. Because
                                            // the when is an expression, adding a Type constant
                                            // stops compilation until it is mapped here.
                                            null -> SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT
                                            Type.COLOR -> SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.COLOR
                                            Type.TEXT -> SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT
                                        }
                                    )
                                },
                                value = property.value?.let {
                                    // The value's id, title and value are copied one by one, and a
                                    // null value stays null.
                                    SubmitReviewRoute.Params.Model.Variant.VariationProperty.Value(
                                        id = it.id,
                                        title = it.title,
                                        value = it.value
                                    )
                                }
                            )
                        },
                        rating = variant.rating,
                        reviewCount = variant.reviewCount,
                        stock = variant.stock
                    )
                }.toArrayList(),
                vendorName = model.vendorName
            )
    }
}
