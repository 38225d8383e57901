package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ForgetPasswordEnterOtpRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * The number the reset code was sent to.
     */
    @Immutable
    data class Params(val mobileNumber: String) : Route.Params()
}
