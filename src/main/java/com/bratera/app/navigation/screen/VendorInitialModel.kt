/*
 * Sealed set of ways to name a vendor: by vendor ID, by vendor identifier, or by identifier plus a
 * Long story ID, so a when over it can be exhaustive.
 */
package com.bratera.app.navigation.screen

sealed class VendorInitialModel {
    data class ByVendorID(val vendorId: String) : VendorInitialModel()
    data class ByVendorIdentifier(val vendorIdentifier: String) : VendorInitialModel()
    data class ShowStory(val vendorIdentifier: String, val storyID: Long) : VendorInitialModel()
}
