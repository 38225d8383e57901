/*
 * Callback passed through the adapter to SearchImageHolder, reporting a clicked product with its
 * position.
 */
package com.bratera.app.feature.search.image.search.presantation.ui.callback

import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel

interface SearchImageListener {
    fun onProductClick(searchImageUiModel: SearchImageUiModel, position: Int)
}
