/*
 * Marks a reason as good or bad, and the constants carry no serialized names.
 */
package ir.bratera.app.feature.submitreview.data.model

enum class ProductReasonsType {
    GOOD,
    BAD
}
