/*
 * Renders one chat message row. ChatMessageItemView places the bubble row inside
 * SwipeToReplyContainer and a Box that carries the highlight pulse. The row holds a card whose
 * colour and corners depend on who sent the message, then an avatar slot and an animated selection
 * box. Reply-markup buttons from ReplyMarkUpView go underneath. Most callbacks pass straight down
 * to ChatMessageContent, which draws the body. CaptionAndTime is a column helper for content other
 * than Text and Unknown that draws an optional clickable caption and then the time state. The
 * swipe container keeps its own Animatable offset, which drag events feed and a spring resets on
 * release.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import com.bratera.app.feature.chat.message_list.presentation.model.getTimeState
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.text.BSLinkableText
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Top-level theme lookups, evaluated once when this file's class is first used rather than on each
 * composition; paddings is also visible to other files in the module.
 */
internal val paddings = BrateraTheme.dimens.defaultDimens
private val colors = BrateraTheme.colorScheme

/**
 * Builds one message: the swipe container and the highlight Box hold the bubble row, and the reply
 * markup sits below them, outside the swipe area, so it neither slides nor gets the highlight
 * background.
 */
@Suppress("LongMethod")
@Composable
fun ChatMessageItemView(
    uiModel: ChatMessageUIModel,
    topSpacing: Int,
    selectionMode: Boolean = false,
    isHighlighted: Boolean = false,
    onMessageClicked: ((ChatMessageUIModel) -> Unit)? = {},
    onLinkClick: ((String) -> Unit)? = {},
    onOpenWebView: ((String) -> Unit)? = {},
    onOpenWebViewWithObservation: ((String, ChatMessageUIModel) -> Unit)? = { _, _ -> },
    onBotActionClick: ((String) -> Unit)? = {},
    onMessageLongPressed: ((ChatMessageUIModel) -> Unit)? = {},
    onVoicePlaybackStateNeeded: (voiceMessage: ChatMessageUIModel.MessageContent.Voice) -> MediaPlaybackState?,
    onVoiceActionTriggered: (event: ChatMediaComponentEvent) -> Unit,
    onRepliedMessageClicked: ((message: ChatMessageUIModel.RepliedMessage) -> Unit)? = {},
    onProductDetailClicked: (data: ChatMessageProductModel) -> Unit,
    onProductReminderClicked: (message: ChatMessageUIModel) -> Unit,
    onProductAddToCardClicked: (message: ChatMessageUIModel) -> Unit,
    onStoryClicked: (message: ChatMessageUIModel) -> Unit,
    onRegistrationRatingClick: (message: ChatMessageUIModel) -> Unit,
    onReviewRatingChange: (message: ChatMessageUIModel, rate: Int) -> Unit,
    onSubmitReviewClick: (message: ChatMessageUIModel) -> Unit,
    onOrderButtonClick: (message: ChatMessageUIModel, button: ChatMessageAgreementModel.Button) -> Unit,
    onMessageRetry: (message: ChatMessageUIModel) -> Unit,
    onUpdateVideoThumbnail: (message: ChatMessageUIModel) -> Unit,
    onMediaPreview: (message: ChatMessageUIModel) -> Unit,
    canReplyMessage: Boolean,
    onReplySwipe: (message: ChatMessageUIModel) -> Unit,
    onReplyMarkUpClicked: (message: ChatMessageUIModel, buttonModel: ReplyMarkupMessageModel) -> Unit,
    onUnknownMessageActionClicked: (supportInClient: ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit,
    onAvatarClicked: (userId: String) -> Unit,
    navigateToOrderProcessingScreen: (orderId: Long) -> Unit,
    onVendorClick: (vendorId: String) -> Unit
) {

    val density = LocalDensity.current
    // Swipe-to-reply is enabled only when replying is allowed and the status is SENT or SEEN; any
    // other status value disables the gesture for this message.
    val shouldShowSwipeToReply = canReplyMessage && (uiModel.sendOrSeenStatus == SendMessageStatus.SENT || uiModel.sendOrSeenStatus == SendMessageStatus.SEEN)

    // Each delegate reads the lambda stored from the latest composition, and those values are what
    // ChatMessageContent receives below.
    val onVoicePlaybackStateNeededState by rememberUpdatedState(onVoicePlaybackStateNeeded)
    val onVoiceActionTriggeredState by rememberUpdatedState(onVoiceActionTriggered)
    val onRepliedMessageClickedState by rememberUpdatedState(onRepliedMessageClicked)
    val onStoryClickedState by rememberUpdatedState(onStoryClicked)
    // Starts at 0.dp and is forwarded as textMessageWidth to ChatMessageContent.
    var textMessageWidth: Dp by remember { mutableStateOf(0.dp) }
    val messageContent = uiModel.messageContent

    // Fade in/out animation for background color when highlighted
    val highlightAlpha = remember { Animatable(0f) }

    // Keyed on isHighlighted, so flipping it cancels the running block and starts the other
    // branch; that cancellation is what stops the endless pulse, and the fade-out then starts from
    // whatever alpha the pulse had reached.
    LaunchedEffect(isHighlighted) {
        if (isHighlighted) {
            // Pulse the highlight until it is turned off
            try {
                // Moves alpha toward 0.3 over 600ms and then back, reversing each time; starting
                // from 0 this gives 0 to 0.3 and back in a 1.2s cycle that never completes on its
                // own.
                highlightAlpha.animateTo(
                    targetValue = 0.3f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 600),
                        repeatMode = RepeatMode.Reverse
                    )
                )
            } catch (e: CancellationException) {
                // The endless animation ends only by cancellation
            }
        } else {
            // Fade out over 300ms
            highlightAlpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SwipeToReplyContainer(
            modifier = Modifier.padding(top = topSpacing.dp),
            disable = !shouldShowSwipeToReply,
            onReplySwipe = { onReplySwipe(uiModel) }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isHighlighted && highlightAlpha.value > 0f) {
                            Modifier.background(
                                colors.primaryRipple.copy(alpha = highlightAlpha.value)
                            )
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Tap and long press both report the whole model; with a null interaction source
                // and null indication no ripple is drawn, and a null callback is simply not
                // invoked.
                Row(
                    modifier = Modifier.fillMaxWidth().testResourceId(
                        "CHAT_MESSAGE_CLICK"
                    ).combinedClickable(
                        interactionSource = null,
                        indication = null,
                        onLongClick = {
                            onMessageLongPressed?.invoke(uiModel)
                        },
                        onClick = {
                            onMessageClicked?.invoke(uiModel)
                        }
                    ),
                    horizontalArrangement = if (uiModel.isCreatedByMe) {
                        // Own messages are laid out from the row's start and others from its end;
                        // the avatar slot and selection box always follow the bubble in that
                        // order.
                        Arrangement.Start
                    } else {
                        Arrangement.End
                    },
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val cornerRadius = BrateraTheme.dimens.cornerDimens.corner_10
                        // The top corner on one side is square: top-start for own messages and
                        // top-end for others, while both bottom corners use corner_10.
                        val shape = RoundedCornerShape(
                            topStart = if (uiModel.isCreatedByMe) 0.dp else cornerRadius,
                            topEnd = if (uiModel.isCreatedByMe) cornerRadius else 0.dp,
                            bottomEnd = cornerRadius,
                            bottomStart = cornerRadius
                        )
                        // Sticker content gets a transparent card so only the sticker shows; any
                        // other content uses lightPrimarySurface for own messages and whiteSurface
                        // for others.
                        Card(
                            shape = shape,
                            colors = CardDefaults.cardColors(
                                containerColor = when (messageContent) {
                                    is ChatMessageUIModel.MessageContent.Sticker -> Color.Transparent
                                    else -> {
                                        if (uiModel.isCreatedByMe) {
                                            colors.lightPrimarySurface
                                        } else {
                                            colors.whiteSurface
                                        }
                                    }
                                }
                            )
                        ) {
                            // The body for each content type is chosen inside ChatMessageContent;
                            // the voice, story and replied-message handlers passed here are the
                            // updated-state delegates read above.
                            ChatMessageContent(
                                messageContent = messageContent,
                                model = uiModel,
                                density = density,
                                onMessageRetry = onMessageRetry,
                                onMessageClicked = onMessageClicked,
                                onMessageLongPressed = onMessageLongPressed,
                                onLinkClick = onLinkClick,
                                onBotActionClick = onBotActionClick,
                                onMediaPreview = onMediaPreview,
                                onVendorClick = onVendorClick,
                                onUpdateVideoThumbnail = onUpdateVideoThumbnail,
                                onProductAddToCardClicked = onProductAddToCardClicked,
                                onProductDetailClicked = onProductDetailClicked,
                                onProductReminderClicked = onProductReminderClicked,
                                onReviewRatingChange = onReviewRatingChange,
                                onRegistrationRatingClick = onRegistrationRatingClick,
                                onSubmitReviewClick = onSubmitReviewClick,
                                onOrderButtonClick = onOrderButtonClick,
                                navigateToOrderProcessingScreen = navigateToOrderProcessingScreen,
                                onStoryClicked = onStoryClickedState,
                                onUnknownMessageActionClicked = onUnknownMessageActionClicked,
                                onOpenWebView = onOpenWebView,
                                onOpenWebViewWithObservation = onOpenWebViewWithObservation,
                                textMessageWidth = textMessageWidth,
                                onRepliedMessageClicked = onRepliedMessageClickedState,
                                onVoicePlaybackStateNeeded = onVoicePlaybackStateNeededState,
                                onVoiceActionTriggered = onVoiceActionTriggeredState
                            )
                        }
                    }

                    // Avatar slot after the bubble. Show draws an 8dp gap and a clickable avatar.
                    // HideWithSpace reserves the same 8dp plus 32dp without drawing anything, so
                    // the row keeps the width a Show row would have. Hide adds nothing.
                    when (uiModel.sender.avatarStatus) {
                        ChatMessageUIModel.Sender.AvatarStatus.Show -> {
                            Spacer(Modifier.width(8.dp))
                            // A null avatarUrl is passed as an empty string, and a null hashId
                            // reaches onAvatarClicked as an empty string as well.
                            BSAvatar(
                                modifier = Modifier,
                                type = BSAvatarType.Default(uiModel.sender.avatarUrl ?: ""),
                                wrapper = BSAvatarWrapper.Size32,
                                status = BSAvatarStatus.Offline,
                                onClick = { onAvatarClicked(uiModel.sender.hashId.orEmpty()) }
                            )
                        }

                        ChatMessageUIModel.Sender.AvatarStatus.HideWithSpace -> {
                            Spacer(Modifier.width(8.dp))
                            Spacer(Modifier.width(32.dp))
                        }

                        ChatMessageUIModel.Sender.AvatarStatus.Hide -> {}
                    }

                    // Fill the remaining width so the selection box sits at the row's end
                    if (uiModel.isCreatedByMe && selectionMode) {
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // Selection box, animated in and out with selection mode
                    AnimatedVisibility(
                        visible = selectionMode,
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(start = paddings.padding_12)
                    ) {
                        // Receives onMessageClicked, the same handler the row's tap calls.
                        ChatMessageSelectionBox(
                            model = uiModel,
                            onMessageClicked = onMessageClicked
                        )
                    }
                }
            }
        }
        // replyMarkup is a list of button rows; null content or an empty list skips the whole
        // block.
        val replyMarkup = messageContent?.replyMarkup
        if (!replyMarkup.isNullOrEmpty()) {
            val configuration = LocalConfiguration.current
            // Aligned to the bubble's side (start for own, end for others) and capped at a share
            // of the screen width: 80% for Product content and 75% otherwise. On a 400dp-wide
            // screen that gives 320dp or 300dp.
            ReplyMarkUpView(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(if (uiModel.isCreatedByMe) Alignment.Start else Alignment.End)
                    .widthIn(max = configuration.screenWidthDp.dp * if (messageContent is ChatMessageUIModel.MessageContent.Product) 0.8f else 0.75f),
                lists = replyMarkup,
                onClickListener = { buttonModel ->
                    onReplyMarkUpClicked(uiModel, buttonModel)
                }
            )
        }
    }
}

