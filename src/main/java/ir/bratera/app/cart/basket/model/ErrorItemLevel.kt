/*
 * Enum of two levels whose type string matches the constant's name.
 */
package ir.bratera.app.cart.basket.model

enum class ErrorItemLevel(val type: String) {
    CRITICAL("CRITICAL"),
    WARNING("WARNING")
}
