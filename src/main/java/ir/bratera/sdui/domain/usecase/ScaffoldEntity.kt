/*
 * Holds optional background and content colors, each kept as a string.
 */
package ir.bratera.sdui.domain.usecase

data class ScaffoldEntity(
    val backgroundColor: String?,
    val contentColor: String?,
)
