/*
 * Declares the increase-credit destination as a singleton Screen with no arguments.
 */
package com.bratera.app.navigation.screen

object IncreaseCreditScreen : Screen()
