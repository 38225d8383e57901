/*
 * Parcelable choice of which profile to open: by hash ID, by user name, or the user's own profile;
 * each case also records comesFrom.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProfileInitialModel : Parcelable {
    data class WithHashID(val hashId: String, val comesFrom: String) : ProfileInitialModel()
    data class WithUserName(val userName: String, val comesFrom: String) : ProfileInitialModel()
    data class SelfProfile(val comesFrom: String) : ProfileInitialModel()
}
