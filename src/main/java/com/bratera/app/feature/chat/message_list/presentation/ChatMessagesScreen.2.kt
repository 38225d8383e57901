package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.common.Applications
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.components.ChatTopBar
import com.bratera.app.feature.chat.message_list.presentation.components.ChatWarningView
import com.bratera.app.feature.chat.message_list.presentation.components.ScrollToBottomButton
import com.bratera.app.feature.chat.message_list.presentation.components.TopBarAction
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarContainer
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarState
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTypeConfig
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHost
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

private val dimens: BrateraDimens = BrateraDimens()
/**
 * These are built once when the file loads. The background color comes from this instance, not
 * from BrateraTheme in the composition.
 */
private val colors: BrateraColorSchema = BrateraColorSchema()

@Composable
fun ChatMessagesScreen(
    state: ChatMessagesState,
    bottomBarState: ChatBottomBarState,
    snackBarState: BSSnackbarHostState,
    rows: List<ChatMessageRowModel>,
    listState: LazyListState,
    voiceRecorderManager: VoiceRecorderManager,
    chatTypeConfig: ChatTypeConfig,
    handleActions: (ChatMessagesAction) -> Unit,
    navigateBack: () -> Unit,
    onTopBarMoreClick: () -> Unit,
    onTopBarVendorClick: (String) -> Unit,
    onTopBarShowInfoClick: () -> Unit,
    navigateToPdp: (ChatMessageProductModel) -> Unit,
    addToCart: (ChatMessageUIModel) -> Unit,
    onProductReminderClick: (ChatMessageUIModel) -> Unit,
    onRegistrationRatingClick: (ChatMessageUIModel) -> Unit,
    onReviewRatingChange: (ChatMessageUIModel, Int) -> Unit,
    onSubmitReviewClick: (ChatMessageUIModel) -> Unit,
    onMediaPreview: (ChatMessageUIModel) -> Unit,
    openLink: (String) -> Unit,
    navigateToWebView: (String) -> Unit,
    navigateToWebViewWithObservation: (String, ChatMessageUIModel) -> Unit,
    onOrderButtonClick: (ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit,
    approvalReportClicked: () -> Unit,
    onUpdateVideoThumbnail: (ChatMessageUIModel) -> Unit,
    onUnknownMessageActionClicked: (ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit,
    onAvatarCLicked: (String) -> Unit,
    navigateToOrderProcessingScreen: (Long) -> Unit,
    onBottomBarAction: (action: ChatBottomBarActions) -> Unit,
) {
    val chatMediaPlayer = state.mediaPlayer
    // This is null when the state has no media player. In that case nothing is collected, and the
    // content receives null for the playback state.
    val mediaPlaybackState =
        chatMediaPlayer?.mediaPlaybackState?.collectAsState()
    val playedMediaId = state.playingMediaId
    val warning = state.warning
    // Remembered lambdas read the latest callbacks through these states
    val handleActionsState by rememberUpdatedState(handleActions)
    val navigateBackState by rememberUpdatedState(navigateBack)
    val openLinkState by rememberUpdatedState(openLink)
    val navigateToWebViewState by rememberUpdatedState(navigateToWebView)
    val navigateToWebViewWithObservationState by rememberUpdatedState(navigateToWebViewWithObservation)
    val navigateToPdpState by rememberUpdatedState(navigateToPdp)
    val addToCartState by rememberUpdatedState(addToCart)
    val onProductReminderClickState by rememberUpdatedState(onProductReminderClick)
    val onRegistrationRatingClickState by rememberUpdatedState(onRegistrationRatingClick)
    val onReviewRatingChangeState by rememberUpdatedState(onReviewRatingChange)
    val onSubmitReviewClickState by rememberUpdatedState(onSubmitReviewClick)
    val onMediaPreviewState by rememberUpdatedState(onMediaPreview)
    val onOrderButtonClickState by rememberUpdatedState(onOrderButtonClick)
    val onUpdateVideoThumbnailState by rememberUpdatedState(onUpdateVideoThumbnail)
    val onUnknownMessageActionClickedState by rememberUpdatedState(onUnknownMessageActionClicked)
    val onTopBarMoreClickState by rememberUpdatedState(onTopBarMoreClick)
    val onTopBarVendorClickState by rememberUpdatedState(onTopBarVendorClick)
    val onTopBarShowInfoClickState by rememberUpdatedState(onTopBarShowInfoClick)
    val approvalReportClickedState by rememberUpdatedState(approvalReportClicked)
    Scaffold(topBar = {
        ChatTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(3.dp),
            topBarState = state.topBar,
            handleActions = remember {
                { action: TopBarAction ->
                    when (action) {
                        // This handler is remembered with no keys, so it is created only once.
                        // Each branch calls through the State delegates above, so it still reaches
                        // the newest callbacks after recomposition.
                        TopBarAction.BackClicked -> navigateBackState()
                        TopBarAction.MoreClicked -> onTopBarMoreClickState()
                        is TopBarAction.VendorClicked -> onTopBarVendorClickState(action.username)
                        TopBarAction.ShowInfoClicked -> onTopBarShowInfoClickState()
                        // Search actions become ChatMessagesAction values for handleActions. Back,
                        // more, vendor and info go straight to their own navigation callbacks.
                        TopBarAction.CloseClicked -> handleActionsState(
                            ChatMessagesAction.OnSearchClosed
                        )
                        is TopBarAction.SearchTextChanged -> handleActionsState(
                            ChatMessagesAction.OnSearchTextChanged(action.keyword)
                        )
                        TopBarAction.SearchTyped -> handleActionsState(ChatMessagesAction.OnSearchTyped)
                        TopBarAction.NextClicked -> handleActionsState(ChatMessagesAction.OnNextClicked)
                        TopBarAction.PrevClicked -> handleActionsState(ChatMessagesAction.OnPrevClicked)
                    }
                }
            }
        )
    }, bottomBar = {
        ChatBottomBarContainer(
            slots = bottomBarState.slots,
            voiceRecorderManager = voiceRecorderManager,
            onBottomBarAction = onBottomBarAction
        )
    }, snackbarHost = {
        BSSnackbarHost(
            snackBarState,
            modifier = Modifier.padding(bottom = BrateraTheme.dimens.defaultDimens.padding_32)
        )
    }) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(colors.lightSurface)
        ) {
            // The when is used as an expression, so it must cover every Applications value. Adding
            // a new app type will not compile until it gets a background drawable here.
            val appBackgroundDrawableId = when (UIKitModule.app) {
                Applications.Vendor -> R.drawable.illustration_chat_background_vendor
                Applications.Customer -> R.drawable.illustration_chat_background_customer
            }
            // The image is drawn first in the Box, so the Column and the scroll button sit above
            // it. FillBounds stretches the image to the Box without keeping its aspect ratio.
            Image(
                painter = painterResource(id = appBackgroundDrawableId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Copying screenError into a local lets the null check below smart-cast it. A
                // property read from state could not be smart-cast.
                val screenError = state.screenError
                // Only one state is shown, in this order: loading first, then error, then the
                // message list. A screen error is hidden while loading is true.
                if (state.isLoadingOnScreen) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 200.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        BSLoading(size = 56.dp)
                    }
                } else if (screenError != null) {
                    BSEmptyState(
                        modifier = Modifier.padding(top = 48.dp),
                        data = when (val error = screenError.viewError) {
                            is ViewError.API -> {
                                // Retry is remembered with handleActions and screenError as keys.
                                // A new error builds a new lambda, so OnRetryClicked carries the
                                // error currently shown, not a stale one.
                                EmptyStateDefaults.serverError(
                                    description = error.message,
                                    retry = remember(handleActions, screenError) {
                                        {
                                            handleActions(
                                                ChatMessagesAction.OnRetryClicked(
                                                    screenError
                                                )
                                            )
                                        }
                                    }
                                )
                            }

                            is ViewError.NoNetworkConnection -> {
                                // Both ViewError branches must stay in step. The when is
                                // exhaustive, so a new ViewError subtype has to be mapped to an
                                // empty state here.
                                EmptyStateDefaults.noInternetError(
                                    retry = remember(handleActions, screenError) {
                                        {
                                            handleActions(
                                                ChatMessagesAction.OnRetryClicked(
                                                    screenError
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    )
                } else {
                    // weight(1f) gives the list all the Column height left over. The warning below
                    // is aligned inside this Box, so it overlays the list and does not push it
                    // down.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // With reverseLayout, item 0 is laid out at the bottom and the list rests
                        // at the bottom. The rows are filled from the bottom edge upward.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(
                                horizontal = BrateraDefaultDimens.padding_12,
                                vertical = BrateraDefaultDimens.padding_12,
                            ),
                            reverseLayout = true,
                            content = {
                                chatMessagesContent(
                                    rows,
                                    state,
                                    playedMediaId,
                                    mediaPlaybackState,
                                    chatTypeConfig,
                                    onAvatarCLicked,
                                    navigateToOrderProcessingScreen,
                                    onTopBarVendorClick,
                                    handleActionsState,
                                    openLinkState,
                                    navigateToWebView,
                                    navigateToWebViewWithObservationState,
                                    navigateToPdpState,
                                    addToCartState,
                                    onProductReminderClickState,
                                    onRegistrationRatingClickState,
                                    onReviewRatingChangeState,
                                    onSubmitReviewClickState,
                                    onMediaPreviewState,
                                    onOrderButtonClickState,
                                    onUpdateVideoThumbnailState,
                                    onUnknownMessageActionClickedState,
                                    navigateToWebViewState,
                                )
                            }
                        )

                        // The warning appears only while state.warning is non-null. Bottom pins it
                        // to the bottom edge; any other position pins it to the top.
                        if (warning != null) {
                            // No keys are needed here. handleActionsState is read when the close
                            // happens, so the remembered lambda never goes stale.
                            val onClose = remember {
                                { handleActionsState(ChatMessagesAction.OnWarningCloseClicked) }
                            }

                            ChatWarningView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (warning.position == ChatWarningModel.Position.Bottom)
                                            Modifier.align(Alignment.BottomCenter)
                                        else
                                            Modifier.align(Alignment.TopCenter)
                                    ),
                                warning = warning,
                                onClose = onClose,
                                onClick = openLinkState,
                                handleActions = { handleActionsState(it) },
                            )
                        }
                    }
                }
            }

            // The button is a child of the outer Box, outside the loading, error and list
            // branches. It shows whenever the flag is set and is drawn over the list at the
            // bottom-start corner.
            if (state.isScrollToBottomButtonVisible) {
                ScrollToBottomButton(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                    count = state.unseenMessagesCount,
                    onClick = remember {
                        {
                            handleActionsState(ChatMessagesAction.OnScrollToBottomButtonClicked)
                        }
                    }
                )
            }
        }
    }
}
