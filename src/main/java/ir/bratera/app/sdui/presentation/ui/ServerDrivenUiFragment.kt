/*
 * Renders a screen described by the server with Jetpack Compose inside a fragment. onCreateView
 * builds a ComposeView whose content gets the view model and passes the first page of its
 * extendRequestResponse to SDUiRendered. SDUiRendered walks the component list and hands each node
 * to SDUiRenderUi, which picks a branch by component subtype, turns server properties into Compose
 * parameters through the map*UI helpers and recurses into children. Most branches read, and
 * several write, ui_state_values, a snapshot state map keyed as "id:property", so a write
 * recomposes the composables that read that key. User actions reach the view model through
 * clickHandler and callAction on lifecycleScope, and onDestroy clears the page and that map.
 */
package ir.bratera.app.sdui.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.sdui.data.datasource.KeyValuePair
import ir.bratera.app.sdui.presentation.ui.uikit.TextView
import ir.bratera.app.sdui.presentation.viewmodel.ServerDrivenUiViewModel
import ir.bratera.sdui.core.extension.buildModifier
import ir.bratera.sdui.core.extension.getBooleanProperty
import ir.bratera.sdui.core.extension.getFloatProperty
import ir.bratera.sdui.core.extension.getProperty
import ir.bratera.sdui.presentation.mapper.mapBoxUI
import ir.bratera.sdui.presentation.mapper.mapButtonUI
import ir.bratera.sdui.presentation.mapper.mapCardUI
import ir.bratera.sdui.presentation.mapper.mapColumnUI
import ir.bratera.sdui.presentation.mapper.mapGridUI
import ir.bratera.sdui.presentation.mapper.mapImageUI
import ir.bratera.sdui.presentation.mapper.mapLazyColumnUI
import ir.bratera.sdui.presentation.mapper.mapLazyRowUI
import ir.bratera.sdui.presentation.mapper.mapRowUI
import ir.bratera.sdui.presentation.mapper.mapTextFieldUI
import ir.bratera.sdui.presentation.theme.ThemeComponent
import ir.bratera.sdui.presentation.theme.appFontFamily
import ir.bratera.sdui.presentation.theme.primaryColor
import ir.bratera.sdui.presentation.ui.uikit.BrateraSwitch
import ir.bratera.sdui.presentation.ui.uikit.ButtonPro
import ir.bratera.sdui.presentation.ui.uikit.ExpandableTextView
import ir.bratera.sdui.presentation.ui.uikit.ImageView
import ir.bratera.sdui.presentation.ui.uikit.RatingBar
import ir.bratera.sdui.presentation.ui.uikit.TextFieldView
import model.ActionEntity
import model.ComponentEntity
import kotlinx.coroutines.launch

/**
 * The fragment implements ClickHandler and passes itself as the third argument to every mapper and
 * uikit view, so those can send actions back through clickHandler.
 */
@AndroidEntryPoint
class ServerDrivenUiFragment : BaseFragment(), ClickHandler {
    /**
     * Lazy, so arguments are read on first access, after newInstance has attached them; the value
     * is null when the fragment was created without that bundle.
     */
    val pageName by lazy{ arguments?.getString("page_name") }
    /**
     * May be null, because newInstance accepts a null body and stores it as is.
     */
    val body by lazy{ arguments?.getString("body") }

    /**
     * Stays null until the ComposeView content first composes; callAction and clickHandler
     * dereference it with !!, so they may only run after that first composition.
     */
    private var viewModel: ServerDrivenUiViewModel? = null

    // محل نگهداری مقادیر
    private var ui_state_values = mutableStateMapOf<String, String>()


    /**
     * Runs on lifecycleScope, so the request coroutine is cancelled once the fragment's lifecycle
     * is destroyed. The action name, this fragment and the key-value items go to callApi
     * unchanged.
     */
    private fun callAction(actionName: String, items: ArrayList<KeyValuePair>) {
        lifecycleScope.launch {
            viewModel!!.callApi(actionName, this@ServerDrivenUiFragment, items)
        }
    }

    /**
     * Button, RadioButton, Rating, Checkbox and Switch branches call this after they record their
     * new value, so the state update is issued before the actions are launched.
     */
    override fun clickHandler(actions: List<ActionEntity>) {
        lifecycleScope.launch {
            viewModel!!.clickHandler(actions, this@ServerDrivenUiFragment)
        }
    }

