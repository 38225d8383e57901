package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The image search entry screen; it takes no params. */
@Serializable
data object SearchImagesRoute : LeafRoute()
