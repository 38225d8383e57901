/*
 * Holds one list of vendor products plus a count. Only ProductEntity is Parcelable through
 * @Parcelize, so single products can go into a Bundle but the wrapper cannot.
 */
package com.bratera.app.feature_story.create.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class VendorProductsUiModel(
    val products: List<ProductEntity>,
    val productsCount: Int
){

    @Parcelize
    data class ProductEntity(
        val id: Long,
        val title: String,
        val imageUrl: String,
        val price: Long,
        val discountedPrice: Long?,
        val discountedPercentage: Int?
    ) : Parcelable
}