/**
 * Draws nothing for Text and Unknown content, which return before the caption and time; for any
 * other type it puts the optional caption and then the time state into the calling column.
 */
@Composable
internal fun ColumnScope.CaptionAndTime(
    uiModel: ChatMessageUIModel,
    onMessageClicked: (message: ChatMessageUIModel) -> Unit,
    onLinkClick: (link: String) -> Unit = {},
    onRetry: () -> Unit
) {
    val messageContent = uiModel.messageContent
    if (messageContent is ChatMessageUIModel.MessageContent.Text ||
        messageContent is ChatMessageUIModel.MessageContent.Unknown
    ) return
    // A null caption skips only the text; the time state below is still drawn.
    val caption = messageContent?.contentCaption
    if (caption != null) {
        // Story captions are capped at storyMaxWidth (148dp); other captions keep the width they
        // are given.
        val textModifier = Modifier.then(
            if (messageContent is ChatMessageUIModel.MessageContent.Story) {
                Modifier.widthIn(max = storyMaxWidth)
            } else {
                Modifier
            }
        )
        // Tapping the caption shows a ripple and reports the message through onMessageClicked.
        val interactionSource = remember { MutableInteractionSource() }
        val modifierWithClickable = textModifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onClick = { onMessageClicked(uiModel) },
        )

        // Link ranges come from the content's textLinks, or an empty list when that is null, and
        // taps on them go to onLinkClick.
        BSLinkableText(
            text = caption,
            urls = messageContent?.textLinks ?: emptyList(),
            modifier = modifierWithClickable,
            onLinkClick = onLinkClick ?: {}
        )
    }
    // getTimeState builds the time display from the model and is given onRetry; its Content is
    // aligned to the column's end.
    with(uiModel.getTimeState(onRetry)) {
        Content(Modifier.align(Alignment.End))
    }
}

