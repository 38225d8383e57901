/*
 * Declares one serializable, parameterless leaf route object for notifications.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
data object NotificationsRoute : LeafRoute()
