/*
 * Completes a product update: on SUCCESS it passes the returned state and the product given at
 * construction to resolveProductModel and binds the result. ERROR, EMPTY and UNAUTHORIZED bind the
 * original product unchanged, and LOADING does nothing.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import jw.Product2
import jw.ProductState
import kotlinx.coroutines.flow.FlowCollector

class UpdatedProductDataCollector(
    private val fragment: ProductFragment2,
    private val product: Product2
) : FlowCollector<Resource<ProductState>> {
    override suspend fun emit(resourceUpdateProduct: Resource<ProductState>) {
            when (resourceUpdateProduct.status) {
                Status.SUCCESS -> {
                    // The state data may be null here; whatever resolveProductModel returns is
                    // what also hands to bindProductFragment.
                    fragment.resolveProductModel(resourceUpdateProduct.data, product).also(fragment::bindProductFragment)
                }
                Status.LOADING -> {

                }
                Status.ERROR, Status.EMPTY, Status.UNAUTHORIZED -> {
                    fragment.bindProductFragment(product)
                }
                else -> Unit
            }
    }
}
