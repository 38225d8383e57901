/*
 * Draws a search field: BSSearchBox paints a rounded, theme-coloured row at the height from
 * BSSearchBoxSize, gives SearchBoxContent the width left over, and lets the BSSearchBoxType draw
 * the trailing part after it. SearchBoxContent places the type's leading view before a single-line
 * right-to-left BasicTextField wrapped in a Material decoration box. It can also move focus into
 * the field one frame after it first appears, plus 300 ms. The text is hoisted: inputText comes in
 * and each edit leaves through onValueChange, so the caller must pass the new value back for it to
 * show. The remaining composables are small trailing and leading pieces, followed by two previews.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay

/**
 * Caller modifiers come before height and background, so outer size and placement are decided by
 * the caller, while height and paddings come from searchBoxSize.
 */
@Composable
fun BSSearchBox(
    modifier: Modifier = Modifier,
    searchBoxType: BSSearchBoxType,
    searchBoxSize: BSSearchBoxSize,
    inputText: String,
    onValueChange: (String) -> Unit,
    requestFocus: Boolean = true
) {

    // The background shape uses the theme's text field corner radius, and children are centred
    // vertically within the fixed height.
    Row(
        modifier = modifier
            .height(searchBoxSize.boxHeight)
            .background(
                color = BrateraTheme.colorScheme.lightSurface,
                shape = RoundedCornerShape(BrateraTheme.dimens.textFieldDimens.roundedCorner)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the content every bit of width the trailing view does not take, and
        // padding sits inside that weighted slot.
        SearchBoxContent(
            modifier = Modifier
                .weight(1f)
                .padding(searchBoxSize.paddings),
            searchBoxType = searchBoxType,
            searchBoxSize = searchBoxSize,
            inputText = inputText,
            requestFocus = requestFocus,
            onValueChange = onValueChange
        )

        (searchBoxType).TrailingView(searchBoxSize, inputText)
    }

}

/**
 * The clear icon fades and expands in or out with isVisible, and categorySelector runs with a
 * RowScope receiver so it can use weight or align.
 */
@Composable
fun TrailingArea(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onClearTextClicked: () -> Unit,
    categorySelector: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Inside a Row, AnimatedVisibility defaults to a horizontal expand and fade, so the
        // selector shifts smoothly when the icon appears.
        AnimatedVisibility(isVisible) {
            // It is remembered inside the animated content, so a new source is made each time the
            // icon re-enters composition.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // Padding comes before clickable, so the 8 dp end gap is outside the tap and ripple
            // area.
            BrateraIcon(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clickable(interactionSource, ripple(), onClick = onClearTextClicked),
                painter = painterResource(R.drawable.icon_close_fill_20dp)
            )
        }

        categorySelector()
    }
}

/**
 * Only the end corners are rounded, so the selector fills the end of the rounded box without
 * squaring its corners.
 */
@Composable
fun CategorySelector(
    modifier: Modifier = Modifier,
    searchBoxSize: BSSearchBoxSize,
    text: String,
    onSelectCategoryClicked: () -> Unit
) {
    val shape =
        RoundedCornerShape(topEnd = BrateraTheme.dimens.textFieldDimens.roundedCorner, bottomEnd = BrateraTheme.dimens.textFieldDimens.roundedCorner)
    // Padding comes after clickable, so the 4 dp and 8 dp insets are still part of the tap target.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .fillMaxHeight()
            .background(BrateraTheme.colorScheme.lightBorder, shape = shape)
            .clickable(
                onClick = onSelectCategoryClicked
            )
            .padding(start = 4.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The first size fixes the constraints, so the later endBoxIconSize is held within
        // categoryIconSize and cannot change the result.
        BrateraIcon(
            modifier = Modifier
                .size(searchBoxSize.categoryIconSize)
                .align(Alignment.CenterVertically)
                .size(BrateraTheme.dimens.textFieldDimens.endBoxIconSize),
            painter = painterResource(id = R.drawable.icon_arrow_down_line_24dp),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(BrateraTheme.dimens.textFieldDimens.endBoxTitleSpace))
        // The category title is capped at twinEndBoxTitleMaxWidth and cut to one ellipsized line.
        Text(
            text = text,
            modifier = Modifier
                .widthIn(max = BrateraTheme.dimens.textFieldDimens.twinEndBoxTitleMaxWidth)
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = searchBoxSize.categoryTextStyle
        )
    }
}

/**
 * It emits both an icon and a spacer into the caller's layout, so the 8 dp gap is only horizontal
 * when called inside a Row.
 */
@Composable
fun SearchIcon(modifier: Modifier = Modifier) {
    BrateraIcon(
        modifier = modifier,
        painter = painterResource(R.drawable.icon_search_gray_24dp)
    )
    Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
}

/**
 * The 12 dp spacer is emitted whether or not enable is set, and the button is added only when it
 * is true.
 */
@Composable
fun SearchByImage(
    modifier: Modifier = Modifier,
    enable: Boolean,
    onClick: () -> Unit
) {
    Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_12))
    if (enable) {
        IconButton(onClick = onClick, modifier = modifier) {
        }
    }
}

