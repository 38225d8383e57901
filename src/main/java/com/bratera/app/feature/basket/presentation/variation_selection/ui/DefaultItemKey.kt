/*
 * Supplies a key function that returns null for every item, whatever its type.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

private object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
