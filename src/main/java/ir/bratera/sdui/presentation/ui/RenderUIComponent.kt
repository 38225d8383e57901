/*
 * Renders a server-driven UI component tree in Compose by matching each UIComponent subtype to a
 * uikit view. Container types (both list kinds, grid, box, card, column and row) call
 * RenderUIComponent again for each child. Each nested call receives the same actionHandler and the
 * same three optional callbacks, so every level reports to one set of handlers. Input widgets
 * report edits through onViewValueChanged, keyed by names taken from their UI models, while
 * buttons and several product card views receive actionHandler directly. The two list types keep
 * their LazyListState on the component object and ask for more data when composition reaches a
 * child near the end of the list.
 */
package ir.bratera.sdui.presentation.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import ir.bratera.app.sdui.presentation.ui.uikit.TextView
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.presentation.ui.uikit.BoxView
import ir.bratera.sdui.presentation.ui.uikit.ButtonView
import ir.bratera.sdui.presentation.ui.uikit.CardView
import ir.bratera.sdui.presentation.ui.uikit.CheckBoxView
import ir.bratera.sdui.presentation.ui.uikit.ColumnView
import ir.bratera.sdui.presentation.ui.uikit.DividerView
import ir.bratera.sdui.presentation.ui.uikit.ExpandableTextView
import ir.bratera.sdui.presentation.ui.uikit.GridView
import ir.bratera.sdui.presentation.ui.uikit.HorizontalListView
import ir.bratera.sdui.presentation.ui.uikit.ImageView
import ir.bratera.sdui.presentation.ui.uikit.ProductCardImageHorizontalView
import ir.bratera.sdui.presentation.ui.uikit.ProductCardImageVerticalView
import ir.bratera.sdui.presentation.ui.uikit.ProductCardNameView
import ir.bratera.sdui.presentation.ui.uikit.ProductCardPriceView
import ir.bratera.sdui.presentation.ui.uikit.ProductCardReviewView
import ir.bratera.sdui.presentation.ui.uikit.ProductCardVendorView
import ir.bratera.sdui.presentation.ui.uikit.RadioButtonView
import ir.bratera.sdui.presentation.ui.uikit.RateBarView
import ir.bratera.sdui.presentation.ui.uikit.RowView
import ir.bratera.sdui.presentation.ui.uikit.SeekBarView
import ir.bratera.sdui.presentation.ui.uikit.SwitchView
import ir.bratera.sdui.presentation.ui.uikit.TextFieldView
import ir.bratera.sdui.presentation.ui.uikit.VerticalListView

/**
 * A null component composes nothing. Each callback is optional, and a missing one makes the
 * matching report a no-op because it is called with the safe-call operator.
 */
