/*
 * Parcelable wrapper that hands one report target to the selection sheet.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportSelectionBottomSheetInitialModel(
    val reportBottomSheetInitialModel: ReportBottomSheetInitialModel
) : Parcelable
