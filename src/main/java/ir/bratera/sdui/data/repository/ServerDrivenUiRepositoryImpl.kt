package ir.bratera.sdui.data.repository

import ir.bratera.sdui.data.datasource.Body
import ir.bratera.sdui.data.datasource.PageAttribute
import ir.bratera.sdui.domain.enitity.ActionResEntities
import ir.bratera.sdui.domain.enitity.ActionType
import ir.bratera.sdui.domain.enitity.EventType
import ir.bratera.sdui.domain.usecase.ScaffoldEntity

/**
 * Exact, case-sensitive match. Unknown names and null both map to NONE, so a new server action is
 * ignored instead of failing.
 */
fun String?.getActionType(): ActionType {
    return when (this) {
        "server_action_call" -> ActionType.API_CALL
        "back" -> ActionType.BACK
        "navigation" -> ActionType.NAVIGATION
        "dynamic_event" -> ActionType.DYNAMIC_EVENT
        "update_ui" -> ActionType.UPDATE_UI
        "app_add_to_cart" -> ActionType.ADD_TO_BASKET
        "toast" -> ActionType.TOAST
        "bottom_sheet" -> ActionType.SHOW_BOTTOM_SHEET
        "app_product_more_bottom_sheet" -> ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET
        "app_more_like_this_bottom_sheet" -> ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET
        "reload" -> ActionType.RELOAD
        "app_add_event" -> ActionType.APP_ADD_EVENT
        "health_check_click" -> ActionType.HEALTH_CHECK_CLICK
        null -> ActionType.NONE
        else -> { ActionType.NONE }
    }
}
/**
 * Names must be upper case. Any other spelling, including lower case, maps to NONE.
 */
fun String?.getEventType(): EventType {
    return when (this) {
        "TAP" -> EventType.TAP
        "PRESS" -> EventType.PRESS
        "LONG_PRESS" -> EventType.LONG_PRESS
        "DOUBLE_TAP" -> EventType.DOUBLE_TAP
        "ON_KEYBOARD_DONE" -> EventType.ON_KEYBOARD_DONE
        "ON_KEYBOARD_GO" -> EventType.ON_KEYBOARD_GO
        "ON_KEYBOARD_SEARCH" -> EventType.ON_KEYBOARD_SEARCH
        "ON_KEYBOARD_SEND" -> EventType.ON_KEYBOARD_SEND
        "ON_KEYBOARD_NEXT" -> EventType.ON_KEYBOARD_NEXT
        "ON_KEYBOARD_PREVIOUS" -> EventType.ON_KEYBOARD_PREVIOUS
        "IMMEDIATELY" -> EventType.IMMEDIATELY
        null -> EventType.NONE
        else -> { EventType.NONE }
    }
}

/**
 * A null attribute still yields a ScaffoldEntity with both colors null. contentColor feeds
 * textColor.
 */
fun PageAttribute?.mapToScaffoldEntity() = ScaffoldEntity(
    backgroundColor = this?.backgroundColor,
    textColor = this?.contentColor
)

/**
 * The when is exhaustive, so a new ActionType will not compile until it is mapped here. A null
 * body still yields an entity whose fields are all null.
 */
fun Body?.toActionResEntities(actionType: ActionType): ActionResEntities{
    return when(actionType){
        ActionType.NONE -> ActionResEntities.NoneActionEntity()
        ActionType.NAVIGATION ->ActionResEntities.NavigationActionEntity(this?.path,this?.popBackstack, this?.sources)
        ActionType.API_CALL ->
            ActionResEntities.CallApiActionEntity(this?.actionName,this?.sources)
        ActionType.UPDATE_UI -> ActionResEntities.UpdateUiActionEntity(this?.key,this?.value)
        ActionType.TOAST -> ActionResEntities.ToastActionEntity(this?.value)
        ActionType.BACK -> ActionResEntities.BackActionEntity(this?.backCount)
        // getActionType never returns REMOVE_FROM_LIST, so this branch is reached only when a
        // caller passes it directly.
        ActionType.REMOVE_FROM_LIST -> ActionResEntities.RemoveFromListActionEntity(this?.actionName,this?.indexes)
        ActionType.SHOW_BOTTOM_SHEET -> ActionResEntities.ShowBottomSheetActionEntity(this?.actionName,this?.jsonBody)
        ActionType.RELOAD -> ActionResEntities.ReloadActionEntity(this?.path,this?.jsonBody, this?.sources)
        ActionType.ADD_TO_BASKET -> ActionResEntities.AddToBasketActionEntity(this?.productId,this?.productName,this?.productPrice)
        ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET -> ActionResEntities.ShowProductMoreOption(this?.productId,this?.productName,this?.productPrice, this?.listingIds)
        ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET -> ActionResEntities.ShowMoreLikeThis(this?.productId,this?.productName,this?.productPrice)
        ActionType.APP_ADD_EVENT -> ActionResEntities.AddEvent(this?.events)
        ActionType.HEALTH_CHECK_CLICK -> ActionResEntities.HealthCheckClick(this?.key)
        ActionType.DYNAMIC_EVENT -> ActionResEntities.AddDynamicEvent(this?.dynamicEvents)
    }
}
