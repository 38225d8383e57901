/*
 * Enumerates two product reason kinds, GOOD and BAD, each passing its own label.
 */
package ir.bratera.app.product.model

enum class ProductReasonsType(name: String) {
    GOOD("GOOD"), BAD("BAD")
}
