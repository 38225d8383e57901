/*
 * Screen case that opens the report-selection bottom sheet with its model.
 */
package com.bratera.app.navigation.screen

class ReportSelectionBottomSheet(val initialModel: ReportSelectionBottomSheetInitialModel) : Screen()