    companion object {
        /**
         * Puts page_name and body into the arguments bundle under the keys that pageName and body
         * read later; a fragment built any other way has both values null.
         */
        fun newInstance(pageName: String, body: String?): BaseFragment {
            val fragment = ServerDrivenUiFragment()
            fragment.arguments = Bundle().apply {
                putString("page_name", pageName)
                putString("body", body)
            }
            return fragment
        }
    }

    /**
     * Returns a ComposeView rather than inflating a layout; everything shown comes from the
     * composable content set below.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // دریافت instance فعلی فراگمنت برای استفاده در رندر
                val fragment = this@ServerDrivenUiFragment
                // ViewModelProvider keyed on this fragment returns the same instance on every
                // recomposition, so reassigning the field here keeps one view model for the
                // fragment's lifetime.
                viewModel = ViewModelProvider(fragment)[ServerDrivenUiViewModel::class.java]
                ThemeComponent {
                    // Only index 0 of extendRequestResponse is drawn; getOrNull gives null for an
                    // empty list, and a null viewModel or response also yields null, in which case
                    // SDUiRendered draws nothing.
                    fragment.SDUiRendered(viewModel?.extendRequestResponse?.getOrNull(0))
                }
            }
        }
    }
    /**
     * Teardown order: the view model's page is cleared, then the shared value map is emptied, then
     * the page is marked inactive, so no "id:property" values survive into a new instance of this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        // پاکسازی ViewModel
        viewModel?.clearPage()

        ui_state_values.clear()
        viewModel?.setPageActive(false)
       println("SERVER DRIVEN UI XXXXXXX onDestroy")
    }

    /**
     * This and the following lifecycle overrides only add a stdout log line after the superclass
     * call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
       println("SERVER DRIVEN UI XXXXXXX onDestroyView")
    }

    override fun onResume() {
        super.onResume()
       println("SERVER DRIVEN UI XXXXXXX onResume")
    }
    override fun onPause() {
        super.onPause()
       println("SERVER DRIVEN UI XXXXXXX onPause")
    }


    /**
     * A null list draws nothing, but a null element inside it throws NullPointerException at the
     * !!. Elements are emitted in order in the caller's layout scope, so inside a Column they
     * stack and inside a Box they overlap.
     */
    @Composable
    fun SDUiRendered(componentList: List<ComponentEntity?>?) {
        componentList?.forEach{
           SDUiRenderUi(it!!)
        }
    }

