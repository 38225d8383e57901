/*
 * Holds a nullable component name and an updateNavigation flag, both fixed at construction.
 */
package com.bratera.app.navigation.screen

data class ExploreMoreScreenInitialModel(
    val componentName: String?,
    val updateNavigation: Boolean
)
