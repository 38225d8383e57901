/*
 * Lists promotion kinds as constants with no serialized names, so matching depends on their exact
 * spelling.
 */
package ir.bratera.app.feature.submitreview.data.model

enum class ProductPromotionTypeModel {
    DAILY,
    DAILY_OFFER_CITY,
    WEEKLY,
    SLASH_IT,
    FREEBIES,
    GROUP_BUY,
    GROUP_BUY_EXPERIMENT,
    VENDOR_DAILY,
    CAMPAIGN_1111,
    WEEKEND_SALES,
    FLASH_SALES_NOW
}
