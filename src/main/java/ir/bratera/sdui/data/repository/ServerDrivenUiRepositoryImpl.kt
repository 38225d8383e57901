/*
 * Turns server-driven UI responses into UIComponent trees and passes the repository's remote and
 * local calls through. addData picks a component by uiType. It first stores the node's attributes
 * in the shared attributeList through setNameAndAttr, then builds its actions with
 * getActionForView, then calls a mapToXxx function that receives the same map. mapData and
 * mapMutableData walk child lists, bind each child to its items and recurse through addData. The
 * page and pagination flows hand raw states to an emitter or to PaginationStateCollector, and
 * attributeList stays shared across all of this until deleteRepoAttr clears it or a pagination
 * page has been emitted.
 */
package ir.bratera.sdui.data.repository

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.app.sdui.data.datasource.local.ServerDrivenUiLocalDatasource
import ir.bratera.sdui.data.datasource.ApiCallActionRequestBody
import ir.bratera.sdui.data.datasource.ApiCallActionResponseEntity
import ir.bratera.sdui.data.datasource.AttrData
import ir.bratera.sdui.data.datasource.Body
import ir.bratera.sdui.data.datasource.Event
import ir.bratera.sdui.data.datasource.Item
import ir.bratera.sdui.data.datasource.PageAttribute
import ir.bratera.sdui.data.datasource.ServerDrivenUIEntityRemoteEntityItem
import ir.bratera.sdui.data.datasource.ServerDrivenUIRemoteDatasource
import ir.bratera.sdui.data.datasource.Type
import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.enitity.ActionResEntities
import ir.bratera.sdui.domain.enitity.ActionType
import ir.bratera.app.sdui.domain.enitity.EventType
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.repository.PaginationViewEntity
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import ir.bratera.sdui.domain.usecase.ScaffoldEntity
import ir.bratera.sdui.domain.usecase.ServerDrivenUiPageEntity
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.entity.BoxUI
import ir.bratera.sdui.presentation.entity.ButtonUI
import ir.bratera.sdui.presentation.entity.CardUI
import ir.bratera.sdui.presentation.entity.CheckBoxUI
import ir.bratera.sdui.presentation.entity.ColumnUI
import ir.bratera.sdui.presentation.entity.DividerUI
import ir.bratera.sdui.presentation.entity.ExpandableTextViewUI
import ir.bratera.sdui.presentation.entity.GridUI
import ir.bratera.sdui.presentation.entity.HorizontalListUI
import ir.bratera.sdui.presentation.entity.ImageUI
import ir.bratera.sdui.presentation.entity.ProductCardImageUI
import ir.bratera.sdui.presentation.entity.ProductCardNameUI
import ir.bratera.sdui.presentation.entity.ProductCardPriceUI
import ir.bratera.sdui.presentation.entity.ProductCardReviewUI
import ir.bratera.sdui.presentation.entity.ProductCardVendorUI
import ir.bratera.sdui.presentation.entity.RadioButtonUI
import ir.bratera.sdui.presentation.entity.RateBarUI
import ir.bratera.sdui.presentation.entity.RowUI
import ir.bratera.sdui.presentation.entity.SeekBarUI
import ir.bratera.sdui.presentation.entity.SwitchUI
import ir.bratera.sdui.presentation.entity.TextFieldUI
import ir.bratera.sdui.presentation.entity.TextUI
import ir.bratera.sdui.presentation.entity.VerticalListUI
import ir.bratera.sdui.presentation.mapper.mapToBoxUI
import ir.bratera.sdui.presentation.mapper.mapToButtonUI
import ir.bratera.sdui.presentation.mapper.mapToCardUI
import ir.bratera.sdui.presentation.mapper.mapToCheckBoxUI
import ir.bratera.sdui.presentation.mapper.mapToColumnUI
import ir.bratera.sdui.presentation.mapper.mapToDividerUI
import ir.bratera.sdui.presentation.mapper.mapToExpandableTextViewUI
import ir.bratera.sdui.presentation.mapper.mapToGridListUI
import ir.bratera.sdui.presentation.mapper.mapToHorizontalListUI
import ir.bratera.sdui.presentation.mapper.mapToImageUI
import ir.bratera.sdui.presentation.mapper.mapToProductCardImageUI
import ir.bratera.sdui.presentation.mapper.mapToProductCardNameUI
import ir.bratera.sdui.presentation.mapper.mapToProductCardPriceUI
import ir.bratera.sdui.presentation.mapper.mapToProductCardReviewUI
import ir.bratera.sdui.presentation.mapper.mapToProductCardVendorUI
import ir.bratera.sdui.presentation.mapper.mapToRadioButtonUI
import ir.bratera.sdui.presentation.mapper.mapToRateBarUI
import ir.bratera.sdui.presentation.mapper.mapToRowUI
import ir.bratera.sdui.presentation.mapper.mapToSeekBarUI
import ir.bratera.sdui.presentation.mapper.mapToSwitchUI
import ir.bratera.sdui.presentation.mapper.mapToTextFieldUI
import ir.bratera.sdui.presentation.mapper.mapToTextUI
import ir.bratera.sdui.presentation.mapper.mapToVerticalListUI
import ir.bratera.sdui.presentation.ui.ActionHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Turns a server action name into an ActionType by exact, case-sensitive match. Any unlisted name,
 * and null, give ActionType.NONE, so "Back" or "reload " with a trailing space both map to NONE.
 */
