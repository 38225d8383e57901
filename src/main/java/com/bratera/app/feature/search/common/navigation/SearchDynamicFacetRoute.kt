/*
 * Declares a stateless serializable route: a LeafRoute carrying no arguments.
 */
package com.bratera.app.feature.search.common.navigation

import com.bratera.app.navigation.route.LeafRoute

import kotlinx.serialization.Serializable

@Serializable
data object SearchDynamicFacetRoute : LeafRoute()