@Composable
fun SearchBoxContent(
    modifier: Modifier = Modifier,
    searchBoxType: BSSearchBoxType,
    searchBoxSize: BSSearchBoxSize,
    inputText: String,
    onValueChange: (String) -> Unit,
    requestFocus: Boolean = true,
) {
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }

    val canRequestFocus = remember { mutableStateOf(false) }

    // Focus may only be requested once the first frame has been laid out
    LaunchedEffect(Unit) {
        // Suspends until the next frame is drawn, by which time the focusRequester modifier has
        // been attached.
        awaitFrame()
        canRequestFocus.value = true
    }

    // Keyed on both values, so flipping requestFocus from false to true requests focus again, and
    // a key change during the delay cancels the pending request.
    LaunchedEffect(requestFocus, canRequestFocus.value) {
        if (requestFocus && canRequestFocus.value) {
            // Holds the request for 300 ms after the first frame before focus moves into the
            // field.
            delay(300L)
            // requestFocus throws IllegalStateException when the requester is not attached to a
            // node; the catch keeps that from crashing composition.
            try {
                focusRequester.requestFocus()
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
    }

    // Lets the single line scroll sideways when the text is wider than the field.
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        (searchBoxType).LeadingView(inputText)

        // TextDirection.Rtl forces right-to-left layout whatever the text is, and ImeAction.Search
        // sets the keyboard's action key.
        BasicTextField(
            value = inputText,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .horizontalScroll(scrollState),
            textStyle = searchBoxSize.inputTextStyle.copy(
                color = BrateraTheme.colorScheme.paragraphText1,
                textAlign = TextAlign.Start,
                textDirection = TextDirection.Rtl
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(BrateraTheme.colorScheme.primaryText),
            decorationBox = { innerTextField ->
                val interactionSource = remember { MutableInteractionSource() }

                TextFieldDefaults.DecorationBox(
                    value = inputText,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    placeholder = { SearchBoxContentPlaceholder(searchBoxType, searchBoxSize) },
                    colors = TextFieldDefaults.colors().copy(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = BrateraTheme.colorScheme.primaryText,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )
    }
}

/**
 * Renders one box per model from the provider, with focus requests turned off.
 */
@Preview
@Composable
private fun SearchBoxPreview(
    @PreviewParameter(SearchBoxPreviewParameterProvider::class) model: SearchBoxPreviewParameterProvider.SearchBoxPreviewModel
) {
    BrateraTheme {
        BSSearchBox(
            modifier = Modifier.fillMaxWidth(),
            searchBoxType = model.searchBoxType,
            searchBoxSize = model.searchBoxSize,
            inputText = model.inputText,
            onValueChange = { _ -> },
            requestFocus = false
        )
    }
}

/**
 * Holds size, type and text in local state so the buttons below can change the rendered box live.
 */
@Composable
fun SearchBoxUIKitPreview() {

    // Starts at Size_40, the value the first button switches from.
    val selectedSboxTypeState = remember {
        mutableStateOf(BSSearchBoxSize.Size_40)
    }

    val selectedSearchBoxContentState = remember {
        // Starts with entry 0 of the type list, the entry the second button returns to from
        // AutoComplete.
        mutableStateOf(SearchBoxPreviewParameterProvider.searchBoxTypes[0])
    }

    val selectedInputText = remember {
        mutableStateOf(SearchBoxPreviewParameterProvider.inputs[0])
    }
    BrateraTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Edits are dropped by the empty onValueChange, so only the third button changes the
            // shown text.
            BSSearchBox(
                modifier = Modifier.fillMaxWidth(),
                searchBoxType = selectedSearchBoxContentState.value,
                searchBoxSize = selectedSboxTypeState.value,
                inputText = selectedInputText.value,
                onValueChange = { _ -> },
                requestFocus = false
            )

            // Size_40 becomes Size_48, and every other size becomes Size_40.
            Button(onClick = {
                selectedSboxTypeState.value = if (selectedSboxTypeState.value == BSSearchBoxSize.Size_40) BSSearchBoxSize.Size_48 else BSSearchBoxSize.Size_40
            }) {

            }
            // Swaps types: an AutoComplete value becomes entry 0 and a Default value becomes entry
            // 1.
            Button(onClick = {
                val currentSearchBoxContent = selectedSearchBoxContentState.value

                selectedSearchBoxContentState.value = when (currentSearchBoxContent) {
                    is BSSearchBoxType.AutoComplete -> SearchBoxPreviewParameterProvider.searchBoxTypes[0]
                    is BSSearchBoxType.Default -> SearchBoxPreviewParameterProvider.searchBoxTypes[1]
                }
            }) {

            }

            // Blank text, including whitespace only, becomes "Hello World"; any other text becomes
            // empty, which brings the placeholder back.
            Button(onClick = {
                selectedInputText.value = if (selectedInputText.value.isBlank()) {
                    "Hello World"
                } else {
                    ""
                }
            }) {

            }

        }
    }
}
