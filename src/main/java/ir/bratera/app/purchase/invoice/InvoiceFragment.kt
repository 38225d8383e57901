/*
 * Shows a paged, refreshable list of invoices for one order status and reports each list's count
 * to a tab badge. newInstance stores the status name in the arguments, onCreate maps it back to a
 * TYPE, and onViewCreated creates the adapter and starts the first load. getData sends NOT_PAID to
 * the unpaid-invoice flow and every other type to the by-status flow. Each flow turns the resource
 * states it collects into loading, list, empty or error views and emits a (tab, count) pair to
 * InvoiceTabFragment.updateBadge. Paging, pull-to-refresh and retry all share viewModel.offset.
 */
package ir.bratera.app.purchase.invoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.navigation.screen.OrderScreen
import com.bratera.app.navigation.screen.OrderScreenInitialModel
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.BaseSimpleFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.purchase.invoice.adapter.InvoiceListAdapter
import ir.bratera.app.purchase.invoice.call.InvoiceCallBack
import ir.bratera.app.purchase.invoice.data.InvoiceViewModel
import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult
import ir.bratera.app.purchase.payment.PaymentHandler
import ir.bratera.app.tracker.model.ComesFromModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Displays the invoices of one type. To show specific type of orders
 * use newInstance and pass the selected status.
 */
