/*
 * Two reason kinds; Gson matches JSON strings to the constant names.
 */
package ir.bratera.app.purchase.order.model

enum class ProductReasonsType(name: String) {
    GOOD("GOOD"), BAD("BAD")
}
