/*
 * Declares a serializable leaf route whose params hold only a force flag, false by default, which
 * are handed to the superclass constructor.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class VendorUpdateAppBottomSheetRoute : LeafRoute {
    data class Params(
        val force: Boolean = false,
    ) : Route.Params()

    constructor(params: Params) : super(params)
}
