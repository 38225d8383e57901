/*
 * One shared Screen instance with no data, used for every reference.
 */
package com.bratera.app.navigation.screen

object CurrentUserProfileScreen : Screen()
