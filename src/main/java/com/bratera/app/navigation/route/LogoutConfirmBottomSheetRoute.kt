package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The log-out confirmation sheet; it takes no params.
 */
@Serializable
data object LogoutConfirmBottomSheetRoute : LeafRoute()
