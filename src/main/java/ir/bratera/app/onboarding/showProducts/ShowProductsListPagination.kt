package ir.bratera.app.onboarding.showProducts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Pagination handling of the products list.
 * When products are shown, it requests products or toggles the clicked state.
 */
@Composable
internal fun handleListPagination(
    fragment: ShowProductsInOnBoardingFragment,
    uiState: ShowProductsState
) {
    // The key is the negated clicked flag, so the effect reruns whenever that flag flips.
    LaunchedEffect(!fragment.isProductClicked()) {
        if (uiState is ShowProductsState.Products) {
            if (!fragment.isProductClicked()) {
                fragment.callRequestProducts()
            } else {
                // This only resets the flag and does not request products.
                fragment.setProductClicked(!fragment.isProductClicked())
            }
        }
    }
}
