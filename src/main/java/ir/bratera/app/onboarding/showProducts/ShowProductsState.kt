package ir.bratera.app.onboarding.showProducts

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.discovery.data.entity.Discovery

/** What the onboarding products screen shows. */
sealed class ShowProductsState : UiState {
    object Initial : ShowProductsState()
    object Loading : ShowProductsState()
    /** The chosen tags were saved; products are asked next. */
    object Success : ShowProductsState()
    object Error : ShowProductsState()
    object Empty : ShowProductsState()
    class Products(val products: ArrayList<Discovery.DiscoveryItems>) : ShowProductsState()
}
