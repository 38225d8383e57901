/*
 * Screen carrying a LoginScreenInitialModel; it is a plain class, so instances compare by
 * identity.
 */
package com.bratera.app.navigation.screen

class LoginScreen(val initialModel: LoginScreenInitialModel) : Screen()
