/*
 * One intro slide: Lottie animation JSON, sort position, title and description text.
 */
package ir.bratera.app.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroSlideModel(
    val lottie:String,
    val order:Int,
    val title:String,
    val description:String
) : Parcelable
