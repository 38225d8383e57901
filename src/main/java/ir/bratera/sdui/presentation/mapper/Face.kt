/*
 * Value holder for two presence flags and a color string.
 */
package ir.bratera.sdui.presentation.mapper

data class Face(
        val hasHair: Boolean,
        val hasEye:Boolean,
        val color:String
)
