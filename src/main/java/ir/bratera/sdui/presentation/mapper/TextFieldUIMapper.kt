/*
 * Builds a TextFieldUI for a server-driven text field from a string attribute map, reading each
 * key with a fixed fallback. Enum-like attributes are uppercased, resolved through TextFieldUI's
 * own enums, and then mapped onto Compose types. Optional parts (label, placeholder, icons, title
 * and description) are created only when their text or type attribute is present. The same action
 * list feeds both the modifier and the keyboard callbacks, and each callback passes on only the
 * actions whose event type matches its IME key.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColor
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.app.sdui.domain.enitity.EventType
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.TextFieldUI
import ir.bratera.sdui.presentation.ui.ActionHandler

import java.util.Locale

/**
 * Values are read through the getAttr helpers, with name passed along on every call, so each call
 * of this function takes the attribute values present at that moment. An unknown value in
 * text_direction, visual_transformation or ime_action makes the enum valueOf call throw
 * IllegalArgumentException, so those keys accept only the matching constant names, in any letter
 * case. Defaults when keys are absent: empty text; visible, enabled and editable; not in error;
 * RTL direction; no visual transformation; maxLines of Integer.MAX_VALUE; multi-line; Default IME
 * action. Error colors fall back to Color.Red and every other color to Color.Unspecified.
 */
