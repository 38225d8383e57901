/*
 * Parcelable holder for the intro slide list, passed through fragment arguments.
 */
package ir.bratera.app.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroInitialModel(
    val slides:List<IntroSlideModel>
):Parcelable
