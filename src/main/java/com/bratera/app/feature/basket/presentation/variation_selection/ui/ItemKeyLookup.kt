/*
 * Turns a per-item key function into an index-based lookup over a fixed item list; the index must
 * lie within items.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

private class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
