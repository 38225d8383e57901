package ir.bratera.app.vendordetails.ui.home.models

/**
 * data and itemOrder are var, so equals and hashCode change if either is reassigned.
 */
data class VendorHomeItemDataModel(
    val viewType: VendorHomeViewType,
    var data: Any? = null,
    var itemOrder: Int? = null
)
