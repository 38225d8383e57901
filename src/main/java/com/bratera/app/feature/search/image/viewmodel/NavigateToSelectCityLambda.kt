/*
 * Effect factory that keeps one dynamic facet id and returns a NavigateToSelectCity effect
 * carrying it on each invoke.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect

internal class NavigateToSelectCityLambda constructor(
    private val dynamicFacetId: Int
) : () -> ImageSearchEffect? {
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.NavigateToSelectCity(dynamicFacetId)
}
