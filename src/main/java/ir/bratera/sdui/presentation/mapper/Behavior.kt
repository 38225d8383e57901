/*
 * Immutable value pairing an integer id with a behavior type string.
 */
package ir.bratera.sdui.presentation.mapper

data class Behavior(
    val id: Int,
    val type:String
)
