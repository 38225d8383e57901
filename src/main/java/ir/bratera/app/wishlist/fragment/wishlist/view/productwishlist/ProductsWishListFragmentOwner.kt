/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import androidx.fragment.app.Fragment

class ProductsWishListFragmentOwner(private val owner: Fragment) :
    () -> Fragment {
    override fun invoke() = owner
}