/**
 * Size limits for story content; storyMaxWidth also caps story captions in CaptionAndTime.
 */
internal val storyMaxWidth = 148.dp
internal val storyMaxHeight = 264.dp

@Composable
private fun ReplyMarkUpView(
    modifier: Modifier = Modifier,
    lists: List<List<ReplyMarkupMessageModel>>,
    onClickListener: (buttonModel: ReplyMarkupMessageModel) -> Unit
) {
    // Each inner list is one row of buttons, and the rows are stacked top to bottom in list order.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        lists.forEach { item ->
            if (item.size == 1) {
                // A row with exactly one button gets a single full-width button.
                BSButton(
                    text = item.first().label,
                    type = BSButtonType.SecondaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = {
                        onClickListener(item.first())
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_4)
                )
            } else {
                // Rows of any other size share the width equally through weight(1f), with
                // padding_4 between buttons; an empty inner list gives an empty Row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each button's click reports its own model, and its top padding matches the
                    // single-button case.
                    item.forEach { buttonModel ->
                        BSButton(
                            modifier = Modifier
                                .padding(top = BrateraTheme.dimens.defaultDimens.padding_4)
                                .fillMaxWidth()
                                .weight(1f),
                            text = buttonModel.label,
                            type = BSButtonType.SecondaryBorder,
                            size = BSButtonSize.Size32,
                            onClick = {
                                onClickListener(buttonModel)
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SwipeToReplyContainer(
    modifier: Modifier = Modifier,
    disable: Boolean,
    onReplySwipe: () -> Unit,
    maxSwipeDistance: Dp = 96.dp,
    content: @Composable () -> Unit
) {
    // Converts the maximum swipe distance to pixels, for example 96dp at density 2.5 gives 240px;
    // this is both the clamp limit and the distance needed to trigger a reply.
    val maxSwipeDistancePx = with(LocalDensity.current) { maxSwipeDistance.toPx() }
    // Swipe position in pixels, kept between -maxSwipeDistancePx and 0 while dragging; the content
    // is offset by its negation.
    val offsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // Icon scale follows swipe progress: with a 240px maximum, an offset of -120 gives 0.5 and a
    // full swipe gives 1. At rest it is 0, so the icon is not visible.
    val iconScale = (abs(offsetX.value) / maxSwipeDistancePx).coerceIn(0f, 1f)

    // When disabled, neither the offset nor the drag detector is attached, so the content cannot
    // move; with offsetX at 0 the icon stays at scale 0.
    val draggableModifier = if (disable) Modifier else Modifier
        .offset { IntOffset(-(offsetX.value.toInt()), 0) }
        .pointerInput(Unit) {
            detectHorizontalDragGestures(
                onDragStart = {
                },
                onDragEnd = {
                    coroutineScope.launch {
                        // The reply fires only if the drag ended at the clamp limit: with a 240px
                        // maximum, -240 triggers it and -200 does not. The spring back runs
                        // afterwards either way.
                        if (offsetX.value <= -maxSwipeDistancePx) {
                            onReplySwipe()
                        }
                        // Returns to 0 with a medium-bouncy, low-stiffness spring, which can
                        // briefly overshoot past 0 before settling.
                        offsetX.animateTo(
                            targetValue = 0f,
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessLow
                            )
                        )
                    }
                },
                onHorizontalDrag = { _, dragAmount ->
                    val newValue = (offsetX.value + dragAmount)
                        .coerceIn(-maxSwipeDistancePx, 0f)

                    coroutineScope.launch {
                        // Each drag event adds its dragAmount to the current offset and clamps the
                        // sum. Negative amounts pull toward -maxSwipeDistancePx and positive ones
                        // push back toward 0, and snapTo applies the value without animation.
                        offsetX.snapTo(newValue)
                    }
                }
            )
        }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The reply icon sits behind the content at the vertical centre of the start edge, sized
        // to the container through matchParentSize, and shows once the content shifts away.
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.CenterStart) {
            BrateraIcon(
                modifier = Modifier.graphicsLayer {
                    scaleX = iconScale
                    scaleY = iconScale
                },
                painter = painterResource(R.drawable.icon_reply_line_24dp),
                contentDescription = "Reply"
            )
        }
        // The content is drawn on top of the icon; only this Box receives the offset and the drag
        // handling.
        Box(modifier = Modifier.fillMaxWidth().then(draggableModifier), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
