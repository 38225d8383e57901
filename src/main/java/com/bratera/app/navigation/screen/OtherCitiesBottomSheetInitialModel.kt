/*
 * Parcelable list of city titles; @Parcelize generates the parceling code.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherCitiesBottomSheetInitialModel(val cityTitles: List<String>) : Parcelable
