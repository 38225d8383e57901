/*
 * Holds one shelf product entry; every field is nullable and defaults to null, so a record with
 * any subset of fields can be built.
 */
package ir.bratera.app.product.data

import ir.bratera.app.product.model.ProductPhotoModel
import ir.bratera.app.product.model.ProductStatus
import ir.bratera.app.product.model.ProductVendorModel

/**
 * Mutable vars; toProductModel copies these into a ProductModel, renaming weight and hasDelivery.
 */
data class ShelfProductModel(
    var id: Int? = null,

    var title: String? = null,

    var price: Int? = null,

    var primaryPrice: Int? = null,

    var preparationDay: Int? = null,

    var inventory: Int? = null,

    var weight: Int? = null,

    var isFreeShipping: Boolean? = null,

    var isSaleable: Boolean? = null,

    var isAvailable: Boolean? = null,

    var canAddToCart: Boolean? = null,

    var hasDelivery: Boolean? = null,

    var vendor: ProductVendorModel? = null,

    var status: ProductStatus? = null,

    var photo: ProductPhotoModel? = null,

    var rating:  ProductRatingModel? = null,
)
