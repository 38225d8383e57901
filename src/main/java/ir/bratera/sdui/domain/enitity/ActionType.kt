package ir.bratera.sdui.domain.enitity

/**
 * What a server-driven action does; the repository maps the server's action names onto these.
 */
enum class ActionType {
    NONE,
    NAVIGATION,
    BACK,
    UPDATE_UI,
    TOAST,
    RELOAD,
    REMOVE_FROM_LIST,
    SHOW_BOTTOM_SHEET,
    API_CALL,
    ADD_TO_BASKET,
    APP_PRODUCT_MORE_BOTTOM_SHEET,
    APP_MORE_LIKE_THIS_BOTTOM_SHEET,
    APP_ADD_EVENT,
    HEALTH_CHECK_CLICK,
    DYNAMIC_EVENT
}
