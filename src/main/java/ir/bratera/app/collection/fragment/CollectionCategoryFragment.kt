/*
 * Shows a user's collections as a two-column paged grid and opens the explore screen for a tapped
 * collection. The view model hands back a flow of statuses for the current page. getData collects
 * that flow and maps each status to the base fragment's loading, items, empty or error view. Setup
 * waits until after the view is created, and it builds the adapter and loads the first page only
 * when no adapter or items exist yet. Reaching the end of the list loads further pages, and
 * onRefresh goes back to page 1.
 */
package ir.bratera.app.collection.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.collection.adapter.CollectionCategoryAdapter
import ir.bratera.app.collection.data.CollectionViewModel
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.onReachEnd
import ir.bratera.app.common.extension.verticalGridLayoutManager
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.ui.ExploreFragment
import callback.CollectionCallBack
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionCategoryFragment : BaseSimpleFragment(), CollectionCallBack {
    private val viewModel: CollectionViewModel by viewModels()
    /**
     * A missing or empty "user_id" argument becomes "0", so newInstance(null) loads collections
     * for user id "0".
     */
    private val userId by lazy { if (arguments?.getString("user_id").isNullOrEmpty()) "0" else arguments?.getString("user_id") }
    private fun refreshAdapter() {
        // The posted call can run after the fragment is detached, and setup is skipped in that
        // case.
        if (activity == null) return
        binding?.swipeRefresh?.isEnabled = false
        // The adapter is built and data fetched only when no adapter exists or it holds no items,
        // so a populated adapter is kept without reloading.
        if (simpleAdapter == null || simpleAdapter?.items?.isEmpty() == true) {
            simpleAdapter = CollectionCategoryAdapter(this)
            setupRecyclerView()
            getData()
        }
    }

    override fun onRefresh() {
        // Back to the first page, so the next result is passed to showItems with false instead of
        // true.
        viewModel.page = 1
        getData()
    }

    private fun setupRecyclerView() {
        binding?.recyclerview?.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            verticalGridLayoutManager(context, 2)
            adapter = this@CollectionCategoryFragment.simpleAdapter
            isNestedScrollingEnabled = true
            onReachEnd {
                // More is loaded only when no load is in progress and page is above 1, so
                // end-of-list events do nothing while page is still 1.
                if (!this@CollectionCategoryFragment.simpleAdapter?.isLoading!! && viewModel.page > 1
                ) {
                    this@CollectionCategoryFragment.simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    override fun openExplore(collectionName: String) {
        fragmentNavigation.navigate(ExploreFragment.newInstance(ExploreCategoryEnum.COLLECTION, collectionName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers setup until after onViewCreated returns and the view is attached.
        view.post {
            refreshAdapter()
        }
    }

    private fun getData() {
        lifecycleScope.launch {
            // The catch handles only exceptions thrown by the flow, and retrying calls getData
            // again, which launches a new collection.
            viewModel.getCollection(userId.toString()).catch {
                showErrorView(retryButtonClick = { getData() })
            }.collect { data ->
                when (data.status) {
                    Status.LOADING -> showLoading()
                    // The cast assumes the success payload is an ArrayList and throws otherwise.
                    Status.SUCCESS -> showItems(viewModel.page > 1, data.data as ArrayList<Any>)
                    Status.EMPTY -> showEmptyView()
                    Status.ERROR -> showErrorView(retryButtonClick = { getData() })
                    else -> {}
                }
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): CollectionCategoryFragment {
            val fragment = CollectionCategoryFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            fragment.arguments = args
            return fragment
        }
    }
}
