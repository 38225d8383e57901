/*
 * Screen carrying the city titles model for the other-cities bottom sheet.
 */
package com.bratera.app.navigation.screen

class OtherCitiesBottomSheet(val initialModel: OtherCitiesBottomSheetInitialModel) :
    Screen()
