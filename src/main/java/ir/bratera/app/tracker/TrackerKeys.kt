/*
 * Holds the string keys for tracking: event names such as USER_VIEWED, which is passed as
 * eventName to event.send, and other values such as tab and link names. Comment markers group them
 * by app area. Each key is a compile-time const, so its value is inlined at every use, and a
 * change takes effect only where the using code is rebuilt.
 */
package ir.bratera.app.tracker

/**
 * An object, so keys are read as TrackerKeys.NAME without any instance.
 */
object TrackerKeys {
    //begin system events
    const val APP_OPEN = "app_open"
    const val PAGE_VIEW = "page_view"
    /**
     * The value is app_in_background, so searching the recorded data for the key name will not
     * find it.
     */
    const val App_Pause = "app_in_background"

    //end system
    //begin market
    const val PRODUCTS_TAB = "products"
    const val COMMENTS_TAB = "reviews"
    const val ABOUT_TAB = "about"
    const val TAB_VIEW = "vendor_tab_view"
    const val CLICK_ON_VENDOR_DETAILS_TAB = "click_on_vendor_tabs"

    const val VENDOR_CONVERSATION_CLICK = "vendor_conversation_clicked"
    const val PROFILE_CONVERSATION_CLICK = "profile_conversation_clicked"
    const val PRODUCT_SEARCH_CLICK = "product_search_click"
    const val SHELF_VIEW = "shelf_view"
    /**
     * These two values use hyphens, and one has a capital letter, so anything matching them must
     * use the exact string.
     */
    const val SHELF_CLICK = "Shelf-click"
    const val SHELF_DROPDOWN_CLICK = "shelve-dropdown-click"
    const val TP_CARD_CLICK = "tp_card_click"
    const val TP_ADD_TO_BASKET_FROM_URL = "tp_add_to_basket_from_url"
    /**
     * userViewed in TrackerEventUserViewed passes this key as its eventName.
     */
    const val USER_VIEWED = "user_view"
    const val CLICK_ON_LIST_USER = "click_on_list_user"
    const val EXPLORE_LANDING_VIEW = "explore_landing_view"
    const val ORDER_FLOAT_BUTTON_CLICK = "order_float_button_click"

    //end market

    //begin auth
    const val MODAL_CLICK = "modal_click"
    /**
     * The key says modal, but the value recorded is popup_view.
     */
    const val MODAL_OFFER = "popup_view"
    const val MODAL_REVIEW = "modal_review"
    const val EMAIL = "email_submitted"

    //end auth

    //begin product
    const val ADD_REVIEW = "add_review_view"
    const val VENDOR_VIEWED = "vendor_view"
    const val REVIEWED_VIEW = "reviewed_view"
    const val PRODUCT_REVIEW_VIEW = "product_reviews_view"
    const val UNREVIEWS_VIEW = "unrevieweds_view"
    const val ADD_TO_CART = "add_to_cart"
    const val PRODUCT_VIEWED = "product_view"

    //end product

    //begin cart
    const val PAYMENT = "payment"
    const val PAYMENT_FAILED = "payment_failed"
    const val PURCHASE = "purchase"

    //begin profile
    const val ADD_PRODUCT_REVIEW = "add_product_review"
    const val REMOVE_REVIEW = "review_remove"
    const val PROFILE_SETTING = "profile_setting"
    const val SETTING_VIEW = "setting_view"
    const val ADD_ADDRESS = "add_address"
    const val REMOVE_ADDRESS = "remove_address"

    //end cart

    //end profile
    //begin properties
    const val REMINDER_PRODUCT_CLICK = "back_in_stock_subscribed"
    const val REMOVE_REMINDER_PRODUCT_CLICK = "back_in_stock_unsubscribed"
    const val TOGGLE_HOME_THEME_CLICK = "toggle_home_theme_click"
    //end properties

    //begin chat
    const val CHAT_OPEN = "chat_open"
    /**
     * This key sits in the chat group, but its value is product_price_chart_click.
     */
    const val PRICE_CHART_CLICK = "product_price_chart_click"
    const val CHAT_TOOLBAR_CLICK = "chat_toolbar_clicked"
    const val CHAT_RULES_CLICK = "chat_rules_clicked"
    const val CHAT_VENDOR_MESSAGE_CLICK = "chat_vendor_message_clicked"
    const val CHAT_SHOW_VENDOR_CLICK = "chat_show_vendor_clicked"
    const val CHAT_BACK_CLICK = "chat_back_clicked"
    const val CANCEL_SELECTED_CHAT_CLICK = "cancel_selected_chat_clicked"
    const val CHAT_PRODUCT_ADD_TO_CART_CLICK = "chat_product_add_to_cart_clicked"
    const val CHAT_CLICK = "chat_clicked"
    const val CHAT_DELETED_CLICK = "chat_deleted_clicked"
    //end chat

    const val PUSH_NOTIF_VIEW = "push_notif_view"
    const val CLICK_ON_REVIEW_USER = "click_on_review_user"
    const val CLICK_ON_VENDOR_CONTACT_LINK = "click_on_vendor_contact_links"
    /**
     * These four are bare platform names with no event suffix, listed right after
     * CLICK_ON_VENDOR_CONTACT_LINK.
     */
    const val INSTAGRAM_LINK = "instagram"
    const val TELEGRAM_LINK = "telegram"
    const val BALE_LINK = "bale"
    const val EITTA_LINK = "eitta"
    //begin checkout
    const val COUPON_CODE_COPY = "coupon_code_copied"
    const val CUSTOMER_SATISFACTION = "customer_satisfaction"
    const val EXPLORE_MORE_CLICK = "explore_more"
    const val VENDOR_MORE_INFO = "vendor_more_info"
    const val WHEEL_CLICKED = "wheel_clicked"
    //end checkout

    //begin product search
    const val ORDER_SEARCH = "order_search"
    const val ORDER_SEARCH_CLICKED = "order_search_clicked"
    const val ORDER_SEARCH_RESULT_CLICKED = "order_search_result_click"
    const val ORDER_PROBLEM_STATUS_CLICKED = "order_problem_status_clicked"
    const val ORDER_RECEIVED_STATUS_CLICKED = "order_received_status_clicked"

    /**
     * This key sits in the product search group, though its value concerns experiments.
     */
    const val VIEWED_EXPERIMENT = "viewed_experiment"
    //end product search

    // start abandon card

    const val PDP_BUTTON_CLICK = "pdp_button_click"

    // start notification tracker
    const val NOTIFICATION_PAGE_LOAD = "notification_page_load"
    const val NOTIFICATION_SETTING_CLICK = "notification_setting_click"
    const val NOTIFICATION_REACHABILITY = "notification_reachability"
    const val NOTIFICATION_CATEGORY_VIEW = "notification_category_view"
    const val NOTIFICATION_TAB_VIEW = "notification_tab_view"
    const val NOTIFICATION_ITEM_VIEW = "notification_item_view"
    const val NOTIFICATION_COUPON_COPY = "notification_coupon_copy"
    // end notification tracker

    // start splash screen tracker
    const val SPLASH_VIEW = "app_splash_view"
    const val SPLASH_CLICK = "app_splash_click"
    const val SPLASH_SKIP = "app_splash_skip"
    // end splash screen tracker
}
