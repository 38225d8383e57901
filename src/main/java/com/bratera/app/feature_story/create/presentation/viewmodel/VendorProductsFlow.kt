/*
 * Wraps a flow of product results so that collecting it runs the source through a
 * VendorProductsCollector bound to one view model and one page number. Each result collected from
 * it updates that view model's loaded count. The page number decides whether the shown list is
 * replaced or extended.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.state.ProductsUIState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class VendorProductsFlow(
    private val flow: Flow<UIDataWrapper<VendorProductsUiModel?>>,
    private val model: CreateStoryViewModel,
    private val page: Int,
) : Flow<ProductsUIState> {
    override suspend fun collect(collector: FlowCollector<ProductsUIState>) {
        // Each collection of this flow collects the source flow again.
        flow.collect(
            VendorProductsCollector(
                collector = collector,
                model = model,
                page
            )
        )
    }

}

/** Maps each fetched product page to the screen's products state, counting loaded products in [model]. */
internal fun Flow<UIDataWrapper<VendorProductsUiModel?>>.mapVendorProductsFlow(
    model: CreateStoryViewModel,
    page: Int,
): Flow<ProductsUIState> = VendorProductsFlow(this, model, page)
