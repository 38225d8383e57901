/*
 * Shows the unpaid invoice of one order and lets the user cancel it, pay it or move its items back
 * into the basket. The order id travels in the fragment arguments set by newInstance and is read
 * in onViewCreated, which observes the invoice from the basket view model. A successful result
 * reveals the content, formats the three cost totals, flattens vendors into titles, items and
 * dividers for the list, and wires the three buttons. Each button starts another view-model
 * request whose LiveData is observed, and on success the fragment pops itself from the navigation
 * stack.
 */
package ir.bratera.app.purchase.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.cart.basket.model.AddItemsToBasketBody
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.databinding.FragmentUnpaidInvoiceBinding
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.purchase.invoice.adapter.UnpaidInvoiceItemsAdapter
import ir.bratera.app.purchase.payment.PaymentHandler
import javax.inject.Inject

@AndroidEntryPoint
class UnpaidInvoiceFragment : Hilt_UnpaidInvoiceFragment() {
    private lateinit var binding: FragmentUnpaidInvoiceBinding

    /**
     * Injected by Hilt; only the pay button uses it, to open the generated payment link in the
     * browser.
     */
    @Inject
    lateinit var urlOpener: UrlOpener
    /**
     * Scoped to this fragment, so the invoice, delete and add-to-basket requests all go through
     * one instance that lasts as long as the fragment.
     */
    val basketViewModel: BasketViewModel by viewModels()

    companion object {
        // Key under which newInstance stores the order id and onViewCreated reads it back.
        private const val KEY_ORDER_ID = "oid"
        // The id goes into the arguments bundle rather than a field, so the framework restores it
        // when it recreates the fragment.
        fun newInstance(orderId: Int): UnpaidInvoiceFragment {
            val fragment = UnpaidInvoiceFragment().apply {
                arguments = bundleOf(KEY_ORDER_ID to orderId)
            }
            return fragment
        }
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a lateinit field, so touching it before this runs throws.
        binding = FragmentUnpaidInvoiceBinding.inflate(inflater)
        return binding.root
    }

