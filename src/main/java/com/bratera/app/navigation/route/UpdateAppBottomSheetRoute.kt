package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The sheet that offers the newer version of the app (see NewAppVersionInfo). */
@Serializable
data object UpdateAppBottomSheetRoute : LeafRoute()
