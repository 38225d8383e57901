/*
 * Reacts to a failed add-to-wishlist flow by showing the generic data-fetch failure toast through
 * the application context.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.extension.toast
import kotlinx.coroutines.flow.FlowCollector

internal class AddToWishlistCatch {
    suspend fun handle(it: FlowCollector<Resource<Boolean>>, e: Throwable) {
        App.context.toast(R.string.err_fetching_data_failed)
    }
}
