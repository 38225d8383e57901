/*
 * Browsing Screen, configured only by its initial model.
 */
package com.bratera.app.navigation.screen

class BrowsingScreen(val initialModel: BrowsingScreenInitialModel) : Screen()
