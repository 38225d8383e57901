package ir.bratera.app.vendordetails.ui.home.models

/**
 * data and sort are var, so equals and hashCode change if either is reassigned.
 */
data class VendorHomeItemDataModel(
    val viewType: VendorHomeViewType,
    var data: Any? = null,
    var sort: Int? = null
)
