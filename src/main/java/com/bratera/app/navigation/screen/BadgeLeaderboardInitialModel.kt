/*
 * Parcelable starting data for a badge leaderboard, holding only an integer id.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeLeaderboardInitialModel(val id: Int) : Parcelable
