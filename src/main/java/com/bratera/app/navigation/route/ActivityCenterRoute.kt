/*
 * Declares the activity center destination as a serializable, argument-free singleton leaf route.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object ActivityCenterRoute : LeafRoute()
