/*
 * Handles a follow-button click: unbanned users go to the fragment's follow handler, and banned
 * users see the ban bottom sheet.
 */
package ir.bratera.app.vendordetails.ui

import android.view.View

private class FollowClickListener(
    private val isUserBanned: Boolean,
    private val fragment: VendorDetailsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!isUserBanned) fragment.onFollowClick() else
            fragment.showBanBottomSheet()
    }

}
