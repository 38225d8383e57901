/*
 * Turns a per-product key function into one taking an index; the key comes from the product there.
 */
package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

class ProductItemKey(
    private val key: (ReelProductModel) -> Any,
    private val items: List<ReelProductModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
