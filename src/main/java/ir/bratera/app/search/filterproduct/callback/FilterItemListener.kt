/*
 * Callbacks a filter row sends to its host. Row taps carry no arguments, while switch toggles pass
 * the new checked state.
 */
package ir.bratera.app.search.filterproduct.callback

interface FilterItemListener {
    fun onCategoryClicked()
    fun onPriceClicked()
    fun onTagClicked()
    fun onCityClicked()
    fun onRateClicked()
    fun onFreeShippingSwitchClicked(isCheck: Boolean)
    fun onTopSellerSwitchClicked(isCheck: Boolean)
    fun onCitySwitchClicked(isCheck: Boolean)
}
