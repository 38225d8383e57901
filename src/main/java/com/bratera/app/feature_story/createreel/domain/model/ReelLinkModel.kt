/*
 * A Parcelable title-and-address pair whose fields both default to empty strings.
 */
package com.bratera.app.feature_story.createreel.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReelLinkModel(
    val title: String = "",
    val address: String = ""
) : Parcelable
