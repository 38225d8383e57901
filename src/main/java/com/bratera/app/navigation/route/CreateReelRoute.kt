/*
 * Leaf route for creating a reel, declared as a serializable singleton with no params.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object CreateReelRoute : LeafRoute()
