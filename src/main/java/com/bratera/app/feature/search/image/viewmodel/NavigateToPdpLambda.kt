/*
 * Effect factory bound to one product; each invoke builds a NavigateToPdp effect from that
 * product's id and vendorIdentifier, read when invoke runs.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

internal class NavigateToPdpLambda constructor(
    private val product: ImageSearchState.SearchData.Product
) : () -> ImageSearchEffect? {
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.NavigateToPdp(product.id, product.vendorIdentifier)
}
