package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The tab host, the start destination of the main graph.
 */
@Serializable
data object MainDestinationRoute : LeafRoute()
