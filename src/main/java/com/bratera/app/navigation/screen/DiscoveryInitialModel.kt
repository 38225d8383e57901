/*
 * Data class holding a single showBackPress flag, with value-based equality and copy.
 */
package com.bratera.app.navigation.screen

data class DiscoveryInitialModel(val showBackPress: Boolean)
