package adapter

import ir.bratera.app.common.utils.other.model.Product

/**
 * The products attached to a new post; its listener hears when one is taken off.
 */
class AttachedProductsAdapter {
    interface AttachedProductListener {
        fun onProductUnAttached(product: Product)
    }
}
