/*
 * A Screen carrying a ShareBottomSheetInitialModel; it is not a data class, so equality is by
 * identity.
 */
package com.bratera.app.navigation.screen

class ShareBottomSheet(val initialModel: ShareBottomSheetInitialModel) : Screen()
