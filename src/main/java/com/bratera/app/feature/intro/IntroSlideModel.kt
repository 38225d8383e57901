/*
 * Parcelable content of one intro slide; the page content shows its title and description.
 */
package com.bratera.app.feature.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroSlideModel(
    val lottie: String,
    val order: Int,
    val title: String,
    val description: String,
) : Parcelable
