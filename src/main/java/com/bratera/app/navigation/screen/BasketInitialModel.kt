/*
 * Carries the source page and component strings that BasketScreen is built with.
 */
package com.bratera.app.navigation.screen

data class BasketInitialModel(
    val comesFromPage: String,
    val comesFromComponent: String
)
