/*
 * Holds the four texts for the confirm sheet; @Parcelize lets it travel in the fragment's
 * arguments Bundle.
 */
package com.bratera.app.uikit.extra

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmBottomSheetInitialModel(
    val title: String,
    val description: String,
    val confirmButtonTitle: String,
    val rejectButtonTitle: String
) : Parcelable
