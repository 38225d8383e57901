/*
 * Declares one internal negative Long id constant for the city-selection domain.
 */
package com.bratera.app.citySelection.domain

internal const val ALL_CITY_ID = -1010L
