/*
 * Handles a failed highlight-story load.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.vendordetails.ui.home.models.VendorHomeViewType

private suspend fun handleHighlightStoryError(
    fragment: VendorDetailsFragment,
    e: Throwable
) {
    // A lone loading placeholder means nothing loaded, so the row is removed; otherwise only the
    // loading item hides.
    if (fragment.realStoryAdapter.items.size == 1 &&
        fragment.realStoryAdapter.items.first() == fragment.realStoryAdapter.loading
    )
        fragment.removeItemView(VendorHomeViewType.Stories)
    else
        fragment.realStoryAdapter.hideLoading()
}
