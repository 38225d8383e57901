/*
 * Holds a vendor's id, contact handle strings, follow and ban flags; isFollowed, isFollowLoading
 * and bale are var, so they can be changed in place.
 */
package ir.bratera.app.vendordetails.ui.home.models

data class VendorCommunicationDataModel(
    val vendorId: Long? = null,
    val vendorIdentifier: String? = null,
    val telegram: String? = null,
    val instagram: String? = null,
    val eitaa: String? = null,
    var isFollowed: Boolean = false,
    var isFollowLoading: Boolean = false,
    var bale: String? = null,
    val isUserBanned:Boolean = false,
)
