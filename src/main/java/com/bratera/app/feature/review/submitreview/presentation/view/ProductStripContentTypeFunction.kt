package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

/**
 * Class of the productStrip content type function in ProductStrip.
 * All items share the same (null) content type.
 *
 * @param items List of productStrip items used to provide the required data.
 * */
internal class ProductStripContentTypeFunction(
    private val items: List<SubmitReviewModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws for an out-of-range index even though every item gets null.
        items[index]
        return null
    }
}