    @Override
    override fun showToolbar(): Boolean {
        return true
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs arguments to be set, as newInstance does; getInt gives 0 if the key is absent.
        val orderId = arguments!!.getInt(KEY_ORDER_ID)
        // Observed with the view lifecycle, so updates stop once the view is destroyed; only
        // SUCCESS is handled, and any other status leaves the progress bar showing and the content
        // hidden.
        basketViewModel.getInvoiceLiveData(orderId).observe(
            viewLifecycleOwner
        ) {
            if (it.status == Status.SUCCESS) {
                binding.apply {
                    sv.visible()
                    cvActions.visible()
                    pb.gone()

                    // Each grand value is converted to Long before it is formatted in the default
                    // currency.
                    tvAmount.text =
                        PriceUtils.getCurrencyPriceString(
                            it.data!!.costs.total.grand.toLong(),
                            PriceUtils.DEFAULT_CURRENCY
                        )
                    tvProductPriceSum.text =
                        PriceUtils.getCurrencyPriceString(
                            it.data.costs.products.grand.toLong(),
                            PriceUtils.DEFAULT_CURRENCY
                        )
                    tvShippingPrice.text =
                        PriceUtils.getCurrencyPriceString(
                            it.data.costs.delivery.grand.toLong(),
                            PriceUtils.DEFAULT_CURRENCY
                        )

                    // Example: vendors with 2 and 1 items give VendorTitle, InvoiceItem,
                    // InvoiceItem, Divider, VendorTitle, InvoiceItem, so six entries with no
                    // divider after the last vendor.
                    val items = mutableListOf<UnpaidInvoiceItemsAdapter.Item>()
                    it.data.vendors.forEachIndexed { index, vendor ->

                        items.add(UnpaidInvoiceItemsAdapter.Item.VendorTitle(vendor.title))
                        // map is used only for its side effect of appending to items; its result
                        // is discarded.
                        vendor.items.map { vendorInvoiceItem ->
                            items.add(
                                UnpaidInvoiceItemsAdapter.Item.InvoiceItem(
                                    id = vendorInvoiceItem.id,
                                    name = vendorInvoiceItem.title,
                                    price = vendorInvoiceItem.price,
                                    count = vendorInvoiceItem.quantity,
                                    pictureUrl = vendorInvoiceItem.product.photos.first().original,
                                    variant = vendorInvoiceItem.variation?.let { variant ->
                                        UnpaidInvoiceItemsAdapter.Item.InvoiceItem.Variant(
                                            id = variant.id,
                                            properties = variant.properties.map { prop ->
                                                UnpaidInvoiceItemsAdapter.Item.InvoiceItem.Variant.Property(
                                                    title = prop.property.title,
                                                    value = prop.value.title
                                                )
                                            }
                                        )
                                    }
                                )
                            )
                        }
                        // Puts a divider between vendors but never after the last one.
                        if (index != it.data.vendors.lastIndex) {
                            items.add(UnpaidInvoiceItemsAdapter.Item.Divider)
                        }
                    }
                    // The layout manager and adapter are replaced on every successful emission, so
                    // the list is rebuilt from scratch.
                    rvItems.layoutManager =
                        LinearLayoutManager(context)
                    rvItems.adapter =
                        UnpaidInvoiceItemsAdapter(
                            items
                        )

                    btnCancel.setOnClickListener {
                        // The fragment, not the view, is the lifecycle owner here; only success
                        // pops the screen, and a failed delete leaves it unchanged without a
                        // message.
                        basketViewModel.deletePayableInvoiceLiveData(orderId)
                            .observe(this@UnpaidInvoiceFragment) { response ->
                                if (response.status == Status.SUCCESS) {
                                    fragmentNavigation.popFragment()
                                }
                            }
                    }

                    btnPay.setOnClickListener {
                        // Shadows the activity property; when the host is not a BaseActivity, the
                        // click does nothing.
                        val activity = activity
                        if (activity is BaseActivity) {
                            // userViewmodel is inherited, not declared in this class.
                            PaymentHandler(activity, userViewmodel, basketViewModel)
                                .generatePaymentLink(orderId).observe(this@UnpaidInvoiceFragment) {
                                    // Pops the invoice first and then opens the link, which must
                                    // be non-null because of the !! on it.
                                    fragmentNavigation.popFragment()
                                    urlOpener.open(it!!, UrlOpeningStrategy.BROWSER)
                                }
                        }
                    }

                    // Edit: drop the payable invoice, then put its items back into the basket
                    btnEdit.setOnClickListener { _ ->
                        basketViewModel.deletePayableInvoiceLiveData(orderId)
                            .observe(this@UnpaidInvoiceFragment) { response ->
                                if (response.status == Status.SUCCESS) {
                                    // it is still the invoice resource from the outer observer,
                                    // because the click lambda names its parameter _ and the inner
                                    // one is response; the body holds one entry per invoice item
                                    // across all vendors, with a null variation id when the item
                                    // has none.
                                    val body = AddItemsToBasketBody(
                                        it.data!!.vendors.flatMap { vendor ->
                                            vendor.items.map { invoiceItem ->
                                                AddItemsToBasketBody.Item(
                                                    invoiceItem.product.id,
                                                    invoiceItem.quantity,
                                                    invoiceItem.variation?.id
                                                )
                                            }
                                        }
                                    )
                                    // Items are re-added only after the deletion succeeds; on
                                    // success the screen pops and the basket opens if the host is
                                    // MainActivity.
                                    basketViewModel.addItemsToBasketLiveData(body)
                                        .observe(this@UnpaidInvoiceFragment) { addItemsResponse ->
                                            if (addItemsResponse.status == Status.SUCCESS) {
                                                fragmentNavigation.popFragment()
                                                (activity as? MainActivity)?.openBasket()
                                            } else if (addItemsResponse.status == Status.ERROR) {
                                                // Adding the items failed after the invoice was
                                                // already deleted; statuses other than SUCCESS and
                                                // ERROR are ignored.
                                                ToastUtils.toastf(
                                                    context,
                                                    R.string.default_server_error_message
                                                )
                                            }
                                        }
                                } else if (response.status == Status.ERROR) {
                                    // Deletion failed, so the invoice stays and nothing is added
                                    // to the basket.
                                    ToastUtils.toastf(
                                        context,
                                        R.string.default_server_error_message
                                    )
                                }
                            }
                    }
                }
            }
        }
    }
}
