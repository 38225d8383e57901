/*
 * A shared content-type function that returns null for any item.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

object NullContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
