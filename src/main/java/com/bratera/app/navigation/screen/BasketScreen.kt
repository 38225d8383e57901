/*
 * Screen subclass whose equality and copies follow its single BasketInitialModel.
 */
package com.bratera.app.navigation.screen

data class BasketScreen(
    val initialModel: BasketInitialModel
) : Screen()
