/*
 * Converts one response variant into its UI form, or into null when the variant lacks an id or a
 * price, since the UI model requires both.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.mapper

import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.listMap
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductUIModel

class VariationResponseUIMapper :
    BaseMapper<GetProductResponseModel.Variant, ProductUIModel.Variant?> {

    override fun mapFrom(from: GetProductResponseModel.Variant): ProductUIModel.Variant? {
        val id = from.id
        val price = from.price
        // Because id and price are local vals, this check smart-casts them to non-null for the
        // constructor below.
        if (id == null || price == null) return null

        val variationPropertyMapper = VariationPropertyResponseUIMapper()

        // A missing properties list becomes empty, properties the property mapper rejects are
        // dropped, and a missing stock becomes 0.
        return ProductUIModel.Variant(
            id = id,
            order = from.order,
            price = price,
            primaryPrice = from.primaryPrice,
            properties = from.properties?.let { variationPropertyMapper.listMap(it).filterNotNull() }.orEmpty(),
            stock = from.stock ?: 0
        )
    }
}
