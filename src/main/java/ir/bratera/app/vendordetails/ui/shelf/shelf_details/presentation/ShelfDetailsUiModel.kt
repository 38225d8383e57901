/*
 * Holds vendor, shelf and origin-page fields as a Parcelable, so it can travel in a Bundle or
 * saved state.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShelfDetailsUiModel(
    val vendorIdentifier: String,
    val vendorId: Long?,
    val shelfId: Long,
    val shelfTitle: String,
    val coverUrl: String,
    val description: String,
    val comesFromPage: String,
    val comesFromComponent: String,
) : Parcelable
