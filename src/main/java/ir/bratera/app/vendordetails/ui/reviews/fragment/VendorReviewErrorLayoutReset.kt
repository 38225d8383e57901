/*
 * When invoked, gives the binding's errorLinearlayout fresh linear layout params: full width,
 * content height, zero margins. A binding without that view is skipped through the safe call.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import android.view.ViewGroup
import android.widget.LinearLayout
import ir.bratera.app.databinding.FragmentVendorReviewBinding

internal class VendorReviewErrorLayoutReset(
    private val binding: FragmentVendorReviewBinding
) : () -> Unit {
    override fun invoke() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)

        binding.errorLinearlayout?.layoutParams = layoutParams
    }
}
