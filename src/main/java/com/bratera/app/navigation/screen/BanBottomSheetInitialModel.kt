/*
 * Non-Parcelable starting data for the ban sheet, naming one of three ban types.
 */
package com.bratera.app.navigation.screen

data class BanBottomSheetInitialModel(val type: UserBannedType) {
    enum class UserBannedType {
        BUSINESS, SOCIAL, HIGH_LIGHT
    }
}
