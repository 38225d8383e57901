/*
 * Accepts any String and does nothing with it, so calls have no effect.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

private object CitiesPreviewLambda1 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
