/*
 * Shows a paged list of credit history entries under a total credit amount that is passed in as an
 * argument. After the view is laid out, setupAfterLayout shows the total, sets up the RecyclerView
 * and starts the first fetch. fetchData collects the view model's creditHistory flow and sends
 * each status to showData, showErrorState, showLoading or showEmptyState. viewModel.loadedCount is
 * shared state: onRefresh resets it to 0, showData appends when it is nonzero and replaces when it
 * is zero, and load-more stops when it is -1.
 */
package ir.bratera.app.credit.fragment.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ap.CreditHistoryModels.CreditHistoryResponse
import ap.CreditHistoryModels.CreditItem
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.setupLinearLayout
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.credit.fragment.history.adapter.CreditHistoryAdapter
import ir.bratera.app.credit.fragment.history.data.CreditHistoryViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import nm.ScreenCallbacks
import pm.CreditHistoryBinding

@AndroidEntryPoint
class CreditHistoryFragment : Hilt_CreditHistoryFragment(), ScreenCallbacks,
    SwipeRefreshLayout.OnRefreshListener {
    private var binding: CreditHistoryBinding? = null
    private val viewModel: CreditHistoryViewModel by viewModels()
    /**
     * Built on first use and handed this fragment, so a view rebuilt around the kept binding
     * reuses the same adapter and its items.
     */
    private val creditAdapter by lazy { CreditHistoryAdapter(this) }
    /**
     * Read once from the arguments; falls back to 0 when there are no arguments.
     */
    private val totalCredit by lazy {
        arguments?.getLong("totalCredit") ?: 0L
    }

    companion object {
        @JvmStatic
        fun create(totalCredit: Long) = CreditHistoryFragment().apply {
            arguments = Bundle().apply {
                putLong("totalCredit", totalCredit)
            }
        }
    }


    private fun setupAfterLayout() {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.swipeRefresh?.isEnabled = false

        // The empty-adapter check keeps a recreated view whose adapter already holds items from
        // setting itself up and fetching again.
        if (activity != null && creditAdapter.itemCount == 0) {
            binding?.totalCredit?.text = PriceUtils.formatPrice(totalCredit)
            setupRecyclerView()
            fetchData() // Fetch data
        }
    }

    private fun showErrorState() {
        binding?.swipeRefresh?.isRefreshing = false
        creditAdapter.clear()
        // The state layout replaces the list only when nothing is left in the adapter.
        if (creditAdapter.items.isNullOrEmpty()) {
            binding?.recyclerView?.hide()
            binding?.stateLayout?.image?.setImageResource(R.drawable.ic_error_500)
            binding?.stateLayout?.container?.show()
            binding?.stateLayout?.title?.show()
            binding?.stateLayout?.retryButton?.show()
            binding?.stateLayout?.message?.text = getString(R.string.error_connection_and_try_again)
            // Retry calls fetchData with the current loadedCount, so it does not reset paging the
            // way onRefresh does.
            binding?.stateLayout?.retryButton?.setOnClickListener { fetchData() }
        }
    }


    override fun onRefresh() {
        // Resetting to 0 makes showData call setItems, which replaces the list instead of
        // appending to it.
        viewModel.loadedCount = 0
        fetchData()
    }


    private fun showData(response: CreditHistoryResponse) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.stateLayout?.container?.hide()
        binding?.recyclerView?.show()
        creditAdapter.clear()
        // For example, loadedCount 0 takes the setItems branch, and a count of 20 takes the
        // addItems branch.
        if (viewModel.loadedCount != 0)
            creditAdapter.addItems(response.page?.items!!)
        else
            creditAdapter.setItems(response.page?.items!!)
    }

    private fun showLoading() {
        // The spinner shows only while the list is empty; later pages rely on the adapter's own
        // loading row from showLoadingMore.
        binding?.swipeRefresh?.isRefreshing = creditAdapter.items.isNullOrEmpty()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation?.setToolbar(true, getString(R.string.credit_history))
        // The binding is kept across view recreation, so it is inflated only the first time.
        if (binding == null) {
            binding = CreditHistoryBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers setup until the view has been laid out.
        view.post {
            setupAfterLayout()
        }
    }

    private fun fetchData() {
        // Each call starts a new collection in lifecycleScope, which is cancelled when the
        // fragment's lifecycle ends.
        lifecycleScope.launch {
            // Exceptions thrown upstream show the error state instead of escaping the coroutine.
            viewModel.creditHistory.catch {
                showErrorState()
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        showData(it.data!!)
                    }

                    Status.ERROR -> {
                        showErrorState()
                    }

                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.EMPTY -> {
                        showEmptyState()
                    }
                }
            }

        }
    }


    @SuppressLint("WrongConstant")
    private fun setupRecyclerView() {
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutDirection = RecyclerView.HORIZONTAL
            recyclerView.setHasFixedSize(true)
            recyclerView.setupLinearLayout(recyclerView.context)
            recyclerView.adapter = creditAdapter
            recyclerView.isNestedScrollingEnabled = true
            // A page is requested only when the adapter is not already loading and loadedCount is
            // not -1.
            recyclerView.onLoadMore {
                if (!creditAdapter.isLoading()) {
                    if (viewModel.loadedCount != -1) {
                        creditAdapter.showLoadingMore()
                        fetchData()
                    }
                }
            }
        }
    }


    override fun onItemClick(creditItem: CreditItem) {
    }

    private fun showEmptyState() {
        binding?.swipeRefresh?.isRefreshing = false
        creditAdapter.clear()
        if (creditAdapter.items.isNullOrEmpty()) {
            binding?.recyclerView?.hide()
            binding?.stateLayout?.container?.show()
            binding?.stateLayout?.image?.setImageResource(R.drawable.ic_no_item_found)
            // The title is made invisible instead of hidden here, while the error state shows it.
            binding?.stateLayout?.title?.invisible()
            binding?.stateLayout?.retryButton?.hide()
            binding?.stateLayout?.message?.text = getString(R.string.you_have_not_history)

        }
    }

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = false


}
