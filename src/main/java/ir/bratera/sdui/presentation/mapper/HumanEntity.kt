/*
 * Holds an id, feet, hand and face values, plus behavior and action lists.
 */
package ir.bratera.sdui.presentation.mapper

data class HumanEntity(
    val id: String,
    val feet: Feet,
    val hand: Hand,
    val face: Face,
    val behaviors: List<Behavior>,
    val actions: List<Action>
)
