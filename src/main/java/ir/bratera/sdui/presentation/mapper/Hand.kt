package ir.bratera.sdui.presentation.mapper

/**
 * A plain value holder. Equality, hashCode and copy come from size and color.
 */
data class Hand(
        val size:Int,
        val color: String
)
