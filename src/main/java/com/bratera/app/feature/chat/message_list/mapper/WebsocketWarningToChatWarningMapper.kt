/*
 * Builds a ChatWarningModel from a websocket warning and returns null only when chatId is missing.
 * Missing text fields become empty strings, each button is copied with its nested publish event
 * and action meta, and enum-like values go through getTypeSafe. The background string is parsed
 * into an ARGB int and wrapped in a Compose Color, with a fixed default string used both when the
 * field is absent and when parsing fails.
 */
package com.bratera.app.feature.chat.message_list.mapper

import androidx.compose.ui.graphics.Color
import com.bratera.app.common.BaseMapper
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import javax.inject.Inject

class WebsocketWarningToChatWarningMapper @Inject constructor() :
    BaseMapper<WebsocketModel.Data.Warning, ChatWarningModel?> {

    override fun mapFrom(from: WebsocketModel.Data.Warning): ChatWarningModel? {
        val chatId = from.chatId ?: return null
        // parseColor accepts #RRGGBB or #AARRGGBB, so this eight-digit default carries alpha
        // first.
        val backgroundColor = from.backgroundColor ?: "FFFFF7E7"

        // parseColor accepts only strings starting with '#', so the prefix is added when missing.
        // It throws IllegalArgumentException on a malformed colour, and the default is used then. A
        // missing closeable means the warning can be closed, and missing buttons give an empty
        // list.
        return ChatWarningModel(
            closeable = from.closeable ?: true,
            buttons = from.buttons?.map { 
                // Missing publish event name and button text become "". Body and params are kept
                // only as their toString text, so their structure is not preserved.
                ChatWarningModel.ButtonItem(
                    color = ChatWarningModel.ButtonItem.Color.getTypeSafe(it.color),
                    publishEvent = ChatWarningModel.ButtonItem.PublishEvent(
                        data = ChatWarningModel.ButtonItem.PublishEvent.Data(
                            type = it.publishEvent?.data?.type,
                            chatId = it.publishEvent?.data?.chatId
                        ),
                        name = it.publishEvent?.name ?: ""
                    ),
                    actionType = ChatWarningModel.ButtonItem.ActionType.getTypeSafe(it.actionType),
                    variant = ChatWarningModel.ButtonItem.Variant.getTypeSafe(it.variant),
                    icon = it.icon,
                    text = it.text ?: "",
                    actionMeta = ChatWarningModel.ButtonItem.ActionMeta(
                        url = it.actionMeta?.url,
                        endpoint = it.actionMeta?.endpoint,
                        method = it.actionMeta?.method,
                        body = it.actionMeta?.body?.toString(),
                        params = it.actionMeta?.params?.toString(),
                    )
                )
            } ?: emptyList(),
            description = from.description ?: "",
            position = ChatWarningModel.Position.getTypeSafe(from.position),
            type = from.type ?: "",
            title = from.title ?: "",
            chatId = chatId,
            background = Color(
                runCatching {
                    // Example: "FF112233" gets the prefix and parses, while "#12345" has an
                    // invalid length, throws and falls back.
                    android.graphics.Color.parseColor(if (backgroundColor.startsWith("#")) backgroundColor else "#$backgroundColor")
                }.getOrElse { android.graphics.Color.parseColor("#FFFFF7E7") }
            ),
            icon = from.icon,
            couponCode = from.couponCode?.let {
                // A coupon is built only when the warning has one, and its missing code or
                // description becomes "".
                ChatWarningModel.CouponCode(
                    code = it.code ?: "",
                    description = it.description ?: ""
                )
            }
        )
    }
}
