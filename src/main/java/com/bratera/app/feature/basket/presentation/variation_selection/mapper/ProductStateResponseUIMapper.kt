/*
 * Converts a product response into the UI model for variation selection, or into null when the
 * response has no id. Variants go through the VariationResponseUIMapper held in a field, and any
 * variant it maps to null is removed from the list.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.mapper

import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.listMap
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel
import javax.inject.Inject

class ProductStateResponseUIMapper @Inject constructor() :
    BaseMapper<GetProductResponseModel, ProductUIModel?> {

    private val variationMapper = VariationResponseUIMapper()

    override fun mapFrom(from: GetProductResponseModel): ProductUIModel? {
        if (from.id == null) return null
        // A null primaryPrice stays null rather than becoming text, and a missing variants list
        // stays null rather than empty.
        return ProductUIModel(
            price = from.price,
            primaryPrice = from.primaryPrice?.toString(),
            isSaleable = from.isSaleable,
            isShowable = from.isShowable,
            isAvailable = from.isAvailable,
            canAddToCart = from.canAddToCart,
            variants = from.variants?.let { variationMapper.listMap(it).filterNotNull() }
        )
    }
}
