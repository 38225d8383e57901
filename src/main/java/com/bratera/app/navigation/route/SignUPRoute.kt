package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class SignUPRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * The mobile number and the OTP code it was verified with; sign-up sends both.
     */
    @Immutable
    data class Params(val mobileNumber: String, val otp: String) : Route.Params()
}
