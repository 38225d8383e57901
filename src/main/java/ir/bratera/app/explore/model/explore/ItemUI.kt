package ir.bratera.app.explore.model.explore

enum class ItemUI(val value: String?) {
    BANNER_SLIDER("banner_banner_slider"),
    BANNER_TRIPLE("banner_banner_tripple"),
    DAILY_OFF_CATEGORY_PRODUCTS("daily_off_category_products"),
    CATEGORY_LANDING_HORIZONTAL("horizontal_category_view"),
    CATEGORY_HORIZONTAL("horizontal_category_view_home"),
    TIMELY("horizontal_product_timely"),
    POPULAR("horizontal_product_popular"),
    QUICK_ACCESS("horizontal_quick_access"),
    USEFUL_REVIEWS("horizontal_review"),
    VENDOR_CHAT("horizontal_vendor_with_chat"),
    HORIZONTAL_VIDEO_SLIDE("horizontal_video_slide"),
    LIVE_SHOPPING("live_shopping_component"),
    SINGLE_SLIDER("single_slider"),
    VERTICAL_PRODUCT("vertical_product_timely"),
    VIDEO("video_view_single"),
    SPLASH("app_splash"),
    WISH_LIST("wishlist_horizontal");

    companion object {
        /**
         * Matches the exact, case-sensitive value and returns the first hit. Returns null for a
         * null or unknown type, since no entry has a null value.
         */
        fun getItemUi(type: String?): ItemUI? {
            entries.forEach { item ->
                if (item.value == type)
                    return item
            }
            return null
        }
    }
}
