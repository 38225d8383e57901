/*
 * Immutable value holding an integer id, an action string and its message text.
 */
package ir.bratera.sdui.presentation.mapper

data class Action(
    val id: Int,
    val action :String,
    val message:String,
)
