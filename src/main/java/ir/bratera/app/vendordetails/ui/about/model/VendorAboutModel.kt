/*
 * Flattens a vendor response into the non-null strings the about screen shows, reading missing
 * fields as empty.
 */
package ir.bratera.app.vendordetails.ui.about.model

import ir.bratera.app.vendordetails.model.VendorResponseModel

class VendorAboutModel(responseData: VendorResponseModel) {
    var id: String = ""
    var identifier: String = ""
    var about: String = ""
    var instagramID: String = ""
    var telegramLink: String = ""

    init {
        id = responseData.id.toString()

        identifier = responseData.identifier ?: ""

        // With both parts null, about is " \n ", not empty.
        about = (responseData.summary ?: "") + " \n " + (responseData.aboutYourProducts ?: "")

        instagramID = responseData.instagram ?: ""

        // A null or blank channel falls back to telegramId.
        telegramLink =
            if (responseData.telegramChannel.isNullOrBlank()) responseData.telegramId ?: ""
            else responseData.telegramChannel ?: ""
    }
}
