/*
 * Shows the server-error empty state when fetching search results throws, with a retry that hides
 * the empty state, shows the list again and calls fragment.getData.
 */
package ir.bratera.app.products.ui

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class GetDataErrorHandler(
    private val fragment: ProductsFragment
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<SearchProduct>>, e:Throwable){
        val title = fragment.getString(R.string.empty_state_server_search)
        val desc = fragment.getString(R.string.empty_state_server_search_description)
        val button = fragment.getString(R.string.empty_state_server_search_action_button)
        fragment.showEmptyStateView(
            title,
            desc,
            null,
            button
        ) {
            fragment.binding?.emptyStateLayout?.root?.gone()
            // The list is made visible here, unlike the retries in GetDataCollector, so refetched
            // results are not left hidden.
            fragment.binding?.recyclerview?.visible()
            fragment.getData()
        }
    }
}
