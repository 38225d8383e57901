/*
 * Lists the fixed category tabs, pairing each display title with a category key and a drawable
 * icon resource.
 */
package ir.bratera.app.explore.ui.dailyoff.model

import ir.bratera.app.R

/**
 * Declaration order sets both the page count and the page order in CategoryProductsPagerAdapter.
 * categoryName is the key handed to ExploreMoreFragment, and icon holds a drawable resource id.
 */
enum class CategoryTabsEnum(val title: String, val categoryName: String, val icon: Int) {
    FOOD("مواد غذایی", "general-ads-food", R.drawable.ic_daily_off_cate_food),
    APPAREL("مد و پوشاک", "general-ads-apparel", R.drawable.ic_daily_off_cate_fasion),
    HERBAL("عطاری", "general-ads-herbal", R.drawable.ic_daily_off_cate_health),
    HEALTH_BEAUTY("آرایشی و بهداشتی", "general-ads-health-beauty", R.drawable.ic_daily_off_cate_makeup),
    HOME_KITCHEN("خانه و آشپزخانه", "general-ads-home-kitchen", R.drawable.ic_daily_off_cate_kitchen),
    HANDICRAFTS("صنایع دستی", "general-ads-handicrafts", R.drawable.ic_daily_off_cate_handmade),
    CULTURAL_EDUCATIONAL(
        "فرهنگی، آموزشی و سرگرمی",
        "general-ads-cultural-educational",
        R.drawable.ic_daily_off_cate_cultural
    ),
    SPORT_TRAVEL("ورزش و سفر", "general-ads-sport-travel", R.drawable.ic_daily_off_cate_sport),
    OTHER("سایر", "general-ads-other", R.drawable.ic_other)
}
