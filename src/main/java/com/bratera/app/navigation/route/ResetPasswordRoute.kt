package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ResetPasswordRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * The number and the reset code checked on the previous screen.
     */
    @Immutable
    data class Params(val mobileNumber: String, val otpCode: String) : Route.Params()
}
