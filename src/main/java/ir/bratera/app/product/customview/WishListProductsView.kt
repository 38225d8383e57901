/*
 * Shows a product's wish-list items in a RecyclerView and loads them page by page through
 * ProductsViewModel. setRecyclerView attaches the adapter and a bottom-of-list listener. That
 * listener calls getProductWishList, which collects the view model's flow in the hosting
 * fragment's lifecycleScope. Each status is turned into adapter loading, item updates or an error
 * view. The binding, hostingFragment, viewModel and productId must be set before loading; if
 * hostingFragment or viewModel is null, a load does nothing.
 */
package ir.bratera.app.product.customview

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.showErrorView
import ir.bratera.app.databinding.ViewWishListProductsBinding
import ir.bratera.app.product.feature.wishlist.adapter.WishListProductAdapter
import ir.bratera.app.products.data.viewmodel.ProductsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WishListProductsView protected constructor() : FrameLayout(null) {

    private lateinit var binding: ViewWishListProductsBinding

    private var hostingFragment: BaseFragment? = null
    private var adapter: WishListProductAdapter? = null

    private var viewModel: ProductsViewModel? = null

    private var productId: String? = null


    private fun setRecyclerView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // Loads the next page once the list is scrolled to its end
        binding.recyclerView.onBottomListener = {
            if (viewModel != null && binding.recyclerView.adapter != null) {
                // Paging continues only while the view model's count is nonzero and the adapter
                // has not reported its last page.
                if (viewModel?.getProductCount() != 0) {
                    if (!this.adapter?.isLastPage()!!) getProductWishList()
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isEnabled = false
    }

    private fun getProductWishList() {
        hostingFragment?.lifecycleScope?.launch {
            // productId must be set before this runs, because the !! throws on null. Exceptions
            // from the flow are swallowed by the empty catch, so only ERROR values reach the error
            // view.
            viewModel?.getWishList(productId!!)
                ?.catch { }
                ?.collect { value ->
                    when (value.status) {
                        Status.SUCCESS -> {
                            adapter?.hideLoading()
                            // Chooses by the view model's product count: when the count is 0 the
                            // page is appended with addItems; any other count replaces the list
                            // with setItems.
                            if (viewModel?.getProductCount() == 0) adapter
                                ?.addItems(
                                    value.data?.page?.items!!
                                ) else adapter
                                ?.setItems(
                                    value.data?.page?.items!!
                                )
                        }
                        Status.ERROR -> {
                            adapter?.hideLoading()
                            // The error view appears only when nothing is listed yet, so a failed
                            // later page leaves the existing items visible.
                            if (adapter?.items.isNullOrEmpty()) {
                                this@WishListProductsView.showErrorView()
                            }
                        }
                        Status.LOADING -> {
                            adapter?.showLoading()
                        }
                        // An empty result is handled the same way as an error.
                        Status.EMPTY -> {
                            adapter?.hideLoading()
                            if (adapter?.items.isNullOrEmpty()) {
                                this@WishListProductsView.showErrorView()
                            }
                        }
                    }
                }
        }
    }

}