    /**
     * Spacer and any unlisted subtype draw nothing. Visibility is tested either through the mapped
     * ui.visible or by comparing the "visible" property to the string "true"; with the default
     * "true" a missing property shows the component, while "false" or any other text hides it.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SDUiRenderUi(component: ComponentEntity) {
        when (component) {
            is ComponentEntity.Text -> TextView(component, ui_state_values, this)
            is ComponentEntity.Image -> ImageView(mapImageUI(component, ui_state_values, this))
            is ComponentEntity.LazyColumn -> {
                // The scroll state is kept on the entity object itself. The first composition
                // creates it with rememberLazyListState; later compositions skip that call and
                // reuse the stored state, so the list and the scroll-to-top button share one
                // position.
                val ui = mapLazyColumnUI(component, ui_state_values, this)
                if (component.listState == null) {
                    component.listState = rememberLazyListState()
                }
                if (ui.visible) {
                    // Each padding side falls back to 0.dp when the mapped padding is null, so a
                    // component without padding gets no content inset.
                    LazyColumn(
                        modifier = ui.modifier,
                        state = component.listState!!,
                        contentPadding = PaddingValues(
                            start = ui.padding?.start ?: 0.dp,
                            top = ui.padding?.top ?: 0.dp,
                            end = ui.padding?.end ?: 0.dp,
                            bottom = ui.padding?.bottom ?: 0.dp
                        ),
                        reverseLayout = ui.reverseLayout,
                        verticalArrangement = ui.verticalArrangement,
                        horizontalAlignment = ui.horizontalAlignment
                    ) {
                        // orEmpty turns null children into an empty list, so unlike Box, Card,
                        // Column and Row a lazy list with no children renders empty instead of
                        // throwing.
                        items(component.children.orEmpty()) { SDUiRenderUi(it) }
                    }
                    // derivedStateOf reads firstVisibleItemIndex on every scroll but only notifies
                    // when the boolean flips: moving from item 0 to item 1 shows the button, while
                    // moving from item 1 to item 5 causes no recomposition here.
                    if (ui.showScrollToTop) {
                        val scrollToTopVisible by remember {
                            derivedStateOf { component.listState!!.firstVisibleItemIndex > 0 }
                        }
                        val coroutineScope = rememberCoroutineScope()
                        // This full-size Column follows the list in the caller's scope and pins
                        // the button to the bottom end with 12.dp padding; it lies over the list
                        // only when the parent stacks its children, as Box does.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .padding(12.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.End
                        ) {
                            AnimatedVisibility(visible = scrollToTopVisible) {
                                // The scroll runs in the composition's coroutine scope, so it is
                                // cancelled if this component leaves composition mid-animation.
                                FloatingActionButton(onClick = {
                                    coroutineScope.launch { component.listState?.animateScrollToItem(0) }
                                }) {
                                    Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
                                }
                            }
                        }
                    }
                }
            }
            is ComponentEntity.LazyRow -> {
                // Same state handling as LazyColumn above, but with horizontal arrangement and no
                // scroll-to-top button.
                val ui = mapLazyRowUI(component, ui_state_values, this)
                if (component.listState == null) {
                    component.listState = rememberLazyListState()
                }
                if (ui.visible) {
                    LazyRow(
                        modifier = ui.modifier,
                        state = component.listState!!,
                        contentPadding = PaddingValues(
                            start = ui.padding?.start ?: 0.dp,
                            top = ui.padding?.top ?: 0.dp,
                            end = ui.padding?.end ?: 0.dp,
                            bottom = ui.padding?.bottom ?: 0.dp
                        ),
                        reverseLayout = ui.reverseLayout,
                        horizontalArrangement = ui.horizontalArrangement,
                        verticalAlignment = ui.verticalAlignment
                    ) {
                        items(component.children.orEmpty()) { SDUiRenderUi(it) }
                    }
                }
            }
            is ComponentEntity.Box -> {
                val ui = mapBoxUI(component, ui_state_values, this)
                if (ui.visible) {
                    Box(
                        modifier = ui.modifier,
                        contentAlignment = ui.contentAlignment,
                        propagateMinConstraints = ui.propagateMinConstraints
                    ) {
                        // children!! throws when the server sends a Box without children; Card,
                        // Column and Row below have the same requirement.
                        SDUiRendered(component.children!!)
                    }
                }
            }
            is ComponentEntity.Grid -> {
                val ui = mapGridUI(component, ui_state_values, this)
                if (ui.visible) {
                    // Each child is wrapped in a one-item list and sent through SDUiRendered, so a
                    // null grid child throws there just like a null child in other containers.
                    GridItems(component.children, ui.columnCount, ui.modifier, ui.horizontalArrangement) {
                        SDUiRendered(listOf(it))
                    }
                }
            }
            is ComponentEntity.Card -> {
                val ui = mapCardUI(component, ui_state_values, this)
                if (ui.visible) {
                    // A border is drawn only when the mapped border is non-null; its width and
                    // color become the BorderStroke.
                    Card(
                        modifier = ui.modifier,
                        shape = ui.shape,
                        backgroundColor = ui.backgroundColor,
                        contentColor = ui.contentColor,
                        border = ui.border?.let { BorderStroke(it.width, it.color) },
                        elevation = ui.elevation
                    ) {
                        SDUiRendered(component.children!!)
                    }
                }
            }
            is ComponentEntity.Spacer -> {}
            is ComponentEntity.Column -> {
                val ui = mapColumnUI(component, ui_state_values, this)
                if (ui.visible) {
                    Column(
                        modifier = ui.modifier,
                        verticalArrangement = ui.verticalArrangement,
                        horizontalAlignment = ui.horizontalAlignment
                    ) {
                        SDUiRendered(component.children!!)
                    }
                }
            }
            is ComponentEntity.Row -> {
                val ui = mapRowUI(component, ui_state_values, this)
                if (ui.visible) {
                    Row(
                        modifier = ui.modifier,
                        horizontalArrangement = ui.horizontalArrangement,
                        verticalAlignment = ui.verticalAlignment
                    ) {
                        SDUiRendered(component.children!!)
                    }
                }
            }
            is ComponentEntity.Button -> ButtonPro(mapButtonUI(component, ui_state_values, this)) {
                clickHandler(component.actions)
            }
            is ComponentEntity.TextField -> TextFieldView(mapTextFieldUI(component, ui_state_values, this)) { key, value ->
                lifecycleScope.launch {
                    // Each reported change launches its own coroutine; this branch writes the
                    // value only through the view model, not into ui_state_values directly.
                    viewModel?.updateState(key, value)
                }
            }
            is ComponentEntity.RadioButton -> {
                // The initial selection is read once from "id:is_selected"; remember has no key,
                // so later changes to that map entry do not reset isSelected. onClick only ever
                // sets true, so within this branch a selected button stays selected.
                var isSelected by remember {
                    mutableStateOf(ui_state_values[component.id + ":is_selected"]?.toBoolean() ?: false)
                }
                // Visible unless the "visible" property is present and is not exactly "true".
                if (ui_state_values.getProperty(component.id, "visible", "true") == "true") {
                    RadioButton(
                        selected = isSelected,
                        onClick = {
                            isSelected = true
                            viewModel?.updateState(component.id + ":is_selected", isSelected.toString())
                            clickHandler(component.actions)
                        },
                        modifier = ui_state_values.buildModifier(component.id, null, this)
                    )
                }
            }
            is ComponentEntity.Rating -> {
                // toIntOrNull makes a missing or non-integer value such as "3.5" start the bar at
                // 0. show_desc and can_change use toBoolean, which ignores case, so "True" enables
                // them while "yes" or a missing entry leaves them off.
                var rateValue by remember {
                    mutableStateOf(ui_state_values[component.id + ":rate_value"]?.toIntOrNull() ?: 0)
                }
                if (ui_state_values.getProperty(component.id, "visible", "true") == "true") {
                    RatingBar(
                        ui_state_values.buildModifier(component.id, null, this),
                        rateValue,
                        ui_state_values[component.id + ":show_desc"]?.toBoolean() ?: false,
                        ui_state_values[component.id + ":can_change"]?.toBoolean() ?: false
                    ) { rating ->
                        rateValue = rating
                        // The local rateValue is set first so the bar redraws at once; then the
                        // rating is stored under rate_value through the view model, and only after
                        // that are the component's actions sent.
                        viewModel?.updateState(component.id + ":rate_value", rating.toString())
                        clickHandler(component.actions)
                    }
                }
            }
            is ComponentEntity.RangeSlider -> {
                // The slider runs over the negated range -to..-from. With the defaults, that is
                // -50,000,000..-5000. Dragging the start thumb fully left shows "50000000" and the
                // end thumb fully right shows "5000". Float holds these magnitudes only
                // approximately: above about 16.7 million, neighbouring values are 4 or more
                // apart.
                val from = ui_state_values.getFloatProperty(component.id, "from", 5000.0f)
                val to = ui_state_values.getFloatProperty(component.id, "to", 5E07f)
                // Both titles fall back to fixed literal strings when the map has no first_title
                // or second_title entry.
                val firstTitle = ui_state_values[component.id + ":first_title"] ?: "\u0627\u0632"
                val secondTitle = ui_state_values[component.id + ":second_title"] ?: "\u062a\u0627"
                // Unlike Rating, show_desc here defaults to true, so the value boxes appear unless
                // the server turns them off.
                val showDesc = ui_state_values.getBooleanProperty(component.id, "show_desc", true)
                // The range runs from -to up to -from; values are shown without the minus sign
                var rangeValue by remember { mutableStateOf(-to..-from) }
                // rangeValue is remembered without keys, so it keeps its first -to..-from value
                // even if the server later changes from or to. Only valueRange follows those
                // changes.
                if (ui_state_values.getProperty(component.id, "visible", "true") == "true") {
                    // buildModifier gets a null base modifier here, so all sizing and spacing of
                    // the slider block comes from the map entries for this id.
                    Column(modifier = ui_state_values.buildModifier(component.id, null, this)) {
                        // When showDesc is false only the value boxes disappear; the slider below
                        // is still drawn and still records values on release.
                        if (showDesc) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Both boxes use weight 1, so they split the row width equally
                                // around the " - " separator, with content aligned to the end.
                                Row(
                                    modifier = Modifier
                                        .border(BorderStroke(1.dp, Color(0xFFE5E5E5)), RoundedCornerShape(8.dp))
                                        .height(40.dp)
                                        .weight(1.0f)
                                        .padding(8.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Computed from rangeValue, so this text follows every drag
                                    // step, while the map entries change only when the drag ends.
                                    Text(
                                        text = rangeValue.start.toInt().toString().removePrefix("-"),
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = Color.Black,
                                        style = TextStyle(
                                            fontSize = 14.sp,
                                            fontFamily = appFontFamily,
                                            textAlign = TextAlign.Justify,
                                            textDirection = TextDirection.Rtl
                                        )
                                    )
                                    // secondTitle labels the start thumb's value, and firstTitle
                                    // labels the end thumb's value in the second box.
                                    Text(
                                        text = secondTitle,
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = Color(0xFF999999),
                                        style = TextStyle(
                                            fontSize = 14.sp,
                                            fontFamily = appFontFamily,
                                            textAlign = TextAlign.Justify,
                                            textDirection = TextDirection.Rtl
                                        )
                                    )
                                }
                                // Plain separator between the two boxes, using the default text
                                // style rather than the app font.
                                Text(" - ")
                                Row(
                                    modifier = Modifier
                                        .border(BorderStroke(1.dp, Color(0xFFE5E5E5)), RoundedCornerShape(8.dp))
                                        .height(40.dp)
                                        .weight(1.0f)
                                        .padding(8.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = rangeValue.endInclusive.toInt().toString().removePrefix("-"),
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = Color.Black,
                                        style = TextStyle(
                                            fontSize = 14.sp,
                                            fontFamily = appFontFamily,
                                            textAlign = TextAlign.Justify,
                                            textDirection = TextDirection.Rtl
                                        )
                                    )
                                    Text(
                                        text = firstTitle,
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = Color(0xFF999999),
                                        style = TextStyle(
                                            fontSize = 14.sp,
                                            fontFamily = appFontFamily,
                                            textAlign = TextAlign.Justify,
                                            textDirection = TextDirection.Rtl
                                        )
                                    )
                                }
                            }
                        }
                        // When a drag ends, both values go straight into the shared map, not
                        // through the view model. from_value gets the end thumb without its sign
                        // and to_value the start thumb without its sign. For example,
                        // -50000.7..-1234.7 stores "1234" and "50000", because toInt truncates toward
                        // zero.
                        RangeSlider(
                            value = rangeValue,
                            onValueChange = { rangeValue = it },
                            modifier = Modifier.padding(vertical = 8.dp),
                            valueRange = -to..-from,
                            onValueChangeFinished = {
                                ui_state_values[component.id + ":from_value"] =
                                    rangeValue.endInclusive.toInt().toString().removePrefix("-")
                                ui_state_values[component.id + ":to_value"] =
                                    rangeValue.start.toInt().toString().removePrefix("-")
                            },
                            colors = SliderDefaults.colors(
                                thumbColor = primaryColor,
                                activeTrackColor = primaryColor
                            )
                        )
                    }
                }
            }
            is ComponentEntity.Checkbox -> {
                // As with RadioButton, the initial state comes once from "id:is_checked" and is
                // not re-read later. A tap on an unchecked box passes true, which is stored as
                // "true" through the view model before the actions run.
                var isChecked by remember {
                    mutableStateOf(ui_state_values[component.id + ":is_checked"]?.toBoolean() ?: false)
                }
                if (ui_state_values.getProperty(component.id, "visible", "true") == "true") {
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { checked ->
                            isChecked = checked
                            viewModel?.updateState(component.id + ":is_checked", checked.toString())
                            clickHandler(component.actions)
                        },
                        modifier = ui_state_values.buildModifier(component.id, null, this)
                    )
                }
            }
            is ComponentEntity.Switch -> BrateraSwitch(component, ui_state_values, this) { checked ->
                ui_state_values[component.id + ":is_checked"] = checked.toString()
                // Unlike Checkbox, the new value goes straight into ui_state_values rather than
                // through the view model, so every composable reading "id:is_checked" recomposes
                // right away.
                clickHandler(component.actions)
            }
            is ComponentEntity.ExpandableText -> ExpandableTextView(component, ui_state_values, this)
            is ComponentEntity.Divider -> {
                // The color falls back to opaque white parsed from "#FFFFFF" when the map has no
                // color for this id.
                if (ui_state_values.getProperty(component.id, "visible", "true") == "true") {
                    val color = ui_state_values.getProperty(
                        component.id,
                        "color",
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    )
                    // This is the only branch that passes component.modifier as the base to
                    // buildModifier; the others pass null. Thickness defaults to 1 dp and
                    // startIndent to 0 dp when the key they read is absent.
                    Divider(
                        modifier = ui_state_values.buildModifier(component.id, component.modifier, this),
                        color = color,
                        thickness = ui_state_values.getProperty(component.id, "center_icon_size", 1).dp,
                        startIndent = ui_state_values.getProperty(component.id, "center_icon_size", 0).dp
                    )
                }
            }
            else -> {}
        }
    }
}
