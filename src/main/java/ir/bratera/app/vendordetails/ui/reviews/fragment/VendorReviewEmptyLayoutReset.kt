/*
 * Resets the review screen's error container, when the binding has one, to full width, wrapped
 * height and zero margins; with no errorLinearlayout, invoking it changes nothing.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import android.view.ViewGroup
import android.widget.LinearLayout
import ir.bratera.app.databinding.FragmentVendorReviewBinding

internal class VendorReviewEmptyLayoutReset(
    private val binding: FragmentVendorReviewBinding
) : () -> Unit {

    override fun invoke() {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are cleared explicitly so that no spacing from an earlier layout state carries
        // over.
        layoutParams.setMargins(0, 0, 0, 0)

        binding.errorLinearlayout?.layoutParams = layoutParams
    }
}
