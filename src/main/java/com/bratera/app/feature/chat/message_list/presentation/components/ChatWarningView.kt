/*
 * Draws a chat warning banner from a ChatWarningModel: an icon, a title with an optional close
 * icon, an HTML description with tappable links, a row of action buttons and an optional coupon
 * code with a copy button. Every user action goes out through one of three callbacks: close, open
 * a URL, or call an API with the button's ActionMeta. Each button's action type picks which
 * callback fires. The coupon's copy button keeps its own remembered state, which switches to a
 * "copied" look on tap and goes back after about two seconds.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bratera.app.common.features.extensions.toAnnotated
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.CopyButtonInfo
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.delay

/**
 * Theme dimensions and text styles are read once at file level and shared by every composable
 * below.
 */
private val dimens = BrateraTheme.dimens
private val textStyle = BrateraTextStyle

@Composable
fun ChatWarningView(
    modifier: Modifier = Modifier,
    model: ChatWarningModel,
    onCloseClick: () -> Unit = {},
    onOpenLinkClick: (String) -> Unit,
    onCallApiClick: (ChatWarningModel.ButtonItem.ActionMeta) -> Unit
) {
    // rememberUpdatedState lets the click lambdas and the link listener always call the callbacks
    // from the latest recomposition, even if those lambdas were captured earlier.
    val onCloseClickedState by rememberUpdatedState(onCloseClick)
    val onOpenLinkClickedState by rememberUpdatedState(onOpenLinkClick)
    val onCallApiClickState by rememberUpdatedState(onCallApiClick)
    Column(
        horizontalAlignment = Alignment.End, modifier = modifier
            .background(color = model.background)
            .border(1.dp, color = colors.divider)
            .padding(
                horizontal = paddings.padding_24, vertical = paddings.padding_14
            )
            .pointerInput(Unit) {}, verticalArrangement = Arrangement.spacedBy(paddings.padding_12)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_12)
        ) {
            // The icon is fixed at 31dp wide. The same warning drawable shows while model.icon
            // loads and if loading fails, so the slot is never empty.
            AsyncImage(
                modifier = Modifier.width(31.dp),
                model = model.icon,
                contentDescription = null,
                placeholder = painterResource(id = com.bratera.app.uikit.R.drawable.ill_warning),
                error = painterResource(id = com.bratera.app.uikit.R.drawable.ill_warning)
            )
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(paddings.padding_2)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(paddings.padding_12)
                ) {
                    // weight(1f) makes the title take all the width left over, which keeps the
                    // close icon pinned to the end of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = model.title,
                        color = colors.titleText2,
                        style = textStyle.caption_large_Medium
                    )
                    // The close icon appears only when model.closeable is true. It has its own
                    // remembered interaction source for the ripple and calls the same close
                    // callback as a Close-type button.
                    if (model.closeable) {
                        BrateraIcon(
                            modifier = Modifier
                                .testResourceId("CHAT_WARNING_VIEW_CLOSE_BTN")
                                .size(dimens.iconDimens.iconSize_16)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = onCloseClickedState
                                ),
                            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_close_fill_16dp),
                            contentDescription = "Close",
                            tint = colors.defaultIcon
                        )
                    }
                }
                // Links inside the description are drawn blue and underlined.
                val linkStyles = TextLinkStyles(
                    SpanStyle(
                        color = colors.blueText, textDecoration = TextDecoration.Underline
                    )
                )
                // model.description is parsed as HTML. Because a listener is supplied, a tapped
                // URL link is handed to onOpenLinkClick rather than opened by the default handler.
                // Link annotations that are not Url are ignored.
                Text(
                    text = AnnotatedString.fromHtml(
                        model.description,
                        linkStyles,
                        linkInteractionListener = {
                            if (it is LinkAnnotation.Url) {
                                onOpenLinkClickedState.invoke(it.url)
                            }
                        }), color = colors.captionText1, style = textStyle.caption_large_Regular
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Each button draws itself through GetComponent. Its test id includes the action type,
            // for example CHAT_WARNING_VIEW_BTN_Close.
            model.buttons.forEach {
                it.GetComponent(
                    Modifier
                        .testResourceId("CHAT_WARNING_VIEW_BTN_${it.actionType}")
                        .padding(horizontal = paddings.padding_8)
                ) {
                    // The action type picks the callback. Close acts like the close icon. Link
                    // needs a non-empty url in actionMeta. API needs a non-null actionMeta. Every
                    // other type does nothing.
                    when (it.actionType) {
                        ChatWarningModel.ButtonItem.ActionType.Close -> {
                            onCloseClickedState()
                        }

                        ChatWarningModel.ButtonItem.ActionType.Link -> {
                            val url = it.actionMeta?.url
                            // If actionMeta is null, or its url is null or "", the tap is silently
                            // dropped.
                            if (url.isNullOrEmpty().not()) {
                                // The !! can't fail here because the check above has already ruled
                                // out null.
                                onOpenLinkClickedState(url!!)
                            }
                        }

                        ChatWarningModel.ButtonItem.ActionType.API -> {
                            if (it.actionMeta != null) {
                                // The whole ActionMeta is passed on, not just a url, so the
                                // receiver decides which request to make.
                                onCallApiClickState(it.actionMeta!!)
                            }
                        }

                        else -> Unit
                    }
                }
            }
            // The coupon section exists only when couponCode is non-null. Within this block, it
            // refers to the coupon, including inside the copy button's click lambda.
            model.couponCode?.let {
                val context = LocalContext.current
                // Remembered button label and icon. It starts in the "copy code" state with the
                // copy icon.
                var copyButtonInfo by remember {
                    mutableStateOf(
                        CopyButtonInfo(
                            text = context.getString(R.string.copy_code),
                            icon = com.bratera.app.uikit.R.drawable.icon_copy_line_24dp
                        )
                    )
                }
                // This effect is keyed on copyButtonInfo, so it restarts whenever the state
                // changes. It waits 2000 ms and then restores the copy label and icon. Example: a
                // tap shows "copied" with a check icon, and two seconds later the copy label and
                // icon return.
                LaunchedEffect(key1 = copyButtonInfo) {
                    delay(2000)
                    copyButtonInfo = CopyButtonInfo(
                        text = context.getString(R.string.copy_code),
                        icon = com.bratera.app.uikit.R.drawable.icon_copy_line_24dp,
                    )
                }
                // The string is resolved here during composition, because the non-composable click
                // lambda below can't call stringResource.
                val textCopied = stringResource(R.string.text_copied)
                val manager = LocalClipboardManager.current
                // weight(1f) gives the coupon box whatever width the action buttons leave free.
                // Its content is arranged toward the end.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            color = colors.whiteSurface, shape = RoundedCornerShape(8.dp)
                        )
                        .padding(paddings.padding_4),
                    horizontalArrangement = Arrangement.spacedBy(
                        paddings.padding_8, alignment = Alignment.End
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The code stays on one line, aligned to the end and cut off with an ellipsis.
                    // weight(1f) lets the copy button keep its full size while the text shrinks.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = it.code,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textAlign = TextAlign.End,
                        style = textStyle.body_Small_Medium
                    )
                    BSButton(
                        text = copyButtonInfo.text,
                        type = BSButtonType.SecondaryFill,
                        size = BSButtonSize.Size32,
                        iconPosition = BSButtonIconPosition.RightIcon(
                            icon = copyButtonInfo.icon
                        )
                    ) {
                        // The code is copied to the clipboard first, and only then does the button
                        // switch to the copied state. The LaunchedEffect above reverts that state.
                        manager.setText(it.code.toAnnotated())
                        copyButtonInfo = CopyButtonInfo(
                            text = textCopied,
                            icon = com.bratera.app.uikit.R.drawable.icon_check_fill_24_dp,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ChatWarningViewPreview() {
    BrateraTheme {
    }
}
