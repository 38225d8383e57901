/*
 * Feeds each rate the shared review-rate flow publishes into the shop info view, suspending while
 * collecting.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.databinding.ViewVendorInfoBinding
import ir.bratera.app.vendordetails.ui.reviews.fragment.VendorReviewFragment

private suspend fun collectVendorRate(binding: ViewVendorInfoBinding) {
    VendorReviewFragment.vendorReviewRate.collect(VendorRateCollector(binding))
}
