/*
 * Turns an index into key(items[index]); an out-of-range index throws.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

class ItemKeyLambda(
    val key: (item: Any?) -> Any,
    val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
