package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class BanBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * What the user is banned from decides the text of the sheet.
     */
    data class Params(
        val userBannedType: UserBannedType,
    ) : Route.Params() {
        enum class UserBannedType {
            BUSINESS, SOCIAL, HIGH_LIGHT
        }
    }
}
