/*
 * Clears the follow loading flag, then redraws the follow button to match.
 */
package ir.bratera.app.vendordetails.ui

private fun VendorDetailsFragment.onFollowError() {
    isLoadingFollow = false
    updateFollowBtn()
}
