/*
 * Returns the content type of items[index] by applying contentType; an out-of-range index throws.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

class ItemContentTypeLambda(
    val contentType: (item: Any?) -> Any?,
    val items: List<Any?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
