/*
 * The adapter uses the ordinals as view-type ids, 0 and 1.
 */
package ir.bratera.app.category.adapter

enum class CategoryType {
    FirstLevel, SecondLevel
}
