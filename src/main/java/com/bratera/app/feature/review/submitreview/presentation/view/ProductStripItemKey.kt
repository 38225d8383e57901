package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

/**
 * Object for the keys of products in ProductStrip.
 */
internal object ProductStripItemKey : (Int, SubmitReviewModel) -> Any {
    /**
     * Lazy list keys must be unique, so invoiceItemId must not repeat.
     */
    override fun invoke(index: Int, item: SubmitReviewModel): Any = item.invoiceItemId
}
