/*
 * Shows each incoming rate string and toggles the rate, badge and separator views from it.
 */
package ir.bratera.app.vendordetails.ui

import android.view.View
import ir.bratera.app.databinding.ViewVendorInfoBinding
import kotlinx.coroutines.flow.FlowCollector

internal class VendorRateCollector(
    private val binding: ViewVendorInfoBinding
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        binding.txtVendorRate.text = value
        // The string must parse as a float; "0" hides the rate and its separator, and "4.5" shows
        // them.
        binding.layoutVendorRate.visibility =
            if (value.toFloat() <= 0f) View.INVISIBLE else View.VISIBLE

        binding.viewSeparator1.visibility =
            if (value.toFloat() <= 0f) View.INVISIBLE else View.VISIBLE

        // Badges need the rate set visible just above plus non-empty badge-count text.
        binding.layoutVendorBadges.visibility = if (binding.layoutVendorRate.visibility == View.VISIBLE &&
            binding.txtBadgesCount.text.toString().isNotEmpty()) View.VISIBLE else
            View.INVISIBLE
        binding.viewSeparator2.visibility = if(binding.txtBadgesCount.text.toString().isNotEmpty())
            View.VISIBLE else View.INVISIBLE
    }
}
