/*
 * Names the screens a story can be opened from; @Parcelize lets a value pass through Android
 * bundles.
 */
package com.bratera.app.feature_story.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class StoryComesFrom(val title: String) : Parcelable {
    HOME("home"),
    PDP("pdp"),
    VENDOR("vendor"),
    FEED("feed"),
    CHAT("chat"),
    HIGHLIGHT("highlight"),
    DISCOVERY("discovery")
}