@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment(), InvoiceCallBack {
    /**
     * Hilt injects this field; openPayment passes it on to the payment dialog.
     */
    @Inject
    lateinit var urlOpener: UrlOpener
    val viewModel: InvoiceViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private var navigatedToSearch = false

    companion object {

        /**
         * newInstance writes the status name under this key and onCreate reads it back.
         */
        private const val INVOICES_TYPE = "TYPE"

        /**
         * This method creates an instance of InvoiceFragment with a selected status.
         *
         * @param type the state of the invoices that should be shown in this screen.
         * @return An instance of InvoiceFragment.
         */
        @JvmStatic
        fun newInstance(type: TYPE): InvoiceFragment {
            return InvoiceFragment().apply {
                arguments = Bundle().apply {
                    putString(INVOICES_TYPE, type.typeName)
                }
            }
        }
    }

    /**
     * typeName is the value stored in the arguments, matched in onCreate and sent to
     * viewModel.getInvoicesByStatus.
     */
    enum class TYPE(val typeName: String) {
        NOT_PAID("not_paid"), CANCELED("cancelled"), COMPLETED("completed"), PROCESSING("inprogress")
    }

    /**
     * Set in onCreate from the arguments; it stays null when the fragment has no arguments.
     */
    private var type: TYPE? = null

    /**
     * The single entry point for the first load, retry buttons, refresh and load-more, so every
     * reload goes to the same endpoint for this type.
     */
    fun getData() {
        if (type == TYPE.NOT_PAID)
            getNotPaidInvoices()
        else
            getInvoicesByStatus()
    }

    private fun getInvoicesByStatus() {
        lifecycleScope.launch {
            viewModel.getInvoicesByStatus(type!!.typeName)
                .catch {
                    showErrorView(retryButtonClick = { getData() })
                    // An exception thrown by the flow ends collection, shows a retryable error and
                    // sets this tab's badge to 0.
                    InvoiceTabFragment.updateBadge.emit(Pair(tabPosition, 0))
                }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The badge shows the server's totalCount, not the size of the page
                            // just received.
                            InvoiceTabFragment.updateBadge.emit(
                                Pair(
                                    tabPosition,
                                    resource.data!!.totalCount
                                )
                            )
                            // The flag is true only when offset is above 20, for example false at
                            // offset 20 and true at offset 40.
                            showItems(
                                viewModel.offset > 20,
                                resource.data.invoiceItems as ArrayList<Any>
                            )
                        }
                        Status.ERROR -> {
                            // With fewer than 10 items on screen, offset is reset so the retry
                            // reloads from the start; with 10 or more, offset is kept so the retry
                            // continues from the current position.
                            if (simpleAdapter?.itemCount!! < 10) {
                                viewModel.offset = 0
                            }
                            showErrorView(retryButtonClick = { getData() })
                            InvoiceTabFragment.updateBadge.emit(Pair(tabPosition, 0))
                        }
                        Status.LOADING -> showLoading()
                        Status.EMPTY -> {
                            // The message is chosen by tabPosition: 1 gives cancelled, 2 gives
                            // completed, anything else gives in-processing.
                            showEmptyView(
                                getString(
                                    when (tabPosition) {
                                        1 -> R.string.noCancelledOrder
                                        2 -> R.string.noCompletedOrder
                                        else -> R.string.noInProcessingOrder
                                    }
                                )
                            )
                            InvoiceTabFragment.updateBadge.emit(Pair(tabPosition, 0))
                        }
                        // No more pages: this branch stops the refresh spinner and the adapter's
                        // loading footer and leaves the list unchanged.
                        Status.END_OF_DATA -> {
                            binding?.swipeRefresh?.isRefreshing = false
                            simpleAdapter?.hideLoading()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The unpaid flow always reports to badge index 0 and has no END_OF_DATA branch.
     */
    private fun getNotPaidInvoices() {
        lifecycleScope.launch {
            viewModel.getUnpaidInvoices()
                .catch {
                    showErrorView(retryButtonClick = { getData() })
                    InvoiceTabFragment.updateBadge.emit(Pair(0, 0))
                }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Here the count is the size of the returned list, because this result
                            // has no total field.
                            InvoiceTabFragment.updateBadge.emit(
                                Pair(
                                    0,
                                    resource.data!!.size
                                )
                            )
                            showItems(
                                viewModel.offset > 20,
                                resource.data as ArrayList<Any>
                            )
                        }
                        Status.ERROR -> {
                            showErrorView(retryButtonClick = { getData() })
                            InvoiceTabFragment.updateBadge.emit(Pair(0, 0))
                        }
                        Status.LOADING -> showLoading()
                        Status.EMPTY -> {
                            showEmptyView(getString(R.string.noPaidOrder))
                            InvoiceTabFragment.updateBadge.emit(Pair(0, 0))
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Maps type to a badge and tab index: PROCESSING gives 3, COMPLETED gives 2, and everything
     * else gives 1. The unpaid flow does not use this and writes index 0 directly.
     */
    val tabPosition: Int
        get() = when (type) {
            TYPE.PROCESSING -> 3
            TYPE.COMPLETED -> 2
            // CANCELED, NOT_PAID or no type
            else -> 1
        }

    /**
     * The lint suppression covers the integer constant assigned to layoutDirection.
     */
    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.recyclerview?.apply {
            // The list is laid out left to right whatever the locale.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            setHasFixedSize(true)
            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            itemAnimator = null
            isNestedScrollingEnabled = true
            // A new page is requested only when no load is already showing its footer and offset
            // is not 0, so scrolling does not start a duplicate or initial load.
            onLoadMore {
                if (!simpleAdapter?.isLoading!!) {
                    if (viewModel.offset != 0) {
                        simpleAdapter?.showLoading()
                        getData()
                    }
                }
            }
        }
    }

    /**
     * An argument string that matches no typeName falls back to PROCESSING.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            type = TYPE.values().firstOrNull {
                it.typeName == arguments?.getString(INVOICES_TYPE)
            } ?: TYPE.PROCESSING
        }
    }

    /**
     * Resetting offset makes getData fetch the first page again.
     */
    override fun onRefresh() {
        viewModel.offset = 0
        getData()
    }

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentNavigation.apply {
            setTitleVisibility(true, "سفارش\u200cها")
            setSearchVisibility(false, "")
            setBackVisibility(true)
        }
        // Runs after the view is attached. Swipe-to-refresh is switched off here. The adapter is
        // created and data fetched only when there is no adapter or it is empty, so a view
        // recreated with a filled adapter does not load again.
        view.post {
            binding?.swipeRefresh?.isRefreshing = false
            binding?.swipeRefresh?.isEnabled = false
            if (activity != null && (simpleAdapter == null || simpleAdapter?.itemCount == 0)) {
                simpleAdapter = InvoiceListAdapter(this@InvoiceFragment)
                setRecyclerView()
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navigatedToSearch = false
    }

    override fun openOrder(invoiceItem: InvoiceItemsResult.InvoiceItem) {
        // Opens the order screen with both the hash id and the numeric id of the invoice; the
        // third model argument is null.
        navigator.pushTo(
            OrderScreen(
                OrderScreenInitialModel(
                    hashId = invoiceItem.hashId,
                    orderId = invoiceItem.id,
                    null
                )
            )
        )
    }

    override fun openPayment(invoiceItem: InvoiceItemsResult.InvoiceItem) {
        // A new PaymentHandler is built on every call, and the host activity is cast to
        // BaseActivity.
        PaymentHandler(
            activity as BaseActivity,
            userViewmodel,
            basketViewModel
        ).showInvoicePaymentDialog(
            invoiceItem,
            layoutInflater,
            childFragmentManager,
            urlOpener
        )
    }

    override fun openProduct(productId: String) {
        // The product screen is tagged with comesFrom "invoice" and empty component and meta
        // fields.
        fragmentNavigation.pushFragment(
            ProductMainFragment.newInstance(
                productId = productId,
                comesFromModel = ComesFromModel(
                    comesFrom = "invoice",
                    comesFromComponent = "",
                    comesFromMeta = "",
                )
            )
        )
    }

    override fun openUnpaidInvoice(invoiceId: Int) {
        // The invoice id is passed to the unpaid invoice screen as its orderId.
        fragmentNavigation.pushFragment(
            UnpaidInvoiceFragment.newInstance(
                orderId = invoiceId
            )
        )
    }
}
