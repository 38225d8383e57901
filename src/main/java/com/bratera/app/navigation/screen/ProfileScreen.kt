/*
 * Navigation screen that holds a ProfileInitialModel saying which profile to show.
 */
package com.bratera.app.navigation.screen

class ProfileScreen(val initialModel: ProfileInitialModel) : Screen()
