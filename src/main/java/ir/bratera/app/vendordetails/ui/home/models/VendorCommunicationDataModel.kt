package ir.bratera.app.vendordetails.ui.home.models

/**
 * Every field has a default, so an instance can be built with no arguments. Both follow flags
 * start false.
 */
data class VendorCommunicationDataModel(
    val vendorId: Long? = null,
    val vendorIdentifier: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val eitaa: String? = null,
    val isFollowedByUser: Boolean = false,
    val isLoadingFollow: Boolean = false,
    val bale: String? = null,
    val isUserBanned:Boolean = false,
)
