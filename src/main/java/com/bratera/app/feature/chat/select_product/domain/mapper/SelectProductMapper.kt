package com.bratera.app.feature.chat.select_product.domain.mapper

import com.bratera.app.api.core.v3.model.response.GetVendorProductsResponseModel
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import javax.inject.Inject

class SelectProductMapper @Inject constructor() {
    fun map(
        response: GetVendorProductsResponseModel
    ): List<SelectProductState.Product> {
        // A null or empty data list both give an empty list, never null; null items are skipped. Missing id, title, photo
        // or inventory fall back to 0 or "". Inventory fills both the fourth and tenth arguments.
        return response.data?.filterNotNull()?.takeIf { it.isNotEmpty() }
            ?.map {
                SelectProductState.Product(
                    it.id ?: 0L,
                    it.title ?: "",
                    it.photo?.md ?: "",
                    it.inventory ?: 0,
                    "${it.price}",
                    "${it.primaryPrice}",
                    0.0f,
                    0,
                    true,
                    it.inventory ?: 0,
                    false,
                    0L,
                    "",
                    "",
                    "",
                    0L,
                    0L,
                    false,
                )
            }
            ?: emptyList()
    }
}
