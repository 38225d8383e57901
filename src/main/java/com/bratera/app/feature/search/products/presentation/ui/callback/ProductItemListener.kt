/*
 * Callbacks for clicks in a product list, each giving the row position and the product clicked.
 */
package com.bratera.app.feature.search.products.presentation.ui.callback

import com.bratera.app.feature.search.products.domain.entity.SearchUiModel

interface ProductItemListener {
    fun onPGPClick(position: Int, product: SearchUiModel.Product.Group)
    fun onItemClick(position: Int, product: SearchUiModel.Product)
    fun onMltClick(position: Int, product: SearchUiModel.Product)
}
