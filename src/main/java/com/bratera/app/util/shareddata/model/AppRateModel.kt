/*
 * Immutable value holding a Boolean flag, a Long and an Int star count (defaults false, 0 and 1),
 * typed as SharedDataModel; two instances are equal only when all three fields match, and hashCode
 * combines the same three fields.
 */
package com.bratera.app.util.shareddata.model

data class AppRateModel(
    val isDontDisplayAgainClicked: Boolean = false,
    val lastDisplayDate: Long = 0,
    val numberOfStars: Int = 1
) : SharedDataModel {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppRateModel) return false

        if (isDontDisplayAgainClicked != other.isDontDisplayAgainClicked) return false
        if (lastDisplayDate != other.lastDisplayDate) return false
        if (numberOfStars != other.numberOfStars) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isDontDisplayAgainClicked.hashCode()
        // With the defaults, 1237 (the JVM hash of false) × 31 + 0 = 38347, then 38347 × 31 + 1 =
        // 1188758.
        result = 31 * result + lastDisplayDate.hashCode()
        result = 31 * result + numberOfStars
        return result
    }
}
