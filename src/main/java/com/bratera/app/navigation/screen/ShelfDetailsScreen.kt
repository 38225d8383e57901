/*
 * A Screen subclass that carries the shelf data for shelf details.
 */
package com.bratera.app.navigation.screen

class ShelfDetailsScreen(val initialModel: ShelfDetailsInitialModel) : Screen()
