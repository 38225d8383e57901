/*
 * Screen carrying a ProductInitialModel; it is not a data class, so it has no generated equals.
 */
package com.bratera.app.navigation.screen

class ProductScreen(
    val initialModel: ProductInitialModel,
) : Screen()
