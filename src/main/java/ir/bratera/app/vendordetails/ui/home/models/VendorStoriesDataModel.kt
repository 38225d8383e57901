/*
 * Story-section state: the first-load flag defaults to true and the stories adapter to null, so
 * copy() can update either.
 */
package ir.bratera.app.vendordetails.ui.home.models

import ir.bratera.app.vendordetails.ui.highlightstory.stories.adapter.RealStoriesAdapter

data class VendorStoriesDataModel(
    val showFirstLoading: Boolean = true,
    val realStoriesAdapter: RealStoriesAdapter? = null
)
