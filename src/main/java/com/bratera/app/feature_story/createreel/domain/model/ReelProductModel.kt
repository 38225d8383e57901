/*
 * A Parcelable product summary; the id and price default to zero, the strings to empty.
 */
package com.bratera.app.feature_story.createreel.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReelProductModel(
    val id: Long = 0,
    val title: String = "",
    val price: Long = 0,
    val imageUrl: String = ""
) : Parcelable
