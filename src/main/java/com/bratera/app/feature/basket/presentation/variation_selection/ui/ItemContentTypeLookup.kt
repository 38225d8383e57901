/*
 * Turns a per-item content-type function into an index-based lookup over a fixed item list.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the list access throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