fun getActionType(name: String?): ActionType {
    return when (name) {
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
 * Turns an event name into an EventType by exact match on the upper-case names. Lower-case "tap",
 * any unlisted name and null all give EventType.NONE.
 */
fun getEventType(name: String?): EventType {
    return when (name) {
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
 * Copies the page colors into a ScaffoldEntity. On a null PageAttribute both colors are null; the
 * call does not fail.
 */
fun PageAttribute?.mapToScaffoldEntity() = ScaffoldEntity(
    backgroundColor = this?.backgroundColor,
    contentColor = this?.contentColor
)

/**
 * Builds the typed result for one action from its body, keeping only the body fields that the type
 * uses. For example, NAVIGATION keeps path, popBackstack and sources, while TOAST keeps only
 * value. The when is an expression over every ActionType with no else, so adding an ActionType
 * value will not compile until a branch is added here. A null receiver gives an entity whose
 * fields are all null, and NONE ignores the body entirely.
 */
fun Body?.toActionResEntities(actionType: ActionType): ActionResEntities{
    return when(actionType){
        ActionType.NONE -> ActionResEntities.NoneActionEntity()
        ActionType.NAVIGATION ->ActionResEntities.NavigationActionEntity(this?.path,this?.popBackstack, this?.sources)
        ActionType.API_CALL ->
            ActionResEntities.CallApiActionEntity(this?.actionName,this?.sources)
        // UPDATE_UI carries the body's key and value pair, and TOAST passes that same value field
        // as its only argument.
        ActionType.UPDATE_UI -> ActionResEntities.UpdateUiActionEntity(this?.key,this?.value)
        ActionType.TOAST -> ActionResEntities.ToastActionEntity(this?.value)
        ActionType.BACK -> ActionResEntities.BackActionEntity(this?.backCount)
        ActionType.REMOVE_FROM_LIST -> ActionResEntities.RemoveFromListActionEntity(this?.actionName,this?.indexes)
        ActionType.SHOW_BOTTOM_SHEET -> ActionResEntities.ShowBottomSheetActionEntity(this?.actionName,this?.jsonBody)
        // RELOAD takes the same path and sources as NAVIGATION, plus jsonBody, but not
        // popBackstack.
        ActionType.RELOAD -> ActionResEntities.ReloadActionEntity(this?.path,this?.jsonBody, this?.sources)
        // All product actions share productId, productName and productPrice; only the product-more
        // sheet also takes listingIds.
        ActionType.ADD_TO_BASKET -> ActionResEntities.AddToBasketActionEntity(this?.productId,this?.productName,this?.productPrice)
        ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET -> ActionResEntities.ShowProductMoreOption(this?.productId,this?.productName,this?.productPrice, this?.listingIds)
        ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET -> ActionResEntities.ShowMoreLikeThis(this?.productId,this?.productName,this?.productPrice)
        ActionType.APP_ADD_EVENT -> ActionResEntities.AddEvent(this?.events)
        ActionType.HEALTH_CHECK_CLICK -> ActionResEntities.HealthCheckClick(this?.key)
        // APP_ADD_EVENT reads body.events, while DYNAMIC_EVENT reads the separate
        // body.dynamicEvents field.
        ActionType.DYNAMIC_EVENT -> ActionResEntities.AddDynamicEvent(this?.dynamicEvents)
    }
}

/**
 * Maps each state of the raw action responses to view action entities (ServerDrivenUiActionFlow);
 * a missing flow gives an empty one.
 */
private fun Flow<ServerDrivenUiDataState<List<ApiCallActionResponseEntity>>>?.callServerDrivenUIActionMapped():
    Flow<ServerDrivenUiDataState<List<ViewActionEntity>>> = ServerDrivenUiActionFlow(this ?: emptyFlow())

/**
 * Every mapping step goes through attributeList, so one instance's map holds the attributes of
 * everything it has mapped until the map is cleared. The remote datasource is internal so that
 * PaginationStateCollector can send dynamic log calls through it.
 */
internal class ServerDrivenUiRepositoryImpl @Inject constructor(
    internal val serverDrivenUIRemoteDatasource: ServerDrivenUIRemoteDatasource,
    private val serverDrivenUiLocalDatasource: ServerDrivenUiLocalDatasource
) : ServerDrivenUiRepository {

    // Keys have the form "<name>:<attribute key>", with the name coming from setNameAndAttr, for
    // example "2btn:color". As a Compose snapshot map, reads made during composition see later
    // writes. The same instance is passed to every mapper and returned by getUIComponentAttrs. It
    // is cleared by deleteRepoAttr and by PaginationStateCollector after each page.
    internal val attributeList: SnapshotStateMap<String, String> = mutableStateMapOf()

    // Builds one UIComponent from one raw node and one bound item list. Kotlin evaluates arguments
    // before making a call, so in every branch setNameAndAttr has already written the node's
    // attributes into attributeList before the mapToXxx function reads them.
    private fun addData(
        item: List<Item>?,
        data: ServerDrivenUIEntityRemoteEntityItem?,
        actionName: String,
        listener: ActionHandler,
    ): UIComponent {
        // Only a non-null node can reach a named branch; a null node goes to the null branch.
        return when (data?.uiType) {
            // A missing id becomes "0". The attribute name can still differ from this id, because
            // setNameAndAttr puts the item index in front of it.
            Type.TEXT -> UIComponent.Text(
                id = data.id ?: "0",
                type = data.uiType,
                textUI = getTextUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.IMAGE -> UIComponent.Image(
                id = data.id ?: "0",
                type = data.uiType,
                imageUI = getImageUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            // List-like components get their children through mapMutableData, so the children form
            // a snapshot list that can be changed and observed after mapping. They also keep the
            // node's cursor from configs. The first argument is a new state that starts as false,
            // and the positional null fills the slot after cursor.
            Type.HORIZONTAL_LIST -> UIComponent.HorizontalList(
                mutableStateOf(false),
                id = data.id ?: "0",
                type = data.uiType,
                horizontalListUI = getHorizontalListUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                children = mapMutableData(data.children, item, actionName, listener),
                cursor = data.configs?.cursor,
                null,
                ancestorsIndex = data.ancestorsIndex.orEmpty()
            )

            // Built the same way as the horizontal list; ancestorsIndex is an empty value when the
            // node has none.
            Type.VERTICAL_LIST -> UIComponent.VerticalList(
                mutableStateOf(false),
                id = data.id ?: "0",
                type = data.uiType,
                verticalListUI = getVerticalUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                children = mapMutableData(data.children, item, actionName, listener),
                cursor = data.configs?.cursor,
                null,
                ancestorsIndex = data.ancestorsIndex.orEmpty()
            )

            // Unlike the two lists, the grid passes neither ancestorsIndex nor the extra
            // positional null.
            Type.GRID -> UIComponent.GridList(
                mutableStateOf(false),
                id = data.id ?: "0",
                type = data.uiType,
                gridUI = getGridListUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                children = mapMutableData(data.children, item, actionName, listener),
                cursor = data.configs?.cursor,
            )

            // Containers get their children through mapData as a plain ArrayList. The node's item
            // list is passed down, so a child of an item-bound container is bound to that same
            // item list.
            Type.BOX -> UIComponent.Box(
                id = data.id ?: "0",
                type = data.uiType,
                children = mapData(data.children, item, actionName, listener),
                boxUI = getBoxUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
            )

            Type.CARD -> UIComponent.Card(
                id = data.id ?: "0",
                type = data.uiType,
                children = mapData(data.children, item, actionName, listener),
                cardUI = getCardUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
            )

            Type.COLUMN -> UIComponent.Column(
                id = data.id ?: "0",
                type = data.uiType,
                children = mapData(data.children, item, actionName, listener),
                columnUI = getColumnUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
            )

            Type.ROW -> UIComponent.Row(
                id = data.id ?: "0",
                type = data.uiType,
                children = mapData(data.children, item, actionName, listener),
                rowUI = getRowUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
            )

            Type.BUTTON -> UIComponent.Button(
                id = data.id ?: "0",
                type = data.uiType,
                buttonUI = getButtonUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.TEXT_FIELD -> UIComponent.TextField(
                id = data.id ?: "0",
                type = data.uiType,
                textFieldUI = getTextFieldUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.RADIO_BUTTON -> UIComponent.RadioButton(
                id = data.id ?: "0",
                type = data.uiType,
                radioButtonUI = getRadioButtonUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.RATE_BAR -> UIComponent.RateBar(
                id = data.id ?: "0",
                type = data.uiType,
                rateBarUI = getRateBarUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.SEEK_BAR -> UIComponent.SeekBar(
                id = data.id ?: "0",
                type = data.uiType,
                seekBarUI = getSeekBarUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.CHECK_BOX -> UIComponent.CheckBox(
                id = data.id ?: "0",
                type = data.uiType,
                checkBoxUI = getCheckBoxUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(events = data.events, items = item)
                )
            )

            Type.SWITCH -> UIComponent.Switch(
                id = data.id ?: "0",
                type = data.uiType,
                switchUI = getSwitchUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.EXPANDABLE_TEXT -> UIComponent.ExpandableText(
                id = data.id ?: "0",
                type = data.uiType,
                expandableTextViewUI = getExpandableTextViewUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            Type.DIVIDER -> UIComponent.Divider(
                id = data.id ?: "0",
                type = data.uiType,
                dividerUI = getDividerUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            // A sticky header has no UI entity. It keeps only its attribute name, children and
            // actions, so its attributes can be reached only in attributeList under that name.
            Type.STICKY_HEADER -> UIComponent.StickyHeader(
                id = data.id ?: "0",
                type = data.uiType,
                name = setNameAndAttr(
                    id = data.id,
                    attr = data.attributes,
                    items = item,
                    componentName = actionName
                ),
                children = mapData(data.children, item, actionName, listener),
                actions = getActionForView(data.events, item)
            )

            // Each of the four extra action lists comes from a made-up TAP event whose id is the
            // attribute stored under "<name>:cta_id", ":more_id", ":pm_id" or ":other_id". For
            // example, name "3p" with attribute cta_id = "a7" stores "3p:cta_id" = "a7", so
            // ctaActions holds the actions of the item whose id is "a7". setNameAndAttr runs again
            // for each lookup and rewrites the same keys. A missing key gives a null event id,
            // which matches only items whose id is null.
            Type.PRODUCT_CARD_HORIZONTAL -> UIComponent.ProductCartHorizontal(
                id = data.id ?: "0",
                type = data.uiType,
                name = setNameAndAttr(
                    id = data.id,
                    attr = data.attributes,
                    items = item,
                    componentName = actionName
                ),
                ctaActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":cta_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                moreActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":more_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                pmActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":pm_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                otherActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":other_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                cartActions = getActionForView(data.events, item)
            )

            // Built exactly like the horizontal product card, with the same four attribute lookups
            // and cartActions taken from the node's own events.
            Type.PRODUCT_CARD_VERTICAL -> UIComponent.ProductCartVertical(
                id = data.id ?: "0",
                type = data.uiType,
                name = setNameAndAttr(
                    id = data.id,
                    attr = data.attributes,
                    items = item,
                    componentName = actionName
                ),
                ctaActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":cta_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                moreActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":more_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                pmActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":pm_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                otherActions = getActionForView(
                    events = listOf(
                        Event(
                            id = attributeList[setNameAndAttr(
                                id = data.id,
                                attr = data.attributes,
                                items = item,
                                componentName = actionName
                            ) + ":other_id"],
                            type = "TAP"
                        )
                    ),
                    items = item
                ),
                cartActions = getActionForView(data.events, item)
            )

            // getActionForView runs twice here, so the mapper and the actions field get two
            // separate lists with the same entries.
            Type.PRODUCT_CARD_IMAGE_VERTICAL -> UIComponent.ProductCardImageVertical(
                id = data.id ?: "0",
                type = data.uiType,
                productCardImageUI = getProductCardImageUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                actions = getActionForView(data.events, item)
            )

            // The horizontal image card passes its actions only to the mapper and has no separate
            // actions field.
            Type.PRODUCT_CARD_IMAGE_HORIZONTAL -> UIComponent.ProductCardImageHorizontal(
                id = data.id ?: "0",
                type = data.uiType,
                productCardImageUI = getProductCardImageUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                )
            )

            // The review, vendor, price and name cards use the same double call as the vertical
            // image card.
            Type.PRODUCT_CARD_REVIEW -> UIComponent.ProductCardReview(
                id = data.id ?: "0",
                type = data.uiType,
                productCardReviewUI = getProductCardReviewUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                actions = getActionForView(data.events, item)
            )

            Type.PRODUCT_CARD_VENDOR -> UIComponent.ProductCardVendor(
                id = data.id ?: "0",
                type = data.uiType,
                productCardVendorUI = getProductCardVendorUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                actions = getActionForView(data.events, item)
            )

            Type.PRODUCT_CARD_PRICE -> UIComponent.ProductCardPrice(
                id = data.id ?: "0",
                type = data.uiType,
                productCardPriceUI = getProductCardPriceUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                actions = getActionForView(data.events, item)
            )

            Type.PRODUCT_CARD_NAME -> UIComponent.ProductCardName(
                id = data.id ?: "0",
                type = data.uiType,
                productCardNameUI = getProductCardNameUIEntity(
                    setNameAndAttr(
                        id = data.id,
                        attr = data.attributes,
                        items = item,
                        componentName = actionName
                    ),
                    listener,
                    getActionForView(data.events, item)
                ),
                actions = getActionForView(data.events, item)
            )

            // UNKNOWN and null both get id "0" whatever the node's id is. They skip
            // setNameAndAttr, so none of their attributes reach attributeList.
            Type.UNKNOWN -> UIComponent.Unknown(id = "0", type = Type.UNKNOWN)
            null -> UIComponent.Unknown(id = "0", type = Type.UNKNOWN)
        }

    }

    // Collects the actions of every item whose id matches one of the given events.
    private fun getActionForView(
        events: List<Event>?,
        items: List<Item>?
    ): List<ViewActionEntity> {
        // Every event is compared with every item, so the result is ordered by event first and by
        // item second, and an item that matches two events is added twice. Example: events [{id
        // "e1", TAP}] and items [{id "e1", type "navigation", body with a path}] give one entity
        // with NAVIGATION, TAP and a NavigationActionEntity built from that body. Null events or
        // null items give an empty list.
        val viewActionEntityList = mutableListOf<ViewActionEntity>()
        events?.forEach { event ->
            items?.forEach { item ->
                if (item?.id == event?.id) {
                    // The action type comes from the item and the event type from the event. body
                    // is called through ?., so a missing body leaves actionResEntities null
                    // instead of building an entity with null fields.
                    when (getActionType(item?.type)) {
                        // An unknown or missing action name still adds an entry, with actionType
                        // NONE and, when the body exists, a NoneActionEntity.
                        ActionType.NONE -> {
                            ActionType.NONE.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        // This and the branches below build the same kind of entity; only the
                        // ActionType constant passed in differs.
                        ActionType.NAVIGATION -> {
                            ActionType.NAVIGATION.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.BACK -> {
                            ActionType.BACK.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.UPDATE_UI -> {
                            ActionType.UPDATE_UI.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.TOAST -> {
                            ActionType.TOAST.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.API_CALL -> {
                            ActionType.API_CALL.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.REMOVE_FROM_LIST -> {
                            TODO()
                        }

                        ActionType.RELOAD -> {
                            ActionType.RELOAD.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.SHOW_BOTTOM_SHEET -> {
                            ActionType.SHOW_BOTTOM_SHEET.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET -> {
                            ActionType.APP_MORE_LIKE_THIS_BOTTOM_SHEET.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.ADD_TO_BASKET -> {
                            ActionType.ADD_TO_BASKET.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET -> {
                            ActionType.APP_PRODUCT_MORE_BOTTOM_SHEET.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.APP_ADD_EVENT -> {
                            ActionType.APP_ADD_EVENT.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.HEALTH_CHECK_CLICK -> {
                            ActionType.HEALTH_CHECK_CLICK.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }

                        ActionType.DYNAMIC_EVENT -> {
                            ActionType.DYNAMIC_EVENT.let {
                                viewActionEntityList.add(
                                    ViewActionEntity(
                                        actionType = it,
                                        eventType = getEventType(event?.type),
                                        actionResEntities = item?.body?.toActionResEntities(it)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // A new list on every call, empty when nothing matched.
        return viewActionEntityList
    }

    // A child with item lists is expanded into one component per list; otherwise a single component is built.
    internal fun mapData(
        data: List<ServerDrivenUIEntityRemoteEntityItem?>?,
        items: List<Item>?,
        actionName: String,
        listener: ActionHandler,
    ): ArrayList<UIComponent> =
        ArrayList<UIComponent>().apply {
            // Children are handled in order and the result keeps that order, with one entry for
            // each item list of a child. Example: a child whose items are [[a], [b], [c]], called
            // with items null or empty, gives three components bound to [a], [b] and [c].
            data?.forEach {
                // When the caller passes a non-empty item list, it replaces the child's own items
                // on the child object itself. The child then gives exactly one component bound to
                // the parent's list, and the change stays on the raw node after this call.
                if ((items != null && items.isNotEmpty()))
                    it?.items = listOf(items)
                // Each inner list gives one component. An empty inner list still gives one, but
                // setNameAndAttr then stores none of its attributes, because its item loop never
                // runs.
                if (it?.items != null && it.items?.isNotEmpty() == true) {
                    it.items?.forEach { item ->
                        add(
                            addData(
                                item, it, actionName, listener
                            )
                        )
                    }
                } else {
                    // A child without item lists is built once with no items. A null child also
                    // lands here and becomes Unknown in addData.
                    add(
                        addData(null, it, actionName, listener)
                    )
                }
            }
        }


    // Expands children the same way as mapData, including overwriting each child's items, but
    // collects them into a snapshot state list so that list components can change their children
    // later and readers see the change.
    private fun mapMutableData(
        data: List<ServerDrivenUIEntityRemoteEntityItem?>?,
        items: List<Item>?,
        actionName: String,
        listener: ActionHandler,
    ): SnapshotStateList<UIComponent> =
        mutableStateListOf<UIComponent>().apply {
            data?.forEach {
                if ((items != null && items.isNotEmpty()))
                    it?.items = listOf(items)
                if (it?.items != null && it.items?.isNotEmpty() == true) {
                    it.items?.forEach { item ->
                        add(
                            addData(
                                item, it, actionName, listener
                            )
                        )
                    }
                } else {
                    add(
                        addData(null, it, actionName, listener)
                    )
                }
            }
        }

    // Stores the attributes under "<name>:<key>", where the name is the id prefixed by the item's index.
    private fun setNameAndAttr(
        id: String?,
        attr: List<AttrData>?,
        items: List<Item>?,
        componentName: String
    ): String {
        // A null id falls back to "0", the same fallback that addData uses for the component id.
        var nameAndAttr = id ?: "0"
        // With a non-null list, the name is rebuilt for each item, so the returned name belongs to
        // the last item. A non-null but empty list stores nothing and returns the bare id.
        if (items != null) {
            items.forEach { item ->
                nameAndAttr = (item?.index ?: "").toString() + (id ?: "0")
                // Example: id "btn" with attribute color = "red", and one item with index 2 and id
                // "btn" whose body has key "text" and value "Buy". This stores "2btn:color" =
                // "red" and "2btn:text" = "Buy" and returns "2btn".
                attr?.forEach { data ->
                    attributeList[(nameAndAttr + ":" + data.key)] =
                        data.value
                }
                // Only an item whose id equals the component id writes its body key and value.
                // This step runs after the attribute loop, so a body key that repeats an attribute
                // key wins. A null body value writes nothing.
                if (item?.id == id && item != null) {
                    item.body?.value?.let { value ->
                        attributeList["$nameAndAttr:${item.body?.key}"] = value
                    }
                }
            }
        } else {
            // Without items the name is just the id, giving for example "btn:color" = "red". A
            // later component with the same name overwrites these keys.
            attr?.forEach { data ->
                attributeList["$nameAndAttr:${data.key}"] = data.value
            }
        }

        // The returned name is the prefix under which this call stored its entries.
        return nameAndAttr
    }

    // The datasource is called here, and its flow is only wrapped, not collected. States reach the
    // caller when it collects the result.
    override suspend fun callServerDrivenUIAction(
        actionName: String,
        body: List<ApiCallActionRequestBody>
    ): Flow<ServerDrivenUiDataState<List<ViewActionEntity>>> =
        serverDrivenUIRemoteDatasource.callServerDrivenUIAction(
            actionName = actionName,
            body = body
        ).callServerDrivenUIActionMapped()

    // This helper and each getXxxUIEntity helper below pass the whole shared attributeList, not a
    // filtered copy, together with the name and the node's actions. Each mapper therefore sees
    // every stored entry, including those of other components.
    private fun getBoxUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): BoxUI =
        mapToBoxUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getButtonUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ButtonUI =
        mapToButtonUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getCardUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): CardUI =
        mapToCardUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getCheckBoxUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): CheckBoxUI =
        mapToCheckBoxUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getColumnUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ColumnUI =
        mapToColumnUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getDividerUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): DividerUI =
        mapToDividerUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getExpandableTextViewUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ExpandableTextViewUI =
        mapToExpandableTextViewUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getGridListUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): GridUI =
        mapToGridListUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getHorizontalListUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): HorizontalListUI =
        mapToHorizontalListUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getImageUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ImageUI =
        mapToImageUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    // Used by both image card orientations, so vertical and horizontal image cards go through the
    // same mapper.
    private fun getProductCardImageUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ProductCardImageUI = mapToProductCardImageUI(
        nameAndAttr,
        attributeList,
        actionForView,
        listener
    )

    private fun getProductCardNameUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ProductCardNameUI = mapToProductCardNameUI(
        nameAndAttr,
        attributeList,
        actionForView,
        listener
    )

    private fun getProductCardPriceUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ProductCardPriceUI = mapToProductCardPriceUI(
        nameAndAttr,
        attributeList,
        actionForView,
        listener
    )

    private fun getProductCardReviewUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ProductCardReviewUI = mapToProductCardReviewUI(
        nameAndAttr,
        attributeList,
        actionForView,
        listener
    )

    private fun getProductCardVendorUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): ProductCardVendorUI = mapToProductCardVendorUI(
        nameAndAttr,
        attributeList,
        actionForView,
        listener
    )

    private fun getRadioButtonUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): RadioButtonUI =
        mapToRadioButtonUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getRateBarUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): RateBarUI =
        mapToRateBarUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getRowUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): RowUI =
        mapToRowUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getSeekBarUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): SeekBarUI =
        mapToSeekBarUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getSwitchUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): SwitchUI =
        mapToSwitchUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getTextFieldUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): TextFieldUI =
        mapToTextFieldUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getTextUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): TextUI =
        mapToTextUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    private fun getVerticalUIEntity(
        nameAndAttr: String,
        listener: ActionHandler,
        actionForView: List<ViewActionEntity>,
    ): VerticalListUI =
        mapToVerticalListUI(
            nameAndAttr,
            attributeList,
            actionForView,
            listener
        )

    // Sends one dynamic log call. Unlike the loop in PaginationStateCollector, any exception here
    // reaches the caller.
    override suspend fun callDynamicEvents(url: String, body: Any?) {
        serverDrivenUIRemoteDatasource.callDynamicLog(
            url = url,
            body = body
        )
    }

    // Clears the shared map in place, so anything holding the map returned by getUIComponentAttrs
    // sees it empty.
    override fun deleteRepoAttr() {
        attributeList.clear()
    }

    // Reads from the local datasource only; attributeList is not involved.
    override suspend fun getKeyValueInDataBase(keyData: String) =
        serverDrivenUiLocalDatasource.getKeyValueInDataBase(keyData)

    // Nothing runs until the returned flow is collected, and each collection calls the remote
    // datasource again. If the datasource returns null, the safe call skips collect and the flow
    // completes without emitting. Raw states go to ServerDrivenUiEmitter together with this flow's
    // collector, so its emissions come from the same coroutine as the flow builder.
    override suspend fun getServerDrivenUiData(
        actionName: String, serverDrivenUiBody: ServerDrivenUiBody,
        listener: ActionHandler
    ): Flow<ServerDrivenUiDataState<ServerDrivenUiPageEntity>> =
        flow {
            serverDrivenUIRemoteDatasource.getServerDrivenUIData(
                actionName = actionName,
                serverDrivenUiBody = serverDrivenUiBody
            )?.collect(
                ServerDrivenUiEmitter(
                    flow = this,
                    repository = this@ServerDrivenUiRepositoryImpl,
                    actionName = actionName,
                    listener = listener,
                )
            )
        }

    // Works like getServerDrivenUiData, but raw states go to PaginationStateCollector. It forwards
    // Loading and Error, maps each Success page to a PaginationViewEntity, and clears
    // attributeList after each page.
    override suspend fun getServerDrivenUiPaginationData(
        actionName: String, serverDrivenUiBody: ServerDrivenUiBody,
        listener: ActionHandler
    ): Flow<ServerDrivenUiDataState<PaginationViewEntity>> =
        flow {
            serverDrivenUIRemoteDatasource.getServerDrivenUIPaginationData(
                actionName = actionName,
                serverDrivenUiBody = serverDrivenUiBody
            )?.collect(
                PaginationStateCollector(
                    flowCollector = this,
                    repository = this@ServerDrivenUiRepositoryImpl,
                    actionName = actionName,
                    listener = listener,
                )
            )
        }

    // Emits the live shared map once and then completes. Later changes show up through the map's
    // snapshot state, not as new emissions.
    override fun getUIComponentAttrs(componentName: String): Flow<SnapshotStateMap<String, String>> =
        flowOf(
            attributeList
        )

    // Writes the pair through the local datasource; attributeList is not updated.
    override suspend fun insertKeyValueInDataBase(keyData: String, valueData: String) {
        serverDrivenUiLocalDatasource.insertKeyValueInDataBase(keyData, valueData)
    }
}
