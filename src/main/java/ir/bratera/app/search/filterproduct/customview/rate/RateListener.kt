/*
 * Callbacks for clearing a rating selection, or for changing or applying one Rate.
 */
package ir.bratera.app.search.filterproduct.customview.rate

interface RateListener {
    fun onClearRate()
    fun onRateApplyClicked(rate: Rate)
    fun onRateChange(rate: Rate)
}
