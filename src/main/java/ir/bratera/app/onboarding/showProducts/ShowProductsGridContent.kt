package ir.bratera.app.onboarding.showProducts

import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.onboarding.uikit.LazyStaggeredGridScope

/**
 * Content of the products LazyStaggeredGrid.
 * The first position shows the info item, the others show products; a loading box
 * and the error view are appended when requested.
 */
internal class ShowProductsGridContent(
    private val products: ArrayList<Discovery.DiscoveryItems>,
    private val isLoading: Boolean,
    private val hasError: Boolean,
    private val fragment: ShowProductsInOnBoardingFragment,
    private val onRetry: () -> Unit
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // Position 0 always shows the info item, so products[0] itself is never rendered.
        scope.items(products.size) { index: Int ->
            if (index == 0) {
                fragment.callInfoItem()
            } else {
                fragment.callProductItem(products[index], index)
            }
        }
        // The loading box and error view come after every product, in that order.
        if (isLoading) {
            scope.item {
                fragment.callLoadingBox()
            }
        }
        if (hasError) {
            scope.item {
                // The retry callback is handed to showError unchanged.
                fragment.showError(onRetry)
            }
        }
    }
}
