package screenevents

/** A screen that was shown: its name, and the screen or link it was opened from (null: not known). */
data class ScreenViewEvent(val screenName: String, val comesFrom: String?)
