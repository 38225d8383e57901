/*
 * Acts as a catch-style handler for the province-related products flow: whatever the throwable, it
 * ignores both arguments, emits nothing and shows the specification view.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class ProvinceRelatedProductsErrorHandler(private val fragment: ProductFragment2) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<SearchProduct>>,
        throwable: Throwable
    ) {
        fragment.showSpecificationView()
    }
}
