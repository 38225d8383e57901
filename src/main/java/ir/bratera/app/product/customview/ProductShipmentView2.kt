/*
 * Shows a product's shipping details and reports shipping outcomes to its host through callbacks.
 * bind must run first: it stores the hide callback and two lambdas in lateinit fields that the
 * status methods invoke. bind sets the freeShipping binding flag, writes the destination cities,
 * then setShippingViewStatus chooses between free shipping to Iran, threshold rows, or hiding the
 * whole view. shippingStatus stays empty until a free-to-Iran branch sets it, and
 * setFreeDeliveryStatus reads it later in the same pass.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import callback.HideViewCallback
import ir.bratera.app.databinding.ProductShipmentBinding
import ir.bratera.app.R
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.ShippingInfoDialog
import model.ProductModel

class ProductShipmentView2(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = ProductShipmentBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var hideViewCallback: HideViewCallback
    private lateinit var shippingStatusCallback: (String) -> Unit
    private lateinit var minPriceForFreeShippingCallback: (Int) -> Unit

    /**
     * Holds the threshold from setMinPriceStatus, which passes it to the host.
     */
    private var freeShippingThreshold: Int = 0
    private var shippingStatus: String = ""
    private val iranCityId = "2976"
    /**
     * Joins every address's cityName into the to_city string. A null or empty address list hides
     * the row instead.
     */
    private fun setShippingAreaTitles(product: ProductModel) {
        val shippingAddresses = product.shippingAddresses
        if (!shippingAddresses.isNullOrEmpty()) {
            binding.txtShipmentTo.show()
            val strings: MutableList<String?> = ArrayList<String?>()

            for (address in shippingAddresses) {
                strings.add(address.cityName)
            }

            val fin = TextUtils.join(" و ", strings)

            binding.txtShipmentTo.text = String.format(resources.getString(R.string.to_city), fin)
        } else {
            binding.txtShipmentTo.hide()
        }
    }

    /**
     * Eligible means the threshold is 0 or at most the price. For example, a threshold of 500000
     * and a price of 600000 takes the first branch. Otherwise, either threshold being present
     * fills both rows. With neither, the host is asked to hide the shipment view.
     */
    private fun setShippingViewStatus(product: ProductModel) {
        val productShippingInfo = product.shippingInfo
        val minPriceForFreeShipping = productShippingInfo?.minPriceForFreeShipping
        val sameCityMinPrice = productShippingInfo?.sameCityMinPrice
        when {
            isFreeShippingEligible(product, minPriceForFreeShipping) -> {
                binding.txtFreeIran.show()
                hideShippingCounters()
                showInfoDialog()
                shippingStatus = context.getString(R.string.free_shipping_to_iran)
                shippingStatusCallback(shippingStatus)
            }
            (sameCityMinPrice != null || minPriceForFreeShipping != null) -> {
                setMinPriceStatus(product, minPriceForFreeShipping)
                setFreeDeliveryStatus(product)
            }
            else -> {
                hideShippingView()
            }
        }
    }

    /**
     * The same-city row shows only when sameCityMinPrice and an address both exist. Calling this
     * before bind throws when the callback is reached.
     */
    fun setFreeDeliveryStatus(product: ProductModel) {
        val productShippingInfo = product.shippingInfo
        val sameCityMinPrice = productShippingInfo?.sameCityMinPrice
        if (sameCityMinPrice != null && productShippingInfo != null && productShippingInfo.address != null) {
            binding.txtFreeShipping.visibility = View.VISIBLE
            binding.txtFreeDelivery.text =
                context.getString(R.string.free_delivery)

            // A nonzero threshold above the price shows that threshold. Otherwise delivery in the
            // seller's city is free, so the dialog is created and the city name goes to the status
            // callback in both sub-branches. price!! throws on a null price.
            if (sameCityMinPrice != 0 && sameCityMinPrice > product.price!!) {
                binding.txtFreeShipping.text = context.getString(
                    R.string.freeShippingToSameCity,
                    productShippingInfo.address!!.cityName,
                    formatPrice(sameCityMinPrice)
                )
            } else {
                showInfoDialog()
                binding.txtFreeShipping.text =
                    context.getString(
                        R.string.freeShippingToSameCity2,
                        productShippingInfo.address!!.cityName
                    )

                if (shippingStatus.isNotEmpty()) {
                    shippingStatusCallback(
                        buildString { append(productShippingInfo.address!!.cityName) }
                    )
                } else {
                    shippingStatusCallback(productShippingInfo.address!!.cityName ?: "-")
                }
            }
        } else {
            binding.txtFreeShipping.visibility = View.GONE
        }
    }

    /**
     * A threshold above the price shows the free label and the formatted threshold, then saves and
     * reports it. For example, a threshold of 500000 with a price of 300000. Through
     * setShippingViewStatus a non-null threshold here is always nonzero and above the price, so
     * the else branch runs only on direct calls.
     */
    fun setMinPriceStatus(product: ProductModel, minPriceForFreeShipping: Int?) {
        if (minPriceForFreeShipping != null) {
            binding.txtMinPrice.visibility = View.VISIBLE

            if (minPriceForFreeShipping != 0 && minPriceForFreeShipping > product.price!!) {
                binding.txtFreeDelivery.text = context.getString(R.string.free_delivery)
                binding.txtFreeDelivery.append(" ")
                binding.txtFreeDelivery.append(context.getString(R.string.free))
                binding.txtMinPrice.text = context.getString(
                    R.string.freeShippingToIran,
                    formatPrice(minPriceForFreeShipping)
                )

                freeShippingThreshold = minPriceForFreeShipping

                minPriceForFreeShippingCallback(freeShippingThreshold)
            } else {
                showInfoDialog()

                binding.txtFreeIran.show()
                binding.freeShippingCounter.hide()

                shippingStatus = context.getString(R.string.free_shipping_to_iran)
                shippingStatusCallback(
                    shippingStatus
                )
            }
        } else {
            binding.txtMinPrice.visibility = View.GONE
        }
    }

    /**
     * Hides both the nationwide and same-city threshold rows once shipping is already free.
     */
    fun hideShippingCounters() {
        binding.txtMinPrice.visibility = View.GONE
        binding.txtFreeShipping.visibility = View.GONE
    }

    /**
     * Formats in PriceUtils.DEFAULT_CURRENCY without the divide-by-10 used elsewhere.
     */
    fun formatPrice(price: Int): String {
        return PriceUtils.getCurrencyPriceString(price, PriceUtils.DEFAULT_CURRENCY)
    }

    fun hideShippingView() {
        hideViewCallback.hideShipment()
    }

    /**
     * Returns false for a null threshold and true for 0. price!! throws when the threshold is set
     * and price is null.
     */
    fun isFreeShippingEligible(product: ProductModel, minPriceForFreeShipping: Int?): Boolean {
        return minPriceForFreeShipping != null && (minPriceForFreeShipping == 0 || minPriceForFreeShipping <= product.price!!)
    }

    /**
     * True only when inventory is positive and the seller id, as a string, equals iranCityId. Null
     * inventory or sellerInfo throws.
     */
    fun isIranFreeShipping(product: ProductModel): Boolean {
        val inventory = product.inventory!!
        return inventory > 0 && product.sellerInfo!!.id?.toString() == iranCityId
    }

    fun bind(
        product: ProductModel,
        hideViewCallback: HideViewCallback,
        shippingStatusCallback: (String) -> Unit,
        minPriceForFreeShipping: (Int) -> Unit
    ) {
        // Callbacks are stored before either status step runs, since both may invoke them.
        this.hideViewCallback = hideViewCallback
        this.shippingStatusCallback = shippingStatusCallback
        this.minPriceForFreeShippingCallback = minPriceForFreeShipping
        binding.freeShipping = isIranFreeShipping(product)
        setShippingAreaTitles(product)
        setShippingViewStatus(product)
    }

    /**
     * Constructs a ShippingInfoDialog with this view's context from each free-shipping branch.
     */
    fun showInfoDialog(){
        ShippingInfoDialog(context)
    }
}
