/*
 * Screen carrying an OrderScreenInitialModel; it is not a data class, so instances compare by
 * identity.
 */
package com.bratera.app.navigation.screen

class OrderScreen(val initialModel: OrderScreenInitialModel) : Screen()
