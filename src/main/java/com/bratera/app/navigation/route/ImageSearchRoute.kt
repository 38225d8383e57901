package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The image search screen; it takes no params. */
@Serializable
data object ImageSearchRoute : LeafRoute()
