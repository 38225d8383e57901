/*
 * Pairs each explore category constant with a string key held in a mutable property. Several keys
 * differ from their constant names, such as CREDIT.
 */
package ir.bratera.app.explore.data

enum class ExploreCategoryEnum(var category: String) {
    NONE(""),
    GENERAL("general"),
    PROMOTION("promotion"),
    TAXONOMY("taxonomy"),
    LANDING("landings"),
    BACKGROUND("background"),
    COLLECTION("collection"),
    CITY("city"),
    CREDIT("vendor"),
    DAILYOFF_PRODUCT("dailyoff-product"),
    BAZARGARMI("bazargarmi");
}
