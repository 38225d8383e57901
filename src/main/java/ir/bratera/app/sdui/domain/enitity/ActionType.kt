/*
 * Kinds of action, from navigation and toasts to API calls, with NONE for no action.
 */
package ir.bratera.app.sdui.domain.enitity

enum class ActionType {
    NONE,
    NAVIGATION,
    BACK,
    UPDATE_UI,
    TOAST,
    RELOAD,
    REMOVE_FROM_LIST,
    SHOW_BOTTOM_SHEET,
    API_CALL
}
