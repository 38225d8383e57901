/*
 * Screen wrapping a DiscoveryInitialModel; as a data class, two screens are equal when their
 * models are equal.
 */
package com.bratera.app.navigation.screen

data class DiscoveryScreen(val initialModel: DiscoveryInitialModel) : Screen()
