/*
 * Holds the full setup of one text field as immutable data: the entered text, optional caption
 * parts, colors, shape and keyboard settings. Every property has a default, so a caller passes
 * only the values that differ. The nested data classes group the text and colors for the title,
 * description, label, placeholder and two icons, and a null reference leaves that part unset. The
 * nested enums list the text direction, visual transformation and IME action choices apart from
 * the Compose types that the fields hold.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The focused and unfocused border colors default to backgroundColor, which Kotlin can read only
 * because that parameter comes earlier in the list, so with no arguments all three are
 * transparent. The Compose types whose simple names match the nested enums are written in full,
 * since inside this class those names resolve to the enums. The default maxLines of Int.MAX_VALUE
 * sets no line limit.
 */
data class TextFieldUI(
    val name: String = "",
    val text: String = "",
    val title: Title? = null,
    val desc: Desc? = null,
    val isVisible: Boolean = true,
    val modifier: Modifier = Modifier,
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val textDirection: androidx.compose.ui.text.style.TextDirection = androidx.compose.ui.text.style.TextDirection.Rtl,
    val label: Label? = null,
    val placeholder: Placeholder? = null,
    val leadingIcon: LeadingIcon? = null,
    val trailingIcon: TrailingIcon? = null,
    val isError: Boolean = false,
    val visualTransformation: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
    val isSingleLine: Boolean = false,
    val maxLines: Int = Int.MAX_VALUE,
    val shape: Shape = RoundedCornerShape(4.dp),
    val textColor: Color = Color.Unspecified,
    val disabledTextColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Transparent,
    val cursorColor: Color = Color.Unspecified,
    val errorCursorColor: Color = Color.Red,
    val focusedBorderColor: Color = backgroundColor,
    val unfocusedBorderColor: Color = backgroundColor,
    val disabledBorderColor: Color = Color.Unspecified,
    val errorBorderColor: Color = Color.Red,
    val imeAction: androidx.compose.ui.text.input.ImeAction = androidx.compose.ui.text.input.ImeAction.Default,
    val keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    data class Title(
        val text: String = "",
        val textColor: Color = Color.Unspecified
    )

    data class Desc(
        val text: String = "",
        val textColor: Color = Color.Unspecified
    )

    /**
     * Every error color here and in both icon classes defaults to red, the same as the outer
     * class's error cursor and border colors.
     */
    data class Label(
        val text: String = "",
        val textColor: Color = Color.Unspecified,
        val focusedTextColor: Color = Color.Unspecified,
        val unfocusedTextColor: Color = Color.Unspecified,
        val disabledTextColor: Color = Color.Unspecified,
        val errorTextColor: Color = Color.Red
    )

    data class Placeholder(
        val text: String = "",
        val textColor: Color = Color.Unspecified,
        val disabledTextColor: Color = Color.Unspecified
    )

    /**
     * Has the same fields and defaults as TrailingIcon, so both icons are set up the same way.
     */
    data class LeadingIcon(
        val type: String = "",
        val value: String = "",
        val color: Color = Color.Unspecified,
        val disabledColor: Color = Color.Unspecified,
        val errorColor: Color = Color.Red
    )

    data class TrailingIcon(
        val type: String = "",
        val value: String = "",
        val color: Color = Color.Unspecified,
        val disabledColor: Color = Color.Unspecified,
        val errorColor: Color = Color.Red
    )

    enum class TextDirection() {
        LTR,
        RTL,
        CONTENT,
        CONTENT_OR_LTR,
        CONTENT_OR_RTL
    }

    enum class VisualTransformation() {
        NONE,
        PASSWORD
    }

    enum class ImeAction() {
        DEFAULT,
        NONE,
        GO,
        SEARCH,
        SEND,
        PREVIOUS,
        NEXT,
        DONE
    }
}
