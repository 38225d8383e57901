/*
 * Maps the string type keys that identify explore components to enum constants, so callers can
 * branch on a closed set instead of raw strings. The companion lookup turns an incoming key into a
 * constant, or into null when the key is unknown.
 */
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
    WISH_LIST("wishlist_horizontal"),
    MODAL_NIGHTLY("modal_nightly"),
    MODALS_DISCOUNT_COUPON("modal_discount_coupon"),
    MODALS_DISCOUNT_COUPON_IMAGE("modal_discount_coupon_image"),
    MODALS_DISCOUNT_TIMEBASE("modal_discount_timebase"),
    MODALS_DISCOUNT_TIMEBASE_IMAGE("modal_discount_timebase_image"),
    MODALS_IMAGE("modal_image"),
    EMAIL_POPUP("email_popup"),
    DISCOUNT_POPUP("discount_popup"),
    // The group-buy landing's on-boarding panel and its tabs (values guessed from the names).
    TP_LANDING_ON_BOARDING("tp_landing_on_boarding"),
    TP_LANDING_ON_TABS("tp_landing_on_tabs");

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose value equals type
         * exactly, case included. For example, "single_slider" gives SINGLE_SLIDER, while
         * "Single_Slider" or null gives null, since every constant holds a non-null value.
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
