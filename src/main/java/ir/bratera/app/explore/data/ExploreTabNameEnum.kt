/*
 * Pairs each explore tab constant with its tab name string, held in a mutable property.
 */
package ir.bratera.app.explore.data

enum class ExploreTabNameEnum(var tabName: String) {
    ACCOUNT("customer-profile"),
    EMPTY_CART("empty-cart"),
    SUCCESSFUL_PAYMENT("successful-payment"),
    GENERAL("general"),
    DISCOUNT("discount"),
    BAZARGARMI("bazargarmi");
}
