package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The main screen, reached when sign-in succeeds.
 */
@Serializable
data object MainRoute : LeafRoute()
