package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class ForgetPasswordEnterMobileRoute : LeafRoute {
    constructor(params: Params) : super(params)

    /**
     * mobileNumber is nullable, so this route can be opened without a number.
     */
    @Immutable
    data class Params(val mobileNumber: String?) : Route.Params()
}
