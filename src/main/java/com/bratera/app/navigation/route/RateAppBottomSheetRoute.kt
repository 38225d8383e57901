package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The rate-the-app sheet; the version name's store suffix (-DL, -GP, -MK) picks the store to open.
 */
@Serializable
class RateAppBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val applicationVersionName: String,
        val applicationVersionCode: Int,
        val applicationId: String
    ) : Route.Params()
}
