/*
 * Turns a per-product content type function into one taking an index, applying it to the product
 * at that position.
 */
package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

class ProductItemContentType(
    private val contentType: (ReelProductModel) -> Any?,
    private val items: List<ReelProductModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
