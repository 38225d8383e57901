package ir.bratera.app.groupbuy.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FragmentGroupBuyPaymentBinding
import ir.bratera.app.groupbuy.payment.model.TpPaymentModel
import ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel
import ir.bratera.app.webview.WebViewUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Group buy checkout: the first load puts the product in the group buy basket, later loads (after a
 * new quantity or address) read it back; pay opens the gateway page of the invoice.
 */
@AndroidEntryPoint
class GroupBuyPaymentFragment : Hilt_GroupBuyPaymentFragment() {

    companion object {
        private const val PRODUCT_ID = "product_id"

        @JvmStatic
        fun newInstance(productId: Int) = GroupBuyPaymentFragment().apply {
            arguments = Bundle().apply { putInt(PRODUCT_ID, productId) }
        }
    }

    private var binding: FragmentGroupBuyPaymentBinding? = null
    private val groupBuyPaymentViewModel: GroupBuyPaymentViewModel by viewModels()
    private val productId by lazy { arguments?.getInt(PRODUCT_ID) ?: 0 }
    private var firstLoad = true
    private var quantity = 1
    private var payment: TpPaymentModel? = null

    override fun showBottomNavigation() = false

    override fun showToolbar() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGroupBuyPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClicks()
        loadPayment()
    }

    private fun setClicks() {
        binding?.run {
            retryButton.setOnClickListener { loadPayment() }
            paymentAddCounterAppCompatImageView.setOnClickListener {
                if (quantity < (payment?.product?.stock ?: 0)) changeQuantity(quantity + 1)
            }
            paymentMinesCounterAppCompatImageView.setOnClickListener {
                if (quantity > 1) changeQuantity(quantity - 1)
            }
            val changeAddress = View.OnClickListener {
                fragmentNavigation.pushFragment(
                    GroupBuyPaymentAddressFragment.newGroupBuyPaymentAddressFragment(payment?.address?.id ?: 0)
                )
            }
            paymentUserAddressChange.setOnClickListener(changeAddress)
            paymentAddAddressLinearLayout.setOnClickListener(changeAddress)
            paymentButton.setOnClickListener { pay() }
        }
    }

    private fun loadPayment() {
        groupBuyPaymentViewModel.addToTpPaymentAsLivedata(productId, quantity, firstLoad).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> binding?.paymentLoadingFrameLayout?.visible()
                Status.SUCCESS -> {
                    firstLoad = false
                    showPayment(it.data!!)
                }
                else -> showError()
            }
        }
    }

    private fun showPayment(model: TpPaymentModel) {
        payment = model
        val product = model.product
        quantity = product.quantity
        binding?.run {
            paymentLoadingFrameLayout.gone()
            notSuccessLinearLayout.gone()
            productViewConstraintLayout.visible()
            paymentProductNameTextview.text = product.title
            vendorNameTextView.text = product.vendor.title
            cityTextView.text = product.vendor.city.title
            ImageLoader.loadImage(product.photos.firstOrNull()?.resized?.md, paymentPhotoImageview)
            paymentProductPriceAppCompatTextView.text = PriceUtils.getCorrectPriceString(product.firstPrice)
            paymentProductOffPriceAppCompatTextView.text = PriceUtils.getCorrectPriceString(product.secondPrice)
            paymentCounterAppCompatTextView.text = product.quantity.toString()
            paymentAddressDeliveryCostAppCompatTextView.text = PriceUtils.getCorrectPriceString(product.deliveryCost)
            paymentAddressDeliveryDiscountAppCompatTextView.text = PriceUtils.getCorrectPriceString(product.deliveryDiscount)
            paymentProfitValueAppCompatTextView.text = PriceUtils.getCorrectPriceString(product.yourProfitAmount)
            paymentSendTimeValueAppCompatTextView.text = product.deliveryDays.toString()
            paymentProductPayAppCompatTextView.text = PriceUtils.getCorrectPriceString(product.payableAmount)
            paymentUserAddressTitle.text = model.address.name
            paymentUserAddressDesc.text = model.address.address
            paymentUserAddressDescDetail.text = model.address.mobile
        }
    }

    private fun showError() {
        binding?.paymentLoadingFrameLayout?.gone()
        binding?.notSuccessLinearLayout?.visible()
    }

    private fun changeQuantity(newQuantity: Int) {
        collectWithProgress(groupBuyPaymentViewModel.changeProductInBasketQuantity(productId, newQuantity)) {
            quantity = newQuantity
            loadPayment()
        }
    }

    private fun pay() {
        val invoiceId = payment?.invoiceId ?: return
        collectWithProgress(groupBuyPaymentViewModel.doGroupBuyPayment(invoiceId)) {
            it?.let { model -> WebViewUtils.openLinkChromeForPayment(activity, model.url) }
        }
    }

    private fun <T> collectWithProgress(flow: Flow<Resource<T>>, onSuccess: (T?) -> Unit) {
        lifecycleScope.launch {
            flow.catch { showFailure() }.collect {
                when (it.status) {
                    Status.LOADING -> progressDialog.show()
                    Status.SUCCESS -> {
                        progressDialog.hide()
                        onSuccess(it.data)
                    }
                    else -> showFailure()
                }
            }
        }
    }

    private fun showFailure() {
        progressDialog.hide()
        Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
    }
}
