/*
 * Sends a product-click search analytics event, only when the config's old_logs flag is set.
 */
package ir.bratera.app.products.ui

import ir.bratera.app.App
import ir.bratera.app.common.utils.other.model.Product

class ItemClickAnalytics(
    private val fragment: ProductsFragment,
    private val product: Product,
    private val position: Int
) {
    suspend operator fun invoke(){
        if (App.khabarChinConfig.old_logs) {
            fragment.searchViewModel.searchAnalyticsItemClick(
                product.id
                , position + 1
                , fragment.productFilter
                , "product"
                , fragment.searchId
                , fragment.configId
                , product.vendor?.score ?: 0 == 1
            )
        }
    }
}
