/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, asking the producer again on
 * every call.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductsWishListFragmentViewModelStoreProvider(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // The cast is hard, so an owner that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
