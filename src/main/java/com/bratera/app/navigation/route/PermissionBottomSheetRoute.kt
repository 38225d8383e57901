/*
 * Serializable leaf route built from Params holding an optional message, null by default.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class PermissionBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val message: String? = null
    ) : Route.Params()
}
