/*
 * Bottom-sheet destination, a Screen that carries its ReportBottomSheetInitialModel.
 */
package com.bratera.app.navigation.screen

class ReportBottomSheet(val initialModel: ReportBottomSheetInitialModel) : Screen()
