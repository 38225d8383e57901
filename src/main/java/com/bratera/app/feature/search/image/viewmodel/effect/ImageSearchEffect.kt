/*
 * Lists the one-time UI actions that image search can emit: bottom sheets for price, sort, city
 * and rate filters, navigation back, to a product page or to city selection, and an error
 * snackbar.
 */
package com.bratera.app.feature.search.image.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

/**
 * Being sealed, a `when` over these effects without an else branch must handle every subclass.
 */
sealed class ImageSearchEffect : UiEffect {
    data class ShowPriceBottomSheet(
        val dynamicFacetId: Int,
        val price: ImageSearchState.SearchData.DynamicFacet.Type.Price,
    ) : ImageSearchEffect()

    data class ShowSortBottomSheet(
        val sort: ImageSearchState.SearchData.DynamicFacet.Type.Sort,
    ) : ImageSearchEffect()

    data class ShowCitiesBottomSheet(
        val dynamicFacetId: Int,
        val cities: ImageSearchState.SearchData.DynamicFacet.Type.Cities,
    ) : ImageSearchEffect()

    /**
     * May be null, so no rate needs to be chosen.
     */
    data class ShowRateBottomSheet(
        val selectedRate: Int?,
    ) : ImageSearchEffect()

    data object NavigateToBack : ImageSearchEffect()

    data class NavigateToPdp(
        val productId: Long,
        val vendorIdentifier: String,
    ) : ImageSearchEffect()

    data class NavigateToSelectCity(
        val dynamicFacetId: Int,
    ) : ImageSearchEffect()

    data class ShowErrorSnackBar(
        val message: String,
    ) : ImageSearchEffect()
}
