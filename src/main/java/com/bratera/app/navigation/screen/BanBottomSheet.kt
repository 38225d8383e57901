/*
 * Ban bottom sheet Screen, configured only by its initial model.
 */
package com.bratera.app.navigation.screen

class BanBottomSheet(val initialModel: BanBottomSheetInitialModel) : Screen()
