/*
 * Holds one composable lambda that draws ChatWarningView at full width with a fully populated
 * ChatWarningModel and no-op onButtonClick and onActionClick handlers. The lambda is a val on an
 * object, so it is created once, on first access, and then shared. The model, the button list and
 * Modifier.fillMaxWidth() are built inside the lambda body, so they are rebuilt each time the
 * lambda runs in a composition. The model fills most optional parts at once: two buttons, a coupon
 * code, a title and subtitle, requireConsent set to true, and a description that embeds an HTML
 * anchor tag inside its text.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel

/**
 * The two buttons differ on every axis. The first is Secondary, Outline and ActionType.Close, and
 * it publishes the value "close". The second is Primary, Fill and ActionType.Link, and it
 * publishes "submit". As a result, one render shows both button styles side by side. Both buttons
 * leave width null and set every ActionMeta field to null except an empty title. Both also send
 * PublishEvent data with an empty description and trackId 0. showSep is left null and position is
 * Top.
 */
internal object ComposableSingletonsChatWarningView {
    // Sample warning with a close button and a link button
    internal val lambda1: @Composable () -> Unit = {
        ChatWarningView(
            modifier = Modifier.fillMaxWidth(),
            model = ChatWarningModel(
                requireConsent = true,
                buttons = listOf(
                    ChatWarningModel.ButtonItem(
                        color = ChatWarningModel.ButtonItem.Color.Secondary,
                        event = ChatWarningModel.ButtonItem.PublishEvent(
                            data = ChatWarningModel.ButtonItem.PublishEvent.Data(
                                description = "",
                                trackId = 0L
                            ),
                            value = "close"
                        ),
                        type = ChatWarningModel.ButtonItem.ActionType.Close,
                        variant = ChatWarningModel.ButtonItem.Variant.Outline,
                        width = null,
                        title = "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645",
                        meta = ChatWarningModel.ButtonItem.ActionMeta(
                            title = "",
                            color = null,
                            variant = null,
                            icon = null,
                            type = null
                        )
                    ),
                    ChatWarningModel.ButtonItem(
                        color = ChatWarningModel.ButtonItem.Color.Primary,
                        event = ChatWarningModel.ButtonItem.PublishEvent(
                            data = ChatWarningModel.ButtonItem.PublishEvent.Data(
                                description = "",
                                trackId = 0L
                            ),
                            value = "submit"
                        ),
                        type = ChatWarningModel.ButtonItem.ActionType.Link,
                        variant = ChatWarningModel.ButtonItem.Variant.Fill,
                        width = null,
                        title = "\u0628\u0631\u0648 \u0628\u0647 \u0644\u06cc\u0646\u06a9",
                        meta = ChatWarningModel.ButtonItem.ActionMeta(
                            title = "",
                            color = null,
                            variant = null,
                            icon = null,
                            type = null
                        )
                    )
                ),
                description = "\u0637\u0628\u0642 <a href=\"http://shop.example\">\u0642\u0648\u0627\u0646\u06cc\u0646</a> \u067e\u0631\u062f\u0627\u062e\u062a \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646\u06a9\u0647 \u0633\u0641\u0627\u0631\u0634\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u0647\u060c\u200c \u0641\u0642\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0648 \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9\u06cc \u0646\u0645\u0648\u0646\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646. \u0627\u06af\u0631 \u062a\u062e\u0644\u0641\u06cc \u062f\u06cc\u062f\u06cc\u060c\u00a0\u06af\u0632\u0627\u0631\u0634 \u06a9\u0646.\u200c\u0647\u0627\u06cc \u062e\u0627\u0631\u062c \u0627\u0632 \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9\u06cc \u0646\u0645\u0648\u0646\u0647\u060c \u0642\u0627\u0628\u0644 \u0647\u0627\u06cc \u062e\u0627\u0631\u062c \u0627\u0632 \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9\u06cc \u0646\u0645\u0648\u0646\u0647\u060c \u0642\u0627\u0628\u0644 ",
                position = ChatWarningModel.Position.Top,
                title = "Card-to-Card",
                subtitle = "\u067e\u0631\u062f\u0627\u062e\u062a\u200c \u0641\u0642\u0637 \u0627\u0632 \u062f\u0631\u06af\u0627\u0647 \u0628\u0627\u0646\u06a9\u06cc \u0646\u0645\u0648\u0646\u0647",
                asset = 156456L,
                bgColor = colors.lightWarningSurface,
                showSep = null,
                couponCode = ChatWarningModel.CouponCode(
                    code = "BA5566DIV6612RST",
                    title = ""
                )
            ),
            onButtonClick = {},
            onActionClick = {},
        )
    }
}