@Composable
fun RenderUIComponent(
    component: UIComponent? = null,
    actionHandler: ActionHandler,
    onLoadMoreVerticalList: ((UIComponent.VerticalList) -> Unit)? = null,
    onLoadMoreHorizontalList: ((UIComponent.HorizontalList) -> Unit)? = null,
    onViewValueChanged: ((key: String, value: Any) -> Unit)? = null,

) {

    // Inside the branches, `it` is smart-cast to the matched subtype, so each branch can read that
    // subtype's UI model and children directly.
    component?.let {
        when (it) {
            is UIComponent.Text -> TextView(it)
            is UIComponent.Image -> ImageView(it)
            is UIComponent.VerticalList -> {


                // Pagination stays on unless the cursor explicitly says "false"
                val hasPagination =
                    it.cursor?.get("has_pagination")?.toString()?.replace("\"", "") != "false"

                // The list state is created only while the component has none and is then stored
                // on the component itself. Later renders of the same component object reuse it,
                // which keeps the scroll position, and the `!!` below depends on this assignment
                // having run first.
                if (it.state == null) it.state = rememberLazyListState()

                // The UI model is copied instead of changed in place, with the parsed pagination
                // flag and the current loading value added, so the stored verticalListUI keeps its
                // original values.
                VerticalListView(
                    verticalList = it.verticalListUI.copy(
                        hasPagination = hasPagination,
                        isLoading = it.loading.value
                    ),
                    items = it.children,
                    state = it.state!!
                ) { index: Int, component: Any? ->

                    if (component is UIComponent) {
                        // Children that are not UIComponent instances are skipped, and nested
                        // lists report load-more through the same callbacks as this list.
                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }
                    // Load more fires when the composed index plus paginationIndexItem equals the
                    // last child index. For example, with 20 children (lastIndex 19) and
                    // paginationIndexItem 3, it fires at index 16. When children is null,
                    // lastIndex is null and the comparison is never true. Because the check runs
                    // on every composition of that item, the callback has to set loading, or it
                    // can fire again.
                    if ((index + it.verticalListUI.paginationIndexItem
                                == it.children?.lastIndex) &&
                        !it.loading.value && hasPagination
                    ) onLoadMoreVerticalList?.invoke(it)

                }
            }

            is UIComponent.HorizontalList -> {

                // Quotes are stripped before comparing, so both a quoted and a bare false value
                // turn pagination off. A missing cursor or a missing key leaves pagination on.
                val hasPagination =
                    it.cursor?.get("has_pagination")?.toString()?.replace("\"", "") != "false"

                // Same rule as the vertical list: the state is created once, stored on the
                // component, and must exist before the `!!` below.
                if (it.state == null) it.state = rememberLazyListState()

                // The horizontal list uses a fixed offset of one from the end, unlike the vertical
                // list, which takes its offset from paginationIndexItem.
                HorizontalListView(
                    horizontalList = it.horizontalListUI.copy(
                        hasPagination = hasPagination,
                        isLoading = it.loading.value
                    ),
                    list = it.children,
                    state = it.state!!
                ) { index: Int, component: Any? ->

                    if (component is UIComponent) {
                        // The recursion passes every callback down unchanged, so a list nested
                        // inside a horizontal list still reports to the top-level handlers.
                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }
                    // Load more fires while the second-to-last child is composed. For example,
                    // with 10 children (lastIndex 9), it fires at index 8. It is skipped while
                    // loading or when pagination is off.
                    if ((index + 1 == it.children?.lastIndex) && !it.loading.value && hasPagination) {
                        onLoadMoreHorizontalList?.invoke(it)
                    }
                }
            }

            is UIComponent.Box -> {

                // Children are composed in list order inside BoxView's content lambda, and a null
                // children list leaves the box empty.
                BoxView(
                    box = it.boxUI
                ) {

                    // Each child gets a full RenderUIComponent call, so any subtype can appear
                    // inside a box, including more containers.
                    it.children?.forEach { component ->

                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }

                }
            }

            is UIComponent.GridList -> {
                // GridView hands back items of any type, and the check below accepts null. A null
                // item reaches RenderUIComponent as a null component and composes nothing.
                GridView(
                    grid = it.gridUI,
                    list = it.children
                ) { component ->
                    if (component is UIComponent?) {
                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }
                }
            }

            is UIComponent.Card -> {

                // Works like the box branch: children render in order inside CardView's content,
                // and a null children list renders an empty card.
                CardView(
                    card = it.cardUI
                ) {

                    it.children?.forEach { component ->

                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }

                }

            }

            is UIComponent.Unknown -> {}
            is UIComponent.Column -> {

                // Children are rendered in order inside ColumnView's content lambda, with the same
                // callbacks passed down.
                ColumnView(
                    column = it.columnUI
                ) {

                    it.children?.forEach { component ->

                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }

                }

            }

            is UIComponent.Row -> {
                // Children are rendered in order inside RowView's content lambda, and a null
                // children list yields an empty row.
                RowView(
                    row = it.rowUI
                ) {
                    it.children?.forEach { component ->
                        RenderUIComponent(
                            component = component,
                            onLoadMoreVerticalList = onLoadMoreVerticalList,
                            onLoadMoreHorizontalList = onLoadMoreHorizontalList,
                            onViewValueChanged = onViewValueChanged,
                            actionHandler = actionHandler
                        )
                    }

                }

            }

            is UIComponent.Button -> {

                // The button's onClick is replaced with the shared actionHandler, so any onClick
                // value already in buttonUI is not used.
                ButtonView(
                    button = it.buttonUI.copy(
                        onClick = actionHandler
                    )
                )
            }

            is UIComponent.TextField -> {

                // Each text change is reported under textFieldUI.name, and the key stays the same
                // for the life of the model.
                TextFieldView(
                    textField = it.textFieldUI
                ) { text ->
                    onViewValueChanged?.invoke(it.textFieldUI.name, text)
                }
            }

            is UIComponent.RadioButton -> {

                // The checked state is reported under radioButtonUI.name. Radio buttons that share
                // a name therefore write to the same key.
                RadioButtonView(

                    radioButton = it.radioButtonUI
                ) { isChecked ->
                    onViewValueChanged?.invoke(it.radioButtonUI.name, isChecked)
                }

            }

            is UIComponent.RateBar -> {

                // The selected rate is reported under rateBarUI.name.
                RateBarView(

                    rateBarUI = it.rateBarUI
                ) { rate ->
                    onViewValueChanged?.invoke(it.rateBarUI.name, rate)
                }

            }

            is UIComponent.SeekBar -> {
                // One seek bar change produces two reports, because start and end are stored under
                // separate keys from the UI model.
                SeekBarView(
                    seekBarEntity = it.seekBarUI
                ) { start, end ->

                    onViewValueChanged?.invoke(it.seekBarUI.keyStart, start)
                    // End is reported after start, so a listener that reads both keys during the
                    // first call sees the new start together with the old end.
                    onViewValueChanged?.invoke(it.seekBarUI.keyEnd, end)

                }
            }

            is UIComponent.CheckBox -> {

                // The checked flag is reported under checkBoxUI.name.
                CheckBoxView(
                    checkBoxUI = it.checkBoxUI
                ) { checked ->

                    onViewValueChanged?.invoke(it.checkBoxUI.name, checked)

                }
            }

            is UIComponent.Switch -> {
                // The switch state is reported under switchUI.name.
                SwitchView(
                    switchUI = it.switchUI
                ) { isEnable ->
                    onViewValueChanged?.invoke(it.switchUI.name, isEnable)
                }
            }

            is UIComponent.ExpandableText -> {

                // The expandable text gets no callbacks, so its expand and collapse state is never
                // reported upward.
                ExpandableTextView(
                    expandableTextViewUI = it.expandableTextViewUI
                )

            }

            is UIComponent.ProductCartHorizontal -> {

            }

            is UIComponent.ProductCartVertical -> {

            }

            is UIComponent.Divider -> {

                // The divider is purely visual and receives no callbacks.
                DividerView(
                    dividerUI = it.dividerUI
                )

            }

            is UIComponent.ProductCardImageHorizontal -> ProductCardImageHorizontalView(it)

            is UIComponent.ProductCardImageVertical -> ProductCardImageVerticalView(it, actionHandler)

            is UIComponent.StickyHeader -> throw NotImplementedError()

            is UIComponent.ProductCardReview -> ProductCardReviewView(it, actionHandler)

            is UIComponent.ProductCardVendor -> ProductCardVendorView(it, actionHandler)

            is UIComponent.ProductCardPrice -> ProductCardPriceView(it, actionHandler)

            is UIComponent.ProductCardName -> ProductCardNameView(it, actionHandler)
        }
    }

}
