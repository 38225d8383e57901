/*
 * Callbacks for filter controls: three switch toggles that pass their new checked state, and five
 * click events with no arguments.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback

interface FilterItemListener {
    fun onFreeShippingSwitchClicked(isCheck: Boolean)
    fun onTopSellerSwitchClicked(isCheck: Boolean)
    fun onCitySwitchClicked(isCheck: Boolean)
    fun onCategoryClicked()
    fun onCityClicked()
    fun onTagClicked()
    fun onPriceClicked()
    fun onRateClicked()
}
