/*
 * Settings for a two-value seek bar; only the modifier and visibility can be reassigned after
 * creation.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier

data class SeekBarUI(
    val name: String,
    var modifier: Modifier,
    var visible: Boolean,
    val firstValue: Float,
    val secondValue: Float,
    val firstTitle: String,
    val secondTitle: String,
    val showDesc: Boolean,
    val image: String
) {
    /**
     * Built from name on each read, so name "price" gives "price:from_value" here and
     * "price:to_value" below.
     */
    val keyStart: String
        get() = "$name:from_value"
    val keyEnd: String
        get() = "$name:to_value"
}
