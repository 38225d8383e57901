/*
 * Pairs item types with integer codes; getItemType returns the matching entry, or null for null or
 * unknown codes.
 */
package ir.bratera.app.explore.model.explore

enum class NewItemType(
    private val value: Int
) {
    CUSTOM(1000),
    PRODUCT(2971);

    fun getValue(): Int {
        return this.value
    }

    companion object {
        fun getItemType(value: Int?): NewItemType? {
            return NewItemType.entries.find { it.getValue() == value }
        }
    }
}
