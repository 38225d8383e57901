/*
 * Navigation screen that carries the application version and ID for rating.
 */
package com.bratera.app.navigation.screen

class RateScreen(val rateScreenInitialModel: RateScreenInitialModel) : Screen()
