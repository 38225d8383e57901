/*
 * Chooses the text for ProductFragment2.handleSearchText from vendor last-activity results.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

class VendorLastActivityCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<String?>> {

    override suspend fun emit(value: Resource<String?>) {
        when (value.status) {

            // The received text goes on unchanged, even when null.
            Status.SUCCESS -> {
                ProductFragment2.handleSearchText(fragment, value.data)
            }

            // Any failure falls back to the product description text, which is null when the
            // detail or its description is missing.
            Status.ERROR,
            Status.EMPTY,
            Status.UNAUTHORIZED -> {
                ProductFragment2.handleSearchText(
                    fragment,
                    fragment.product.detail?.description?.text
                )
            }

            // Loading only shows the fragment's loading state; statuses matching no branch do
            // nothing.
            Status.LOADING -> {
                fragment.showLoading()
            }

            else -> {}
        }
    }
}
