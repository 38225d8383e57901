package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * Destinations of the sign-in graph that take no parameters.
 */
object AuthRootRoute {
    /** Mobile number entry, where the sign-in flow starts. */
    @Serializable
    data object EnterMobile : LeafRoute()
}
