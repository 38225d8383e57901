/*
 * Lists seven size kinds, from NONE to CUSTOM_SCREEN, in declaration order.
 */
package ir.bratera.sdui.data.repository

enum class SizeType {
    NONE,
    MAX,
    SCREEN,
    CUSTOM,
    WIDTH,
    HEIGHT,
    CUSTOM_SCREEN,
}
