/*
 * Declares a Screen subclass whose UserFollowerInitialModel is fixed at construction.
 */
package com.bratera.app.navigation.screen

class UserFollowerScreen(
    val initialModel: UserFollowerInitialModel
    ) : Screen()
