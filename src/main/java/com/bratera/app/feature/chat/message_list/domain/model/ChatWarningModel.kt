/*
 * Holds the data for one warning banner in a chat: its texts, colors, position, optional coupon
 * and a list of buttons. Each button's string fields are turned into enums through getTypeSafe
 * helpers. Those helpers match the exact lowercase value and fall back to a default when the value
 * is unknown or null, so bad input never throws. Each button then draws itself through
 * GetComponent, which maps its variant and color onto a UI-kit button type.
 */
package com.bratera.app.feature.chat.message_list.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType

/**
 * Here background is the Compose Color, while each button's color field is the nested
 * ButtonItem.Color enum that shadows it inside ButtonItem.
 */
data class ChatWarningModel(
    val closeable: Boolean,
    val buttons: List<ButtonItem>,
    val description: String,
    val position: Position,
    val type: String,
    val title: String,
    val chatId: Long,
    val background: Color,
    val icon: String?,
    val couponCode: CouponCode?,
) {
    data class ButtonItem(
        val color: Color,
        val publishEvent: PublishEvent?,
        val actionType: ActionType,
        val variant: Variant,
        val icon: String?,
        val text: String,
        val actionMeta: ActionMeta?,
    ) {
        data class ActionMeta(
            val url: String?,
            val endpoint: String?,
            val method: String?,
            val body: String?,
            val params: String?
        )

        /**
         * The value is nullable, but no entry carries null, so a null lookup always falls through
         * to the default.
         */
        enum class ActionType(val value: String?) {
            Close("close"),
            Link("open_link"),
            API("call_api");

            companion object {
                /**
                 * Matching is exact and case-sensitive: "call_api" gives API, while "CALL_API",
                 * null or an unknown value gives Close.
                 */
                fun getTypeSafe(type: String?): ActionType =
                    ActionType.entries.firstOrNull { it.value == type } ?: Close
            }
        }

        enum class Color(val value: String) {
            Primary("primary"),
            Secondary("secondary");

            companion object {
                /**
                 * Any string other than "primary" or "secondary", null included, yields Primary.
                 */
                fun getTypeSafe(type: String?): Color =
                    Color.entries.firstOrNull { it.value == type } ?: Primary
            }
        }

        data class PublishEvent(
            val data: Data?,
            val name: String
        ) {
            data class Data(
                val type: String?,
                val chatId: Long?
            )
        }

        enum class Variant(val value: String) {
            Disabled("disabled"),
            Fill("fill"),
            Outline("outline"),
            Plain("plain"),
            Text("text"),
            TextLink("text-link");

            companion object {
                /**
                 * The server value for TextLink uses a hyphen ("text-link"), and anything that
                 * matches no entry yields Fill.
                 */
                fun getTypeSafe(type: String?): Variant =
                    Variant.entries.firstOrNull { it.value == type } ?: Fill
            }
        }

        @Composable
        fun GetComponent(
            modifier: Modifier = Modifier,
            onClick: () -> Unit
        ) {
            // The cases cover every Variant, so the when is exhaustive without an else branch.
            when (variant) {
                Variant.Text, Variant.TextLink, Variant.Plain -> {
                    // Plain falls into the else branch here, so it renders the same as a primary
                    // text button.
                    val type = when (variant) {
                        Variant.Text -> BSTextButtonType.TextSecondary
                        Variant.TextLink -> BSTextButtonType.TextLink
                        else -> BSTextButtonType.TextPrimary
                    }
                    BSTextButton(
                        modifier = modifier,
                        size = BSTextButtonSize.Size32,
                        type = type,
                        text = text,
                        onClick = onClick
                    )
                }

                Variant.Fill, Variant.Outline -> {
                    // Variant and color pick one of four types; for example, Outline with
                    // Secondary gives SecondaryBorder and Fill with Primary gives PrimaryFill.
                    val type = if (variant == Variant.Fill && this.color == Color.Primary)
                        BSButtonType.PrimaryFill
                    else if (variant == Variant.Fill && color == Color.Secondary)
                        BSButtonType.SecondaryFill
                    else if (variant == Variant.Outline && color == Color.Primary)
                        BSButtonType.PrimaryBorder
                    else if (variant == Variant.Outline && color == Color.Secondary)
                        BSButtonType.SecondaryBorder
                    else
                        BSButtonType.PrimaryFill

                    BSButton(
                        modifier = modifier,
                        text = text,
                        size = BSButtonSize.Size32,
                        type = type,
                        onClick = onClick
                    )
                }

                // The button is drawn disabled and ignores clicks.
                Variant.Disabled -> {
                    // onClick is still passed, but with enabled set to false it is not expected to
                    // fire.
                    BSTextButton(
                        modifier = modifier,
                        text = text,
                        size = BSTextButtonSize.Size32,
                        type = BSTextButtonType.TextPrimary,
                        enabled = false,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    data class CouponCode(
        val code: String,
        val description: String,
    )

    enum class Position(val value: String) {
        Top("top"),
        Bottom("bottom");

        companion object {
            /**
             * Lookup uses the entries of Position itself, and an unknown or null value places the
             * warning at Top.
             */
            fun getTypeSafe(type: String?): Position =
                entries.firstOrNull { it.value == type } ?: Top
        }
    }
}
