/*
 * Sets whether city selection takes one city or more than one.
 */
package com.bratera.app.navigation.screen

enum class CitySelectionType {
    SINGLE_SELECTION, MULTI_SELECTION
}
