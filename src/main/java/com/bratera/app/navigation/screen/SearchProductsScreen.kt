/*
 * A Screen holding one SearchProductsInitialModel; it is not a data class, so instances compare by
 * identity.
 */
package com.bratera.app.navigation.screen

class SearchProductsScreen(val initialModel: SearchProductsInitialModel) : Screen()
