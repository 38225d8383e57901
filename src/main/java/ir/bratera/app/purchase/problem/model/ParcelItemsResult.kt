/*
 * Mutable data holder pairing a total count with a list of parcels, each carrying vendor details,
 * its products and optional tracking data.
 */
package ir.bratera.app.purchase.problem.model

import ir.bratera.app.common.utils.other.model.ParcelProductItem

/**
 * totalCount is stored apart from parcelItems, so it need not equal parcelItems.size.
 */
data class ParcelItemsResult(
    var totalCount: Int = 0,
    var parcelItems: ArrayList<ParcelItem> = arrayListOf()
) {
    /**
     * Only the tracking fields are nullable; description and selected have defaults and can be
     * omitted when constructing.
     */
    data class ParcelItem(
        var id: Int,
        var vendorName: String,
        var vendorOwnerName: String,
        var vendorOwnerImage: String,
        var message: String,
        var productUrls: List<String>,
        var itemIds: List<String>,
        var items: ArrayList<ParcelProductItem>,
        var trackingLink: String?,
        var trackingCode: String?,
        var canSetProblem: Boolean,
        var description: String = "",
        var selected: Boolean = false
    )


}
