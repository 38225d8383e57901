/*
 * String constants for tracker service keys and the user-id key name.
 */
package com.bratera.app.tracker

object Constants {
    const val defaultClarityKey = "YOUR_CLARITY_KEY"
    const val USER_ID_KEY = "UserId"
    const val defaultEngageKey = "YOUR_WEBENGAGE_KEY"
    const val APP_METRICA_KEY = "YOUR_APP_METRICA_KEY"
}
