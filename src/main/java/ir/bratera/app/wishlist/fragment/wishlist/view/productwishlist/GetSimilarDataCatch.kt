/*
 * Gives the similar-products flow an error handler whose body changes nothing and shows nothing,
 * so such failures leave the screen as it was.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Product
import kotlinx.coroutines.flow.FlowCollector

internal class GetSimilarDataCatch {
    suspend fun handle(it: FlowCollector<Resource<List<Product>>>, e: Throwable) {
    }
}
