/*
 * Callbacks for clearing a rating choice and for changing or applying one.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate

interface RateListener {
    fun onClearRate()
    fun onRateChange(rate: Rate)
    fun onRateApplyClicked(rate: Rate)
}