fun mapToTextFieldUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    actionHandler: ActionHandler,
): TextFieldUI {

    // The shape key is compared with exact uppercase strings and no case conversion, so
    // "rounded_corner", an unknown word and a missing value all fall to the 4 dp rounded default.
    // ROUNDED_CORNER and CUT_CORNER read the same four corner_* keys, each defaulting to 4 dp. For
    // example, CUT_CORNER with corner_top_start giving 8 yields a CutCornerShape of 8, 4, 4 and 4
    // dp for top start, top end, bottom end and bottom start.
    return TextFieldUI(
        name = name,
        text = attrs.getAttrString(
            name,
            "value",
            ""
        ),
        isVisible = attrs.getAttrBoolean(
            name,
            "is_visible",
            true
        ),
        modifier = attrs.getModifier(
            name,
            actions = actions,
            listener = actionHandler,
        ),
        isEnabled = attrs.getAttrBoolean(
            name,
            "is_enabled",
            true
        ),
        isReadOnly = attrs.getAttrBoolean(
            name,
            "is_read_only",
            false
        ),
        textDirection = when (
            TextFieldUI.TextDirection.valueOf(
                attrs.getAttrString(
                    name,
                    "text_direction",
                    TextFieldUI.TextDirection.RTL.name
                ).uppercase(Locale.ROOT)
            )
        ) {
            // This when has no else branch, so the compiler checks it covers every
            // TextFieldUI.TextDirection constant, and adding a constant to that enum requires a
            // branch here. The value is uppercased with Locale.ROOT, so the result does not depend
            // on the device locale. For example, "content_or_ltr" becomes CONTENT_OR_LTR and maps
            // to TextDirection.ContentOrLtr. A missing key yields RTL.
            TextFieldUI.TextDirection.LTR -> TextDirection.Ltr
            TextFieldUI.TextDirection.RTL -> TextDirection.Rtl
            TextFieldUI.TextDirection.CONTENT -> TextDirection.Content
            TextFieldUI.TextDirection.CONTENT_OR_LTR -> TextDirection.ContentOrLtr
            TextFieldUI.TextDirection.CONTENT_OR_RTL -> TextDirection.ContentOrRtl
        },
        label = attrs.getAttrStringNullable(
            name,
            "label",
            null
        )?.let {
            // The Label is built only when the label attribute is non-null, so without a label
            // none of the label color keys are read. Only the error color has a concrete fallback,
            // Color.Red.
            TextFieldUI.Label(
                text = it,
                textColor = attrs.getAttrColor(
                    name,
                    "label_text_color",
                    Color.Unspecified
                ),
                focusedTextColor = attrs.getAttrColor(
                    name,
                    "label_focused_text_color",
                    Color.Unspecified
                ),
                unfocusedTextColor = attrs.getAttrColor(
                    name,
                    "label_unfocused_text_color",
                    Color.Unspecified
                ),
                disabledTextColor = attrs.getAttrColor(
                    name,
                    "label_disabled_text_color",
                    Color.Unspecified
                ),
                errorTextColor = attrs.getAttrColor(
                    name,
                    "label_error_text_color",
                    Color.Red
                ),
            )
        },
        placeholder = attrs.getAttrStringNullable(
            name,
            "placeholder",
            null
        )?.let {
            // The Placeholder exists only when placeholder text is given, and both of its colors
            // default to Color.Unspecified.
            TextFieldUI.Placeholder(
                text = it,
                textColor = attrs.getAttrColor(
                    name,
                    "placeholder_text_color",
                    Color.Unspecified
                ),
                disabledTextColor = attrs.getAttrColor(
                    name,
                    "placeholder_disabled_text_color",
                    Color.Unspecified
                )
            )
        },
        leadingIcon = attrs.getAttrStringNullable(
            name,
            "leading_icon_type",
            null
        )?.let {
            // The leading_icon_type value is passed as type unchanged. Because leading_icon_value
            // defaults to an empty string, a type with no value still produces an icon object with
            // an empty value.
            TextFieldUI.LeadingIcon(
                type = it,
                value = attrs.getAttrString(
                    name,
                    "leading_icon_value",
                    ""
                ),
                color = attrs.getAttrColor(
                    name,
                    "leading_icon_color",
                    Color.Unspecified
                ),
                disabledColor = attrs.getAttrColor(
                    name,
                    "leading_icon_disabled_color",
                    Color.Unspecified
                ),
                errorColor = attrs.getAttrColor(
                    name,
                    "leading_icon_error_color",
                    Color.Red
                ),
            )
        },
        trailingIcon = attrs.getAttrStringNullable(
            name,
            "trailing_icon_type",
            null
        )?.let {
            // This mirrors the leading icon using trailing_ keys: it is present only when
            // trailing_icon_type is given, and its error color defaults to Color.Red.
            TextFieldUI.TrailingIcon(
                type = it,
                value = attrs.getAttrString(
                    name,
                    "trailing_icon_value",
                    ""
                ),
                color = attrs.getAttrColor(
                    name,
                    "trailing_icon_color",
                    Color.Unspecified
                ),
                disabledColor = attrs.getAttrColor(
                    name,
                    "trailing_icon_disabled_color",
                    Color.Unspecified
                ),
                errorColor = attrs.getAttrColor(
                    name,
                    "trailing_icon_error_color",
                    Color.Red
                ),
            )
        },
        isError = attrs.getAttrBoolean(
            name,
            "is_error",
            false
        ),
        visualTransformation = TextFieldUI.VisualTransformation.valueOf(
            attrs.getAttrString(
                name,
                "visual_transformation",
                TextFieldUI.VisualTransformation.NONE.name
            ).uppercase(Locale.ROOT)
        ).let {
            // The two enum constants map onto Compose transformations. PASSWORD builds a new
            // PasswordVisualTransformation on every call, which masks each character with that
            // class's default mask character.
            when (it) {
                TextFieldUI.VisualTransformation.NONE -> VisualTransformation.None
                TextFieldUI.VisualTransformation.PASSWORD -> PasswordVisualTransformation()
            }
        },
        maxLines = attrs.getAttrInt(
            name,
            "max_lines",
            Integer.MAX_VALUE
        ),
        isSingleLine = attrs.getAttrBoolean(
            name,
            "is_single_line",
            false
        ),
        shape = when (
            attrs.getAttrStringNullable(
                name,
                "shape",
                null
            )
        ) {
            "RECTANGLE" -> RectangleShape
            "ROUNDED_CORNER" -> RoundedCornerShape(
                topStart = attrs.getAttrInt(
                    name,
                    "corner_top_start",
                    4
                ).dp,
                topEnd = attrs.getAttrInt(
                    name,
                    "corner_top_end",
                    4
                ).dp,
                bottomEnd = attrs.getAttrInt(
                    name,
                    "corner_bottom_end",
                    4
                ).dp,
                bottomStart = attrs.getAttrInt(
                    name,
                    "corner_bottom_start",
                    4
                ).dp
            )

            "CUT_CORNER" -> CutCornerShape(
                topStart = attrs.getAttrInt(
                    name,
                    "corner_top_start",
                    4
                ).dp,
                topEnd = attrs.getAttrInt(
                    name,
                    "corner_top_end",
                    4
                ).dp,
                bottomEnd = attrs.getAttrInt(
                    name,
                    "corner_bottom_end",
                    4
                ).dp,
                bottomStart = attrs.getAttrInt(
                    name,
                    "corner_bottom_start",
                    4
                ).dp
            )

            else -> RoundedCornerShape(4.dp)
        },
        textColor = attrs.getAttrColor(
            name,
            "text_color",
            Color.Unspecified
        ),
        disabledTextColor = attrs.getAttrColor(
            name,
            "disabled_text_color",
            Color.Unspecified
        ),
        backgroundColor = attrs.getAttrColor(
            name,
            "background_color",
            Color.Unspecified
        ),
        cursorColor = attrs.getAttrColor(
            name,
            "cursor_color",
            Color.Unspecified
        ),
        errorCursorColor = attrs.getAttrColor(
            name,
            "error_cursor_color",
            Color.Red
        ),
        focusedBorderColor = attrs.getAttrColor(
            name,
            "focused_border_color",
            Color.Unspecified
        ),
        unfocusedBorderColor = attrs.getAttrColor(
            name,
            "unfocused_border_color",
            Color.Unspecified
        ),
        disabledBorderColor = attrs.getAttrColor(
            name,
            "disabled_border_color",
            Color.Unspecified
        ),
        errorBorderColor = attrs.getAttrColor(
            name,
            "error_border_color",
            Color.Red
        ),
        imeAction = when (
            TextFieldUI.ImeAction.valueOf(
                attrs.getAttrString(
                    name,
                    "ime_action",
                    TextFieldUI.ImeAction.DEFAULT.name
                ).uppercase(Locale.ROOT)
            )
        ) {
            // This when is exhaustive over TextFieldUI.ImeAction, and a missing key yields
            // DEFAULT. Done, Go, Next, Previous, Search and Send each have a matching callback in
            // keyboardActions. Default and None get no callback of their own there.
            TextFieldUI.ImeAction.DEFAULT -> ImeAction.Default
            TextFieldUI.ImeAction.NONE -> ImeAction.None
            TextFieldUI.ImeAction.GO -> ImeAction.Go
            TextFieldUI.ImeAction.SEARCH -> ImeAction.Search
            TextFieldUI.ImeAction.SEND -> ImeAction.Send
            TextFieldUI.ImeAction.PREVIOUS -> ImeAction.Previous
            TextFieldUI.ImeAction.NEXT -> ImeAction.Next
            // Each KeyboardActions callback filters actions by its own ON_KEYBOARD_* event type
            // and passes the result to actionHandler.clickHandler. The filter runs when the key is
            // pressed, not during mapping. If actions is null, the safe call passes null. If no
            // entry matches, an empty list is passed.
            TextFieldUI.ImeAction.DONE -> ImeAction.Done
        },
        keyboardActions = KeyboardActions(
            onDone = {
                actionHandler.clickHandler(
                    actions?.filter { it.eventType == EventType.ON_KEYBOARD_DONE }
                )
            },
            onGo = {
                actionHandler.clickHandler(
                    actions?.filter { it.eventType == EventType.ON_KEYBOARD_GO }
                )
            },
            onNext = {
                actionHandler.clickHandler(
                    actions?.filter { it.eventType == EventType.ON_KEYBOARD_NEXT }
                )
            },
            onPrevious = {
                actionHandler.clickHandler(
                    actions?.filter { it.eventType == EventType.ON_KEYBOARD_PREVIOUS }
                )
            },
            onSearch = {
                actionHandler.clickHandler(
                    actions?.filter { it.eventType == EventType.ON_KEYBOARD_SEARCH }
                )
            },
            onSend = {
                actionHandler.clickHandler(
                    actions?.filter { it.eventType == EventType.ON_KEYBOARD_SEND }
                )
            },
        ),
        title = attrs.getAttrStringNullable(
            name,
            "title",
            null
        )?.let {
            // Title, like label, is present only when its text attribute is given. It carries a
            // single text color that defaults to Color.Unspecified.
            TextFieldUI.Title(
                text = it,
                textColor = attrs.getAttrColor(
                    name,
                    "title_text_color",
                    Color.Unspecified
                )
            )
        },
        desc = attrs.getAttrStringNullable(
            name,
            "desc",
            null
        )?.let {
            // This is the last constructor argument. desc_text_color is read only when desc text
            // exists, and otherwise desc stays null.
            TextFieldUI.Desc(
                text = it,
                textColor = attrs.getAttrColor(
                    name,
                    "desc_text_color",
                    Color.Unspecified
                )
            )
        }
    )
}
