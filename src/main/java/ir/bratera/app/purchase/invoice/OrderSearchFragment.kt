package ir.bratera.app.purchase.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.navigation.screen.OrderScreen
import com.bratera.app.navigation.screen.OrderScreenInitialModel
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentOrderSearchBinding
import ir.bratera.app.main.FragmentNavigation
import ir.bratera.app.product.presenter.fragment.ProductMainFragment
import ir.bratera.app.purchase.invoice.adapter.InvoiceListAdapter
import ir.bratera.app.purchase.invoice.call.InvoiceCallBack
import ir.bratera.app.purchase.invoice.data.InvoiceViewModel
import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult
import ir.bratera.app.purchase.payment.PaymentHandler
import ir.bratera.app.tracker.model.ComesFromModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Searches the orders of one type (the tab that was open in InvoiceTabFragment): a query of digits
 * is sent as the order id, any other text as the item title.
 */
@AndroidEntryPoint
class OrderSearchFragment : Hilt_OrderSearchFragment(), InvoiceCallBack {
    @Inject
    lateinit var urlOpener: UrlOpener
    private val viewModel: InvoiceViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    private var binding: FragmentOrderSearchBinding? = null
    private val adapter = InvoiceListAdapter(this)
    private var type = InvoiceFragment.TYPE.PROCESSING
    private var searchJob: Job? = null

    companion object {
        private const val INVOICES_TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: InvoiceFragment.TYPE) = OrderSearchFragment().apply {
            arguments = Bundle().apply { putString(INVOICES_TYPE, type.typeName) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = InvoiceFragment.TYPE.values().firstOrNull {
            it.typeName == arguments?.getString(INVOICES_TYPE)
        } ?: InvoiceFragment.TYPE.PROCESSING
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrderSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.recyclerview.verticalLinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        binding.swipeRefresh.isEnabled = false
        binding.backImageView.setOnClickListener { activity?.onBackPressed() }
        binding.searchCancelImageView.setOnClickListener { binding.searchEditText.setText("") }
        binding.retryButton.setOnClickListener { search() }
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showBottomNavigation(): Boolean = false

    override fun showToolbar(): Boolean = false

    private fun search() {
        val query = binding?.searchEditText?.text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) return
        val orderId = query.toIntOrNull()
        viewModel.offset = 0
        searchJob?.cancel()
        adapter.clearItems()
        searchJob = lifecycleScope.launch {
            viewModel.getInvoicesByStatus(type.typeName, if (orderId == null) query else null, orderId)
                .catch { showMessage(getString(R.string.there_is_no_result), true) }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding?.startSearchConstrainLayout?.visibility = View.GONE
                            binding?.errorLinearlayout?.visibility = View.GONE
                            adapter.addItems(resource.data!!.invoiceItems as ArrayList<Any>)
                        }
                        Status.ERROR -> showMessage(resource.message ?: getString(R.string.there_is_no_result), true)
                        Status.EMPTY -> showMessage(getString(R.string.there_is_no_result), false)
                        else -> {}
                    }
                }
        }
    }

    private fun showMessage(message: String, retry: Boolean) {
        binding?.startSearchConstrainLayout?.visibility = View.GONE
        binding?.errorLinearlayout?.visibility = View.VISIBLE
        binding?.notSuccessResultTextView?.text = message
        binding?.retryButton?.visibility = if (retry) View.VISIBLE else View.GONE
    }

    override fun openOrder(invoiceItem: InvoiceItemsResult.InvoiceItem) {
        navigator.pushTo(OrderScreen(OrderScreenInitialModel(hashId = invoiceItem.hashId, orderId = invoiceItem.id, null)))
    }

    override fun openPayment(invoiceItem: InvoiceItemsResult.InvoiceItem) {
        PaymentHandler(activity as BaseActivity, userViewmodel, basketViewModel)
            .showInvoicePaymentDialog(invoiceItem, layoutInflater, childFragmentManager, urlOpener)
    }

    override fun openProduct(productId: String) {
        (activity as? FragmentNavigation)?.pushFragment(
            ProductMainFragment.newInstance(productId, ComesFromModel(comesFrom = "invoice", comesFromComponent = "", comesFromMeta = ""))
        )
    }

    override fun openUnpaidInvoice(invoiceId: Int) {
        (activity as? FragmentNavigation)?.pushFragment(UnpaidInvoiceFragment.newInstance(orderId = invoiceId))
    }
}
