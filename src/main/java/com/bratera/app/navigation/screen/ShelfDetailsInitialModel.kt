/*
 * Holds the values needed to open a shelf details screen, along with the page and component it was
 * opened from.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfDetailsInitialModel(
    val vendorIdentifier: String,
    val vendorId: Long?,
    val shelfId: Long,
    val shelfTitle: String,
    val coverUrl: String,
    val description: String,
    val comesFromPage: String,
    val comesFromComponent: String,
) : Parcelable
