/*
 * Shows the user's submitted problems as a paged list, either solved or in progress, depending on
 * a string stored in the fragment arguments. After the view is laid out, the fragment builds a
 * ProblemListAdapter, sets up the RecyclerView and calls getData, which collects one of two
 * ProblemViewModel flows. Each emitted Status then selects the items, loading, empty, error or
 * end-of-data state. Paging depends on viewModel.offset, and onRefresh resets it to zero. Adapter
 * callbacks open an order, a product or a refund suggestion dialog, and the user's decision is
 * sent through OrderApiViewModel and then confirmed in a bottom sheet whose closing reloads the
 * list.
 */
package ir.bratera.app.purchase.invoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.VendorSuggestionAcceptedDialogBinding
import ir.bratera.app.databinding.VendorSuggestionNotAcceptedDialogBinding
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.purchase.invoice.adapter.ProblemListAdapter
import ir.bratera.app.purchase.invoice.call.ProblemCallBack
import ir.bratera.app.purchase.invoice.data.ProblemViewModel
import ir.bratera.app.purchase.invoice.model.ProblemItemsResult
import ir.bratera.app.purchase.order.data.OrderApiViewModel
import ir.bratera.app.purchase.order.dialog.AcceptRefundDialog
import ir.bratera.app.purchase.order.fragment.OrderFragment
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.uikit.CustomBottomSheet
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ProblemsFragment : Hilt_ProblemsFragment(), ProblemCallBack {

    /**
     * Scoped to this fragment; its offset decides whether showItems receives a first or later
     * page, and whether load-more and retry are allowed.
     */
    internal val viewModel: ProblemViewModel by viewModels()
    /**
     * Created through ViewModelProvider on first use, so it is only built once a refund decision
     * is sent.
     */
    val orderApiViewModel: OrderApiViewModel by lazy {
        ViewModelProvider(this).get(OrderApiViewModel::class.java)
    }
    /**
     * Set once in onCreate; it stays null when the fragment has no arguments bundle, and then
     * getData loads nothing.
     */
    private var type: TYPE? = null
    /**
     * Holds the delayed loading and empty views of the in-progress list so that a later emission
     * or onDestroyView can cancel them.
     */
    private val delayedViewHandler = Handler(Looper.getMainLooper())

    /**
     * Single entry point for the first load, retry buttons, load-more and refresh; any other type
     * value is ignored.
     */
    internal fun getData() {
        if (type == TYPE.SOLVED)
            getResolvedProblems()
        else if (type == TYPE.IN_PROGRESS)
            getInProgressProblems()

    }

    private fun getInProgressProblems() {
        lifecycleScope.launch {
            viewModel.getInProgressProblems().catch {
                // Cancels a pending delayed view so that a late loading or empty screen cannot
                // cover the error view.
                delayedViewHandler.removeCallbacksAndMessages(null)
                showErrorView(retryButtonClick = { getData() })
            }.collect {
                // Every emission first drops pending posts; for example, LOADING at 0 ms schedules
                // the spinner for 200 ms, and SUCCESS at 50 ms removes it, so the spinner never
                // appears.
                delayedViewHandler.removeCallbacksAndMessages(null)
                when (it.status) {
                    // Expects non-null data and casts it to ArrayList<Any>; a nonzero offset marks
                    // the result as a later page.
                    Status.SUCCESS ->
                        showItems(viewModel.offset != 0, it.data!! as ArrayList<Any>)
                    Status.ERROR -> {
                        showErrorView(retryButtonClick = { getData() })
                    }
                    // Delayed by 200 ms so that fast responses do not flash a spinner.
                    Status.LOADING -> delayedViewHandler.postDelayed({
                        showLoading()
                    }, 200)
                    // Delayed the same way, so a following emission within 200 ms can still cancel
                    // it.
                    Status.EMPTY -> delayedViewHandler.postDelayed({
                        showEmptyView()
                    }, 200)
                    else -> {}
                }
            }
        }
    }

    // Status code 5056 marks a partial refund suggestion
    private fun getRefundType(status: Int): AcceptRefundDialog.Type = when (status.toString()) {
        "5056" -> AcceptRefundDialog.Type.PARTIAL_REFUND
        else -> AcceptRefundDialog.Type.NONE
    }

    /**
     * Unlike the in-progress list, every state is shown immediately and END_OF_DATA is handled.
     */
    private fun getResolvedProblems() {
        lifecycleScope.launch {
            viewModel.getResolvedProblems().catch { showErrorView(retryButtonClick = { getData() }) }.collect {
                when (it.status) {
                    Status.SUCCESS ->
                        showItems(viewModel.offset != 0, it.data!! as ArrayList<Any>)
                    Status.ERROR -> {
                        // With fewer than 10 items loaded, the offset goes back to 0 so that retry
                        // starts from the first page; for example, 4 items reset it, while 25
                        // items keep the current offset.
                        if (simpleAdapter?.itemCount!! < 10)
                            viewModel.offset = 0
                        showErrorView(retryButtonClick = { getData() })
                    }
                    Status.LOADING -> {
                        showLoading()
                    }
                    Status.EMPTY -> {
                        showEmptyView()
                    }
                    // Stops the swipe spinner and removes the adapter's loading footer, leaving
                    // the items as they are.
                    Status.END_OF_DATA -> {
                        binding?.swipeRefresh?.isRefreshing = false
                        simpleAdapter?.hideLoading()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The invoice id is passed as a string, with null as the third argument.
     */
    private fun openOrder(hashId: String, invoiceId: Int) {
        fragmentNavigation.pushFragment(
            OrderFragment.newInstance(
                hashId,
                invoiceId.toString(),
                null
            )
        )
    }

    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            // Forces left-to-right layout whatever the app's locale direction is.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            setHasFixedSize(true)
            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            itemAnimator = null
            isNestedScrollingEnabled = true
            // The isLoading check blocks a second request while the footer is shown, and a zero
            // offset blocks load-more entirely; the footer is shown before getData runs.
            onLoadMore {
                if (!simpleAdapter?.isLoading!! && viewModel.offset != 0) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    /**
     * The dialog type comes from the problem status, and it shows refundAmount / 10, while the
     * server calls below send refundAmount itself.
     */
    private fun showAcceptRefundDialog(problemItem: ProblemItemsResult.ProblemItem) {
        val refundAmount = problemItem.refundAmount
        val acceptRefundDialog = AcceptRefundDialog.newInstance(
            getRefundType(problemItem.status),
            refundAmount / 10,
            ""
        )

        // Only PARTIAL_REFUND dialogs trigger a request; any other type falls through without
        // action.
        acceptRefundDialog.setCallback { state, type, message ->
            if (type == AcceptRefundDialog.Type.PARTIAL_REFUND) {
                if (state == AcceptRefundDialog.State.ACCEPT) {
                    // Observed with the fragment as lifecycle owner; only a SUCCESS whose
                    // response.result is true leads to the confirmation sheet.
                    orderApiViewModel.determineRefundSuggestionLiveData(
                        amount = refundAmount, problemId = problemItem.id, acceptRefund = true
                    ).observe(this@ProblemsFragment) { (status, response, message), ->
                        if (status == Status.ERROR) {
                            // Wraps the status message in an Exception so that the shared handler
                            // can show it as a dialog.
                            ExceptionHandler.dialogMessageHandle(this@ProblemsFragment, Exception(message))
                        } else if (status == Status.SUCCESS && response != null && response.result) {
                            showVendorSuggestionAcceptedBottomSheet(refundAmount)
                        }
                    }
                } else {
                    // Declining also sends state.stateId as the status alongside acceptRefund =
                    // false.
                    orderApiViewModel.determineRefundSuggestionLiveData(
                        amount = refundAmount, problemId = problemItem.id,
                        status = state.stateId, acceptRefund = false
                    ).observe(this@ProblemsFragment) { (status, response, message), ->
                        if (status == Status.ERROR) {
                            ExceptionHandler.dialogMessageHandle(this@ProblemsFragment, Exception(message))
                        } else if (status == Status.SUCCESS && response != null && response.result) {
                            showVendorSuggestionNotAcceptedBottomSheet()
                        }
                    }
                }
            }
        }
        acceptRefundDialog.show(childFragmentManager, "AcceptRefundDialog")
    }

    /**
     * The title is formatted with the refundAmount this method receives.
     */
    private fun showVendorSuggestionAcceptedBottomSheet(refundAmount: Int) {
        val viewBinding = VendorSuggestionAcceptedDialogBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(viewBinding)
        // The contents are filled in once the sheet's view exists, because the binding is only
        // attached then.
        bottomSheet.setOnCreateViewListener { _, _, _ ->
            viewBinding.textTitle.text = getString(
                R.string.vendor_suggestion_accepted_message,
                refundAmount.toString()
            )
            viewBinding.iKnowButton.setOnClickListener {
                bottomSheet.dismiss()
            }
            // Closing the sheet by any path reloads from offset 0, so the list reflects the
            // decision.
            bottomSheet.setOnDestroy {
                onRefresh()
            }
        }
        bottomSheet.show(childFragmentManager, "VendorSuggestionAcceptedDialogBinding")
    }


    private fun showVendorSuggestionNotAcceptedBottomSheet() {
        val viewBinding = VendorSuggestionNotAcceptedDialogBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(viewBinding)
        bottomSheet.setOnCreateViewListener { _, _, _ ->
            viewBinding.iKnowButton.setOnClickListener {
                bottomSheet.dismiss()
            }
            // Same refresh on close as the accepted sheet.
            bottomSheet.setOnDestroy {
                onRefresh()
            }
        }
        bottomSheet.show(childFragmentManager, "VendorSuggestionNotAcceptedDialogBinding")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A matching typeName selects that type, so "solved" gives SOLVED, while an unknown or
            // missing string gives IN_PROGRESS.
            type = TYPE.values().firstOrNull { type -> type.typeName == it.getString(
                PROBLEMS_TYPE
            ) } ?: TYPE.IN_PROGRESS
        }

    }

    override fun onDestroyView() {
        // Cleared before the view is torn down so that delayed showLoading or showEmptyView never
        // runs against a destroyed view.
        delayedViewHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = true

    override fun onRefresh() {
        // Resetting the offset makes getData fetch the first page again.
        viewModel.offset = 0
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentNavigation.setTitleVisibility(true, resources.getString(R.string.submitted_problems))
        fragmentNavigation.setSearchVisibility(false, "")
        fragmentNavigation.setBackVisibility(true)
        // Deferred until after layout; swipe-to-refresh is turned off, and the list is only built
        // and loaded when no adapter exists or it is empty, so a recreated view that keeps its
        // items does not reload.
        view.post {
            binding?.swipeRefresh?.isRefreshing = false
            binding?.swipeRefresh?.isEnabled = false
            if (activity == null)
                // Skips setup if the fragment has been detached before the post runs.
                return@post
            if (simpleAdapter == null || simpleAdapter?.itemCount == 0) {
                simpleAdapter = ProblemListAdapter(this)
                setRecyclerView()
                getData()
            }
        }
        fragmentNavigation.setBasketVisibility(false)
    }

    override fun openOrderDetail(hashId: String, invoiceId: Int) {
        // Ignores clicks with an empty hash id or a non-positive invoice id.
        if (hashId.isNotEmpty() && invoiceId > 0)
            openOrder(hashId, invoiceId)
    }

    override fun openProduct(productId: Int) {
        if (productId > 0)
            fragmentNavigation.pushFragment(
                ProductMainFragment.newInstance(
                    productId = productId.toString(),
                    comesFromModel = ComesFromModel("submitted_problems", "", "")
                )
            )
    }

    companion object {
        private const val PROBLEMS_TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: TYPE): ProblemsFragment {
            val fragment = ProblemsFragment()
            val args = Bundle()
            // Stores the typeName string that onCreate matches back to a TYPE.
            args.putString(PROBLEMS_TYPE, type.typeName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showVendorSuggestionDialog(problemItem: ProblemItemsResult.ProblemItem) {
        // Called by the adapter through ProblemCallBack when a problem carries a vendor
        // suggestion.
        showAcceptRefundDialog(problemItem)
    }

    /**
     * typeName values are the exact strings written to and read from the arguments bundle.
     */
    enum class TYPE(val typeName: String) {
        SOLVED("solved"),
        IN_PROGRESS("in_progress")
    }
}
