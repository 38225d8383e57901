/*
 * Enumerates product promotion kinds; each constant's built-in name gives its text, and valueOf
 * maps that text back, throwing on unknown strings.
 */
package ir.bratera.app.product.model

enum class ProductPromotionTypeModel(name: String) {
    DAILY("DAILY"),
    DAILY_OFFER_CITY("DAILY_OFFER_CITY"),
    WEEKLY("WEEKLY"),
    SLASH_IT("SLASH_IT"),
    FREEBIES("FREEBIES"),
    GROUP_BUY("GROUP_BUY"),
    GROUP_BUY_EXPERIMENT("GROUP_BUY_EXPERIMENT"),
    VENDOR_DAILY("VENDOR_DAILY"),
    CAMPAIGN_1111("CAMPAIGN_1111"),
    WEEKEND_SALES("WEEKEND_SALES"),
    FLASH_SALES_NOW("FLASH_SALES_NOW")
}
