/*
 * Because Screen is sealed, every subclass must sit in this package and module.
 */
package com.bratera.app.navigation.screen

sealed class Screen
