/*
 * Screen wrapping an ExploreMoreScreenInitialModel; it is not a data class, so instances compare
 * by identity.
 */
package com.bratera.app.navigation.screen

class ExploreMoreScreen(val initialModel: ExploreMoreScreenInitialModel) : Screen()
