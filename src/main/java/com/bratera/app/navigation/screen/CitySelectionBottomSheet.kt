/*
 * Screen holding the selection mode and a listener that receives province and city lists.
 */
package com.bratera.app.navigation.screen

class CitySelectionBottomSheet(
    val initialModel: CitySelectionScreenInitialModel,
    val listener: CitySelectionBottomSheetListener
) : Screen()
