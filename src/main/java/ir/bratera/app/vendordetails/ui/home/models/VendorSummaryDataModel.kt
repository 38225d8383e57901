/*
 * Vendor summary fields; cover, video URL and summary all default to null when absent.
 */
package ir.bratera.app.vendordetails.ui.home.models

data class VendorSummaryDataModel(
    val cover: String? = null,
    val videoUrl: String? = null,
    val summary: String? = null
)
