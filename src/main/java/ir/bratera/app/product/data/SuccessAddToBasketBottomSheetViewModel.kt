/*
 * Hilt-injected view model that turns a nullable price into display text for the add-to-basket
 * bottom sheet.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.NewBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.utils.other.PriceUtils

import javax.inject.Inject

@HiltViewModel
class SuccessAddToBasketBottomSheetViewModel @Inject constructor() : NewBaseViewModel() {

    /**
     * All formatting and null handling come from PriceUtils.getCorrectPriceString.
     */
    fun getCorrectPrice(price: Int?): String {
        return PriceUtils.getCorrectPriceString(price)
    }
}
