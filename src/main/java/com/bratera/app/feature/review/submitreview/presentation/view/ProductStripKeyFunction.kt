package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

/**
 * Class of the productStrip key function in ProductStrip.
 *
 * @param key Function to return a unique invoiceItemId for each item.
 * @param items List of productStrip items used to provide the required data.
 * */
internal class ProductStripKeyFunction(
    private val key: (Int, SubmitReviewModel) -> Any,
    private val items: List<SubmitReviewModel>,
) : (Int) -> Any {
    /**
     * The index must be below items.size, so the lazy list's item count must match this list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
