package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The chat list screen; it takes no params. */
@Serializable
data object ChatListRoute : LeafRoute()
