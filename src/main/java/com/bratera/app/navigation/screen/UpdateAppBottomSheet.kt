/*
 * Declares a Screen subclass that takes no constructor arguments and carries no data.
 */
package com.bratera.app.navigation.screen

class UpdateAppBottomSheet(
    ) : Screen()
