/*
 * Maps numeric codes to explore item kinds; getItemType returns null for a null code or an
 * unmatched one.
 */
package ir.bratera.app.explore.model.explore

enum class ItemType(val value: Int){
    CUSTOM(1000),
    PRODUCT(2971),
    VENDOR(2972),
    USEFUL_REVIEW(1313);
    companion object{
        fun getItemType(value: Int?): ItemType? {
            return entries.firstOrNull {
                it.value == value
            }
        }
    }
}
