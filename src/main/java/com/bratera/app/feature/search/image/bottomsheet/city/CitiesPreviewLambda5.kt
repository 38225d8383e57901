/*
 * Takes an Int and discards it; the value never affects anything.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

private object CitiesPreviewLambda5 : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
