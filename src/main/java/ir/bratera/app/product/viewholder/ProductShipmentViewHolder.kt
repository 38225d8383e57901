/*
 * Binds the shipping block of a product page from a ProductItemShipmentData. bind runs the steps
 * in a fixed order: the destination-cities row, then the free-shipping row, then the courier row,
 * and finally the isPasKeraye flag. Because that flag runs last, it can override what the
 * free-shipping step showed. Every step sets each view it owns to visible or gone on both
 * branches. It also sets or clears the click listener, so a recycled holder keeps nothing from its
 * previous item. The free-shipping branches report their result through the data's
 * shippingStatusCallback.
 */
package ir.bratera.app.product.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ProductShipmentViewHolderBinding
import ir.bratera.app.product.model.CityFreeShippingState
import ir.bratera.app.product.model.IranFreeShippingState
import ir.bratera.app.product.model.ProductCityModel
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductItemShipmentData
import ir.bratera.app.product.model.ProductVendorModel

class ProductShipmentViewHolder(val binding: ProductShipmentViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Formats a minimum order amount with PriceUtils in its default currency, using the item
     * view's context; only the min-price free-shipping messages use it.
     */
    private fun getPriceString(minPrice: Long) =
        PriceUtils.getCurrencyPriceString(
            itemView.context,
            minPrice,
            PriceUtils.DEFAULT_CURRENCY
        )

    /**
     * Fills the destination row from the product's own shipping areas. Up to three titles are
     * listed in full. Beyond that, only the first three are shown, followed by a bold "other
     * cities" note, and tapping the row hands the full title list to the callback.
     */
    private fun showAreaLimiting(
        shippingAreas: List<ProductCityModel>,
        showOtherCitiesCallback: (List<String>) -> Unit
    ) {
        // Areas with a null title are dropped, so the emptiness check and the count of hidden
        // cities only consider titled areas.
        val shippingAreaTitleList = shippingAreas.mapNotNull {
            it.title
        }
        Log.d("PSVH", "shippingAreaTitleList = $shippingAreaTitleList")
        if (shippingAreaTitleList.isNotEmpty()) {
            binding.lnlytLocation.visible()
            val shippingAreasSize = shippingAreaTitleList.size
            // With five titles, the first three are joined with the separator and end with the
            // trailing conjunction text, while and_other_cities receives 5 - 3 = 2. With exactly
            // three titles, the else branch lists all three instead.
            if (shippingAreasSize > 3) {
                val sortedShippingAreas = shippingAreaTitleList.subList(0, 3)
                val cities = "${TextUtils.join("، ", sortedShippingAreas)} و "
                val formattedCities = String.format(binding.root.context.getString(R.string.to_city), cities)
                val otherCityFlag = binding.root.context.getString(R.string.and_other_cities, shippingAreasSize - 3)
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(formattedCities)
                // The bold span starts right after the formatted city text and ends at the
                // builder's end, so only the appended other-cities note is bold.
                spannableStringBuilder
                    .append(otherCityFlag)
                    .setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        formattedCities.length,
                        formattedCities.length + otherCityFlag.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                val spannedString: Spanned = SpannedString(spannableStringBuilder)
                binding.txtShipmentTo.text = spannedString
                // The callback gets every title, not only the three on screen.
                binding.lnlytLocation.setOnClickListener {
                    showOtherCitiesCallback(shippingAreaTitleList)
                }
            } else {
                val cities = TextUtils.join("، ", shippingAreaTitleList)
                binding.txtShipmentTo.text = String.format(
                    binding.root.context.getString(R.string.to_city),
                    cities
                )
                // Clears any listener left from a previous item with more than three cities, since
                // this holder is reused.
                binding.lnlytLocation.setOnClickListener(null)
            }
        } else {
            binding.lnlytLocation.gone()
        }
    }

    /**
     * Applies the same three-city display rules as showAreaLimiting to the names of the vendor's
     * available cities. bind uses it only when the product has no shipping areas of its own.
     */
    private fun showAvailableCities(
        shippingAreas: List<ProductVendorModel.AvailableCity>,
        showOtherCitiesCallback: (List<String>) -> Unit
    ) {
        val shippingAreaTitleList = shippingAreas.mapNotNull {
            it.name
        }
        Log.d("PSVH", "shippingAreaTitleList = $shippingAreaTitleList")
        if (shippingAreaTitleList.isNotEmpty()) {
            binding.lnlytLocation.visible()
            val shippingAreasSize = shippingAreaTitleList.size
            if (shippingAreasSize > 3) {
                val sortedShippingAreas = shippingAreaTitleList.subList(0, 3)
                val cities = "${TextUtils.join("، ", sortedShippingAreas)} و "
                val formattedCities = String.format(binding.root.context.getString(R.string.to_city), cities)
                val otherCityFlag = binding.root.context.getString(R.string.and_other_cities, shippingAreasSize - 3)
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(formattedCities)
                spannableStringBuilder
                    .append(otherCityFlag)
                    .setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        formattedCities.length,
                        formattedCities.length + otherCityFlag.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                val spannedString: Spanned = SpannedString(spannableStringBuilder)
                binding.txtShipmentTo.text = spannedString
                binding.lnlytLocation.setOnClickListener {
                    showOtherCitiesCallback(shippingAreaTitleList)
                }
            } else {
                val cities = TextUtils.join("، ", shippingAreaTitleList)
                binding.txtShipmentTo.text = String.format(
                    binding.root.context.getString(R.string.to_city),
                    cities
                )
                binding.lnlytLocation.setOnClickListener(null)
            }
        } else {
            binding.lnlytLocation.gone()
        }
    }

    private fun showDeliveryByCourior(data: ProductItemShipmentData) {
        val isSameCity = data.vendorCityId == data.userCityId
        // With no shipping areas, the courier is accepted. Otherwise the vendor's city id must
        // appear among the area ids, so areas with ids 5 and 8 and vendor city 8 pass, while
        // vendor city 3 fails.
        val hasValidCourier = if (data.shippingAreaList.isNotEmpty()) data.shippingAreaList.any { it.id == data.vendorCityId } else true
        // The courier row needs three things at once: the user and vendor share a city, a shipping
        // method with id 3259 is offered, and the area check above passes.
        if (isSameCity && data.shippingMethods.any { it.id == "3259".toLong() } && hasValidCourier) {
            binding.lnlytCourierShipping.visible()
            binding.txtCourierShipping.text = itemView.context.getString(R.string.ship_by_courior_to, data.userCityName)
        } else {
            binding.lnlytCourierShipping.gone()
        }
    }

    /**
     * Same-city free shipping takes priority when the user is in the vendor's city and a city
     * state exists. Otherwise the Iran-wide state is used, and with neither the row is hidden.
     */
    private fun showFreeShippingAreas(data: ProductItemShipmentData) {
        val hasIranFreeShipping = data.iranFreeShippingState != null
        val hasCityFreeShipping = data.cityFreeShippingState != null
        val isSameCity = data.vendorCityId == data.userCityId
        // The row is shown first so both show helpers only need to set text; the else branch hides
        // it again.
        binding.lnlytFreeShipping.visible()
        when {
            isSameCity && hasCityFreeShipping -> showVendorCityFreeShipping(data)
            hasIranFreeShipping -> showIranFreeShipping(data)
            else -> binding.lnlytFreeShipping.gone()
        }
    }

    private fun showIranFreeShipping(data: ProductItemShipmentData) {
        when (val iranFreeShippingState = data.iranFreeShippingState) {
            IranFreeShippingState.FreeShippingToIran -> {
                val text = binding.root.context.getString(R.string.free_shipping_to_iran)
                binding.txtFreeShipping.text = text
                // Here the callback receives the full displayed message.
                data.shippingStatusCallback(text)
            }

            is IranFreeShippingState.FreeShippingToIranWithMinPriceConstraint -> {
                val text = binding.root.context.getString(
                    R.string.freeShippingToIran,
                    getPriceString(iranFreeShippingState.minPrice)
                )
                binding.txtFreeShipping.text = text
                data.shippingStatusCallback(text)
            }

            // Not reached from showFreeShippingAreas, which calls this only when the Iran state is
            // non-null.
            null -> {
                binding.lnlytFreeShipping.gone()
            }

            else -> {}
        }
    }

    private fun showVendorCityFreeShipping(data: ProductItemShipmentData) {
        when (val cityFreeShippingState = data.cityFreeShippingState) {
            is CityFreeShippingState.FreeShippingToSameCity -> {
                val text =
                    binding.root.context.getString(
                        R.string.freeShippingToSameCity2,
                        (cityFreeShippingState as CityFreeShippingState.FreeShippingToSameCity).name
                    )
                binding.txtFreeShipping.text = text
                // Unlike the Iran-wide case, the callback receives the state's name rather than
                // the displayed message.
                data.shippingStatusCallback(cityFreeShippingState.name)
            }

            is CityFreeShippingState.FreeShippingToSameCityWithMinPriceConstraint -> {
                val text =
                    binding.root.context.getString(
                        R.string.freeShippingToSameCity,
                        (cityFreeShippingState as CityFreeShippingState.FreeShippingToSameCityWithMinPriceConstraint).name,
                        getPriceString(cityFreeShippingState.minPrice)
                    )
                binding.txtFreeShipping.text = text
                data.shippingStatusCallback(cityFreeShippingState.name)
            }

            null -> {
                binding.lnlytFreeShipping.gone()
            }

            else -> {}
        }
    }

    fun bind(itemDataModel: ProductItemDataModel) {
        // When the item has no data, no view is touched. Non-null data must be a
        // ProductItemShipmentData, or the cast throws.
        itemDataModel.data?.let {
            val data = it as ProductItemShipmentData
            // show shipping location areas
            if (data.shippingAreaList.isNotEmpty()) {
                showAreaLimiting(data.shippingAreaList, data.showOtherCitiesCallback)
            } else {
                showAvailableCities(data.availableCities, data.showOtherCitiesCallback)
            }

            // show free shipping in the vendor's city or across Iran
            showFreeShippingAreas(data)

            // show courier delivery in the user's city
            showDeliveryByCourior(data)

            // This runs after showFreeShippingAreas on purpose: when isPasKeraye is set, it hides
            // the free-shipping row that step may have just made visible.
            if (data.isPasKeraye) {
                binding.pasKerayeTextView.visible()
                binding.lnlytFreeShipping.gone()
            } else {
                binding.pasKerayeTextView.gone()
            }
        }
    }
}
