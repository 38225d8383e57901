/*
 * A single shared Screen instance with no data, because it is declared as an object.
 */
package com.bratera.app.navigation.screen

object HomeScreen : Screen()
