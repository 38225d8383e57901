/*
 * Argument-free singleton Screen for categories.
 */
package com.bratera.app.navigation.screen

object CategoriesScreen : Screen()
