/*
 * Declares a Screen subclass carrying a VendorInitialModel, so one of its three variants is chosen
 * at construction.
 */
package com.bratera.app.navigation.screen

class VendorScreen(
    val initialModel: VendorInitialModel
    ) : Screen()
