/*
 * Declares a serializable, argument-free singleton route; unlike ActivityCenterRoute, it extends
 * no route base type.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
object BazargardiRoute
