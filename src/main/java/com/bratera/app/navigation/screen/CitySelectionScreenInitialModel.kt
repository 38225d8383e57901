/*
 * Starting data for city selection, holding only its single or multiple selection mode.
 */
package com.bratera.app.navigation.screen

data class CitySelectionScreenInitialModel(val type: CitySelectionType)
