/*
 * Builds the chat conversation screen in Jetpack Compose. The route composable collects the view
 * model's UI state, bottom bar state, voice recorder state, side effects and UI effects. From
 * these it shows bottom sheets, runs navigation and feeds visible-item and scroll information back
 * to the view model. It then hands plain state and callbacks to the stateless screen composable,
 * which lays out the top bar, bottom bar, snackbar host, background image and a bottom-anchored
 * reversed message list. A few small helpers read or write Compose state values, estimate scroll
 * distance, show a debug card and choose the playback state for a voice message.
 */
package com.bratera.app.feature.chat.message_list.presentation

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.common.Applications
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.utils.other.ClipboardUtils
import com.bratera.app.feature.chat.ChatModule
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemDeleteBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLeaveChannelBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLeaveGroupBottomSheet
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.AttachmentBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatInfoBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.DeleteMessageConfirmationBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ExtensionBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.MessagePressedBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.MessagePressedOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward.ForwardButtonSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat.JoinPublicChatBottomSheetContent
import com.bratera.app.feature.chat.message_list.presentation.components.ChatTopBar
import com.bratera.app.feature.chat.message_list.presentation.components.ChatWarningView
import com.bratera.app.feature.chat.message_list.presentation.components.ScrollToBottomButton
import com.bratera.app.feature.chat.message_list.presentation.components.ChatTopBarAction
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarContainer
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarState
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderError
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTypeConfig
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.feature.chat.message_list.presentation.state.ScreenError
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHost
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema
import kotlin.math.abs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

// Shared theme values used by the chat message screen.
private val dimens: BrateraDimens = BrateraTheme.dimens
/**
 * Content padding for the message list is taken from this value.
 */
internal val paddings: BrateraDefaultDimens = dimens.defaultDimens
/**
 * These are built once when the file loads. The background color comes from this instance, not
 * from BrateraTheme in the composition.
 */
private val colors: BrateraColorSchema = BrateraTheme.colorScheme

// Runs callbacks when the whole app process moves to the foreground or the background.
@Composable
private fun AppForegroundListener(
    onEnterForeground: () -> Unit,
    onEnterBackground: () -> Unit = {},
    ignoreFirstStart: Boolean = true
) {
    // The process-wide lifecycle object is fetched once per composition so the effect below keeps
    // the same key.
    val lifecycle = remember { ProcessLifecycleOwner.get().lifecycle }
    // Both callbacks are wrapped in updated state so the observer, which is created only once,
    // always invokes the newest lambdas passed by the caller.
    val onFg by rememberUpdatedState(onEnterForeground)
    val onBg by rememberUpdatedState(onEnterBackground)
    var hasStartedOnce by rememberSaveable { mutableStateOf(false) } // doesn’t reset on rotation

    // Keyed on the process lifecycle, which does not change, so the observer is registered once
    // when this enters composition and removed in onDispose when it leaves; without the removal
    // the observer would keep calling callbacks from a composition that no longer exists.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Example with ignoreFirstStart true: the first ON_START sees hasStartedOnce
                    // false and is skipped, then the flag becomes true, so every later ON_START
                    // calls onFg; with ignoreFirstStart false every ON_START calls it.
                    if (!ignoreFirstStart || hasStartedOnce) {
                        onFg()
                    }
                    hasStartedOnce = true
                }
                // Background callbacks are not gated by the first-start flag, so every ON_STOP
                // reaches onBg.
                Lifecycle.Event.ON_STOP -> onBg()
                else -> Unit
            }
        }
        // A lifecycle observer added while the process is already started is immediately sent the
        // events up to the current state, including ON_START; the first-start flag is what lets
        // that catch-up event be skipped.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Stateless screen: it renders only from the passed state and reports every interaction through
 * the callbacks, so it holds no business logic and can be previewed or tested with fake inputs.
 */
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
    // The playback state flow is collected only when a media player exists; otherwise null is
    // passed down to the message rows.
    val chatMediaPlayer = state.mediaPlayer
    val mediaPlaybackState =
        chatMediaPlayer?.mediaPlaybackState?.collectAsState()
    val playedMediaId = state.playingMediaId
    val warning = state.warning
    // Remembered lambdas read the latest callbacks through these states
    val handleActionsState = rememberUpdatedState(handleActions)
    val navigateBackState = rememberUpdatedState(navigateBack)
    val openLinkState = rememberUpdatedState(openLink)
    val navigateToWebViewState = rememberUpdatedState(navigateToWebView)
    val navigateToWebViewWithObservationState = rememberUpdatedState(navigateToWebViewWithObservation)
    val navigateToPdpState = rememberUpdatedState(navigateToPdp)
    val addToCartState = rememberUpdatedState(addToCart)
    val onProductReminderClickState = rememberUpdatedState(onProductReminderClick)
    val onRegistrationRatingClickState = rememberUpdatedState(onRegistrationRatingClick)
    val onReviewRatingChangeState = rememberUpdatedState(onReviewRatingChange)
    val onSubmitReviewClickState = rememberUpdatedState(onSubmitReviewClick)
    val onMediaPreviewState = rememberUpdatedState(onMediaPreview)
    val onOrderButtonClickState = rememberUpdatedState(onOrderButtonClick)
    val onUpdateVideoThumbnailState = rememberUpdatedState(onUpdateVideoThumbnail)
    val onUnknownMessageActionClickedState = rememberUpdatedState(onUnknownMessageActionClicked)
    val onTopBarMoreClickState = rememberUpdatedState(onTopBarMoreClick)
    val onTopBarVendorClickState = rememberUpdatedState(onTopBarVendorClick)
    val onTopBarShowInfoClickState = rememberUpdatedState(onTopBarShowInfoClick)
    val approvalReportClickedState = rememberUpdatedState(approvalReportClicked)
    // The Scaffold's inner padding is applied to the content Box, so the list and overlays sit
    // between the top and bottom bars rather than underneath them.
    Scaffold(topBar = {
        ChatTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(3.dp),
            uiState = state.topBar,
            onActionClicked = remember {
                // Built once with no remember keys; it receives the State holders instead of the
                // raw lambdas, so it still reaches the latest callbacks after recomposition.
                TopBarActionClickHandler(
                    navigateBackState,
                    onTopBarMoreClickState,
                    onTopBarVendorClickState,
                    onTopBarShowInfoClickState,
                    handleActionsState,
                )
            }
        )
    }, bottomBar = {
        ChatBottomBarContainer(
            slots = bottomBarState.slots,
            voiceRecorderManager = voiceRecorderManager,
            onAction = onBottomBarAction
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
            // The when has no else branch, so it compiles only while Vendor and Customer cover
            // every Applications value; adding a value requires a branch here.
            val appBackgroundDrawableId = when (UIKitModule.app) {
                Applications.Vendor -> R.drawable.illustration_chat_background_vendor
                Applications.Customer -> R.drawable.illustration_chat_background_customer
            }
            // FillBounds stretches the illustration to the full box and ignores its aspect ratio;
            // it is drawn first, so the column and button are layered above it.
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
                val screenError = state.screenError
                // Loading takes precedence over an error, and an error over the list, so a pending
                // load hides any error that is already set.
                if (state.isLoadingOnScreen) {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(top = 200.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        BSLoading(size = 56.dp)
                    }
                } else if (screenError != null) {
                    // The inner when is used as a value, so it must cover every ViewError subtype:
                    // API errors show their message with a server-error state, and a missing
                    // network shows the no-internet state.
                    BSEmptyState(
                        modifier = Modifier.padding(top = 48.dp),
                        state = when (val error = screenError.viewError) {
                            is ViewError.API -> {
                                EmptyStateDefaults.serverError(
                                    description = error.message,
                                    onRetry = remember(handleActions, screenError) {
                                        // The retry handler is keyed on the raw handleActions and
                                        // the current error, so it is rebuilt whenever either
                                        // changes instead of reading through a State holder.
                                        RetryApiErrorAction(handleActions, screenError)
                                    }
                                )
                            }

                            is ViewError.NoNetworkConnection -> {
                                EmptyStateDefaults.noInternetError(
                                    onRetry = remember(handleActions, screenError) {
                                        RetryNoInternetAction(handleActions, screenError)
                                    }
                                )
                            }
                        }
                    )
                } else {
                    // weight(1f) gives the list box all the column height left over, so the
                    // warning can align to the bottom or top of the visible list area.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // With reverseLayout, index 0 is drawn at the bottom and the list starts
                        // anchored there; scrolling backward means moving toward index 0, the
                        // bottom.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(
                                horizontal = paddings.padding_12,
                                vertical = paddings.padding_12,
                            ),
                            reverseLayout = true,
                            content = ChatMessagesLazyListBuilder(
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
                        )

                        // The warning is drawn inside the same Box after the list, so it overlays
                        // the messages at the top or bottom edge rather than pushing them aside.
                        if (warning != null) {
                            // Remembered once and given the actions State holder, so closing still
                            // reaches the latest handler.
                            val onClose = remember { WarningCloseClickHandler(handleActionsState) }

                            ChatWarningView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (warning.position == ChatWarningModel.Position.Bottom)
                                            Modifier.align(Alignment.BottomCenter)
                                        else
                                            Modifier.align(Alignment.TopCenter)
                                    ),
                                model = warning,
                                onCloseClick = onClose,
                                onOpenLinkClick = LinkClickHandler(openLinkState),
                                onCallApiClick = WarningButtonActionHandler(handleActionsState),
                            )
                        }
                    }
                }
            }

            // Placed in the outer Box, so it floats above the list, the loading spinner and error
            // states alike whenever the state flag is set.
            if (state.isScrollToBottomButtonVisible) {
                ScrollToBottomButton(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                    count = state.unseenMessagesCount,
                    onClick = remember { ScrollToBottomClickHandler(handleActionsState) }
                )
            }
        }
    }
}

/**
 * Connects the view model to the screen: it collects flows, handles back presses, feeds visibility
 * and scroll data to the view model, and turns side effects and UI effects into navigation,
 * snackbars and bottom sheets.
 */
@Composable
fun ChatMessagesScreenRoute(
    viewModel: ChatMessagesViewModel,
    addToCart: (ChatMessageUIModel) -> Unit,
    openLink: (String) -> Unit,
    navigateBack: () -> Unit,
    navigateToWebView: (String) -> Unit,
    navigateToWebViewWithObserveResults: (String, ChatMessageUIModel?) -> Unit,
    navigateToSelectProduct: (Int) -> Unit,
    navigateToSuccessAddToCartBottomSheet: (ChatMessageProductModel) -> Unit,
    navigateToStory: () -> Unit,
    navigateToSubmitReview: (ChatMessageUIModel) -> Unit,
    navigateToReviewScreen: (Long?) -> Unit,
    navigateToSatisfactionScreen: (Long?) -> Unit,
    navigateToReport: (Long?) -> Unit,
    navigateToGallery: () -> Unit,
    navigateToPreviewScreen: (ChatMessageUIModel) -> Unit,
    navigateToChatAfterForward: (ChatMessagesRoute.Params) -> Unit,
    navigateToUpdateDialog: () -> Unit,
    navigateToMissingPermissionBottomSheet: () -> Unit,
) {
    val context = LocalContext.current
    // These collections stop while the lifecycle is below STARTED and resume on return, so the
    // screen does not consume updates in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val bottomBarState by viewModel.bottomBarState.collectAsStateWithLifecycle()
    val voiceRecorderState by viewModel.voiceRecorderState.collectAsStateWithLifecycle()
    val snackbarHostState = rememberBSSnackbarHostState()
    // Only a denial is handled, by opening the missing-permission sheet; a grant does nothing
    // here, and recording is not restarted by this callback.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (!isGranted) {
                    navigateToMissingPermissionBottomSheet()
                }
            },
        )
    val messageRows = state.messageRows
    val listState = rememberLazyListState()
    // The lambda reads the delegated state when it is called, not when it is created, so back
    // first dismisses multi-select while selection mode is on and leaves the screen only
    // otherwise; it is rebuilt only when navigateBack changes.
    val navigateBackWithResultState = remember(navigateBack) {
        mutableStateOf<() -> Unit>({
            if (state.selectionModeEnabled) {
                viewModel.sendAction(ChatMessagesAction.DismissMultiSelect)
            } else {
                navigateBack()
            }
        })
    }
    val navigateBackWithResult by navigateBackWithResultState
    // Gives the side-effect collector a holder that always returns the latest UI state.
    val uiStateHolder = rememberUpdatedState(state)
    BackHandler(onBack = navigateBackWithResult)

    // derivedStateOf makes readers update only when this boolean flips, not on every scroll frame.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }
    val canScroll by remember {
        derivedStateOf {
            listState.canScrollBackward || listState.canScrollForward
        }
    }
    // When the list cannot scroll, the number of visible items decides when to re-check seen items.
    val visibleItemsCountWhenCanNotScroll by remember {
        derivedStateOf {
            if (!canScroll) {
                // Example: a list too short to scroll shows 3 rows, then a new message makes 4, so
                // the value changes from 3 to 4 and the effect below restarts; while the list can
                // scroll this stays 0 and never triggers a restart.
                listState.layoutInfo.visibleItemsInfo.size
            } else {
                0
            }
        }
    }

    // Rechecks seen items and the pages at either end when scrolling stops, when scrollability flips, or when a non-scrollable
    // list shows a different number of rows.
    LaunchedEffect(isScrolling, canScroll, visibleItemsCountWhenCanNotScroll) {
        // Visible items are reported only when scrolling has stopped; items with a negative
        // offset, which begin before the start of the viewport, are dropped before reporting.
        if (!isScrolling) {
            val visibleItems =
                listState.layoutInfo.visibleItemsInfo
                    .filter { it.offset >= 0 }
            // canScrollBackward tells the view model whether the list is away from index 0, which
            // the reversed layout places at the bottom.
            viewModel.onVisibleItemsChanged(visibleItems, listState.canScrollBackward)
        }
    }
    // Catches changes that involve no scroll gesture, such as new rows or programmatic jumps: the
    // pair of first visible index and row count is watched, and duplicates are dropped. Example: a
    // row is added while the first visible index stays 0, so the count goes from 20 to 21 and a
    // report is sent.
    LaunchedEffect(listState) {
        // state here is the delegated property, so reading its row count inside snapshotFlow is a
        // snapshot read and the flow emits again when the count changes.
        snapshotFlow {
            listState.firstVisibleItemIndex to state.messageRows.size
        }.distinctUntilChanged()
            .collect {
                // Skipped during a scroll, because the effect above reports once scrolling stops.
                if (!listState.isScrollInProgress) {
                    val visibleItems =
                        listState.layoutInfo.visibleItemsInfo
                            .filter { it.offset >= 0 }
                    viewModel.onVisibleItemsChanged(visibleItems, listState.canScrollBackward)
                }
            }
    }
    // Restarts whenever the recorder state changes; non-error states give a null error and do
    // nothing.
    LaunchedEffect(voiceRecorderState) {
        val error =
            (voiceRecorderState as? VoiceRecorderState.Error)
                ?.error
        error?.let {
            when (it) {
                is VoiceRecorderError.MissingPermission -> {
                    // A missing permission starts the system permission request, whose result is
                    // handled by the launcher above.
                    requestPermissionLauncher.launch(it.permissions)
                }

                // Not enough storage is shown as an error snackbar with a localized message.
                VoiceRecorderError.NotEnoughSpace -> {
                    snackbarHostState.showSnackbar(
                        BSSnackbarData(
                            context.getString(R.string.voice_record_error_not_enough_space),
                            BSSnackbarType.ERROR,
                        ),
                    )
                }

                // Unknown errors show nothing but still fall through to the reset below.
                VoiceRecorderError.UnknownError -> {}
            }
            // Resetting after each handled error moves the state off the error value, so the same
            // error reported later counts as a new state and is handled again.
            viewModel.sendAction(ChatMessagesAction.ResetVoiceManagerState)
        }
    }
    // Keyed on the target id and on whether rows exist, so the effect runs when a target is set or
    // when the first rows arrive; if the target is not yet among the rows nothing happens, and the
    // effect is not retried until one of these keys changes.
    LaunchedEffect(
        state.scrollToId,
        state.messageRows.isNotEmpty(),
    ) {
        val targetId = state.scrollToId ?: return@LaunchedEffect
        val rows = state.messageRows
        if (rows.isNotEmpty()) {
            // Example: a target id found at index 37 leads to an instant jump to item 37, then the
            // target is cleared so later updates do not jump again; if the id is not found, the
            // index is -1 and the target stays set.
            val index = rows.indexOfFirst { it.stableId == targetId }
            if (index >= 0) {
                listState.scrollToItem(index)
                viewModel.sendAction(ChatMessagesAction.ClearScrollToLastSeenMessageId)
            }
        }
    }
    // Bumping this key restarts side-effect collection after it crashed.
    var sideEffectRestartKey by remember { mutableStateOf(0) }
    val sideEffect = viewModel.sideEffect
    // The .catch operator handles exceptions from the upstream flow and bumps the key, which
    // cancels and relaunches this effect; exceptions thrown inside the collector bypass .catch and
    // are handled by the try block, which bumps the key the same way.
    LaunchedEffect(sideEffectRestartKey, sideEffect) {
        try {
            viewModel.sideEffect
                .catch {
                    sideEffectRestartKey++
                }
                .collect(
                    ChatSideEffectCollector(
                        listState = listState,
                        viewModel = viewModel,
                        navigateToSuccessAddToCartBottomSheet = navigateToSuccessAddToCartBottomSheet,
                        snackbarHostState = snackbarHostState,
                        navigateToStory = navigateToStory,
                        openLink = openLink,
                        navigateToSubmitReview = navigateToSubmitReview,
                        navigateToChatAfterForward = navigateToChatAfterForward,
                        navigateToWebView = navigateToWebView,
                        navigateToReport = navigateToReport,
                        state = uiStateHolder,
                        navigateBackWithResult = navigateBackWithResultState,
                    )
                )
        } catch (e: Exception) {
            sideEffectRestartKey++
            Log.e("CHMSG", "LaunchedEffect scrollToRow: sideEffect crashed: $e")
        } finally {
            // Runs whenever collection ends for any reason, including cancellation when the key
            // changes or the screen leaves composition.
            viewModel.endProgrammaticOperation()
        }
    }
    // Collected with an initial null, so no sheet shows until an effect arrives; each sheet below
    // stays visible until it calls clearUIEffect, which is how the view model is told the sheet
    // has closed.
    val uiEffect = viewModel.uiEffect.collectAsState(initial = null).value
    uiEffect?.let { effect ->
        when (effect) {
            is ChatMessagesUIEffect.ShowLeaveChannelBottomSheet -> {
                // The remembered true flag is handed to the sheet as its visibility state;
                // confirming only asks the view model to leave, and the effect is cleared only
                // through onClose.
                ChatItemLeaveChannelBottomSheet(
                    remember { mutableStateOf(true) },
                    chatTitle = effect.title,
                    onLeaveChannelClicked = {
                        viewModel.leaveChannel()
                    },
                    onClose = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowLeaveGroupBottomSheet -> {
                // Same pattern as the channel sheet: confirming calls leaveGroup, and only onClose
                // clears the effect.
                ChatItemLeaveGroupBottomSheet(
                    remember { mutableStateOf(true) },
                    chatTitle = effect.title,
                    onLeaveGroupClicked = {
                        viewModel.leaveGroup()
                    },
                    onClose = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowAttachmentBottomSheet -> {
                // Each option first navigates, then calls the view model's click hook for that
                // option, then clears the effect so the sheet closes.
                AttachmentBottomSheet(
                    userIsVendor = effect.userIsVendor,
                    sendMediaFeatureIsOn = effect.sendMediaFeatureIsOn,
                    onGalleryClick = {
                        navigateToGallery()
                        viewModel.chatFormAttachGalleryClickEvent()
                        viewModel.clearUIEffect()
                    },
                    onProductClick = {
                        navigateToSelectProduct(effect.maxSelectedProducts)
                        viewModel.chatFormAttachProductClickEvent()
                        viewModel.clearUIEffect()
                    },
                    onDismissRequest = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowExtensionsBottomSheet -> {
                // Review and satisfaction pass the contact user id, which may be null, straight to
                // their navigation callbacks.
                ExtensionBottomSheet(
                    appList = effect.apps,
                    onReviewClick = {
                        navigateToReviewScreen(effect.contactUserId)
                        viewModel.clearUIEffect()
                    },
                    onSatisfactionClick = {
                        navigateToSatisfactionScreen(effect.contactUserId)
                        viewModel.clearUIEffect()
                    },
                    onCreateFactorClick = {
                        if (effect.chatId != null &&
                            effect.contactUserId != null
                        ) {
                            // Runs only when both the chat id and the contact user id are present;
                            // the effect is cleared either way, so a missing id just closes the
                            // sheet. The null second argument means no message is attached to
                            // observe results for.
                            navigateToWebViewWithObserveResults.invoke(
                                WebViewRoutes.createFactorUrl(
                                    chatId = effect.chatId,
                                    contactUserId = effect.contactUserId,
                                    appName = ChatModule.app.appName,
                                ),
                                null,
                            )
                        }
                        viewModel.clearUIEffect()
                    },
                    onDismissRequest = {
                        viewModel.clearUIEffect()
                    },
                    onOpenWebLink = { link ->
                        openLink.invoke(link)
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowRemoveChatBottomSheet -> {
                // Confirming asks the view model to remove the chat; only onClose clears the
                // effect.
                ChatItemDeleteBottomSheet(
                    remember { mutableStateOf(true) },
                    chatTitle = effect.title,
                    onDeleteClicked = {
                        viewModel.removeChat()
                    },
                    onClose = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            // This effect is a single object, so it is matched by equality rather than by type.
            ChatMessagesUIEffect.ShowConfirmDeleteBottomSheet -> {
                // Confirming sends DeleteMessage without clearing the effect here; only dismissing
                // clears it.
                DeleteMessageConfirmationBottomSheet(
                    onDeleteClicked = {
                        viewModel.sendAction(ChatMessagesAction.DeleteMessage)
                    },
                    onDismissRequest = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowMessagePressedBottomSheet -> {
                // If no message is selected, nothing is shown, even though the effect stays set.
                val selectedMessage = state.selectedMessage
                if (selectedMessage != null) {
                    // Example: a caption of only spaces counts as blank, so messageHasText is
                    // false; a null content or caption gives false as well.
                    val messageHasText =
                        !selectedMessage.messageContent?.contentCaption
                            .isNullOrBlank()
                    MessagePressedBottomSheet(
                        message = selectedMessage,
                        messageHasCaption = messageHasText,
                        canEdit = effect.canEditMessage,
                        canDelete = effect.canDeleteMessages,
                        canReply = effect.canReplyMessage,
                        canForward = effect.canForwardMessage,
                        onOptionClicked = { option ->
                            when (option) {
                                // Copy reads the selected message again at click time and then
                                // deactivates the pressed state.
                                MessagePressedOption.Copy -> {
                                    val msg = state.selectedMessage
                                    ClipboardUtils.setToClipboard(context, msg?.messageContent?.contentCaption)
                                    viewModel.sendAction(ChatMessagesAction.DeactivateMessagePressed)
                                }

                                // Reply, Edit and Delete only send their action; closing the sheet
                                // is left to what the view model does with that action.
                                MessagePressedOption.Reply -> {
                                    viewModel.sendAction(ChatMessagesAction.ReplyToMessageClick)
                                }

                                // Forward passes the message selected at click time, if there is
                                // one.
                                MessagePressedOption.Forward -> {
                                    state.selectedMessage?.let {
                                        viewModel.forwardMessageClicked(it)
                                    }
                                }

                                MessagePressedOption.Edit -> {
                                    viewModel.sendAction(ChatMessagesAction.EditMessageClick)
                                }

                                MessagePressedOption.Delete -> {
                                    viewModel.sendAction(ChatMessagesAction.DeleteMessageClick)
                                }

                                else -> {}
                            }
                        },
                        onDismissRequest = {
                            viewModel.sendAction(ChatMessagesAction.DeactivateMessagePressed)
                        },
                    )
                }
            }

            is ChatMessagesUIEffect.ShowInfoBottomSheet -> {
                ChatInfoBottomSheet(
                    info = effect.info,
                    onDismissRequest = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowMoreBottomSheet -> {
                // With no options, nothing is shown, even though the effect stays set.
                if (effect.options.isNotEmpty()) {
                    ChatMessagesMoreBottomSheet(
                        title = effect.title,
                        bottomSheetOptions = effect.options,
                        onOptionClicked = { option ->
                            when (option) {
                                // Delete and the two leave options only call the view model, which
                                // then sets the matching confirmation effect; the sheet is not
                                // cleared here.
                                ChatMessagesMoreBottomSheetOption.Delete -> {
                                    viewModel.onDeleteChatClicked()
                                }

                                // Report navigates with the contact user id, which may be null,
                                // and then closes the sheet.
                                ChatMessagesMoreBottomSheetOption.Report -> {
                                    navigateToReport(effect.contactUserId)
                                    viewModel.clearUIEffect()
                                }

                                // Block and unblock go through the same handler as the bottom bar
                                // buttons, so both entry points behave identically.
                                ChatMessagesMoreBottomSheetOption.Block -> {
                                    viewModel.handleBottomBarAction(ChatBottomBarActions.Block)
                                    viewModel.clearUIEffect()
                                }

                                ChatMessagesMoreBottomSheetOption.UnBlock -> {
                                    viewModel.handleBottomBarAction(ChatBottomBarActions.Unblock)
                                    viewModel.clearUIEffect()
                                }

                                ChatMessagesMoreBottomSheetOption.Rules -> {
                                    // Opens a fixed terms page in the in-app web view.
                                    navigateToWebView.invoke("https://shop.example/about/messaging-terms")
                                    viewModel.clearUIEffect()
                                }

                                ChatMessagesMoreBottomSheetOption.LeaveChannel -> {
                                    viewModel.onLeaveChannelClicked()
                                }

                                ChatMessagesMoreBottomSheetOption.LeaveGroup -> {
                                    viewModel.onLeaveGroupClicked()
                                }

                                else -> {}
                            }
                        },
                        onDismissRequest = {
                            viewModel.clearUIEffect()
                        },
                    )
                }
            }

            is ChatMessagesUIEffect.ShowJoinPublicChat -> {
                // The view model itself is passed as the slice the sheet uses to perform the join.
                JoinPublicChatBottomSheetContent(
                    joinPublicChatViewModelSlice = viewModel,
                    publicChatHashId = effect.publicChatHashId,
                    publicChatName = effect.title,
                    description = effect.description,
                    bsSnackbarHostState = snackbarHostState,
                    onNavigateBack = { isJoined ->
                        if (isJoined) {
                            // On a successful join, the view model is told the chat name;
                            // otherwise the same back handler as the system back press runs, which
                            // may only dismiss multi-select if selection mode is on.
                            viewModel.publicChatJoined(effect.title)
                        } else {
                            navigateBackWithResult()
                        }
                        viewModel.clearUIEffect()
                    },
                    onDismissBottomSheet = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowForwardBottomSheet -> {
                // Each chat picked sends a forward action with the message held by the effect; the
                // effect is not cleared on pick, only on dismiss.
                ForwardButtonSheet(
                    onChatItemClicked = { forwardResult ->
                        viewModel.sendAction(
                            ChatMessagesAction.ForwardMessageClick(effect.forwardMessage, forwardResult),
                        )
                    },
                    onDismissRequest = {
                        viewModel.clearUIEffect()
                    },
                )
            }
        }
    }

    // The arguments below are positional, so their order must match the screen's parameter list;
    // several share the type (String) -> Unit, such as openLink and navigateToWebView, and a
    // reorder there would compile but connect the wrong callbacks.
    val chatTypeConfig = viewModel.chatTypeConfig
    // The view model is passed where the screen expects a VoiceRecorderManager, so it must
    // implement that interface.
    ChatMessagesScreen(
        state,
        bottomBarState,
        snackbarHostState,
        messageRows,
        listState,
        viewModel,
        chatTypeConfig,
        { viewModel.sendAction(it) },
        navigateBackWithResult,
        { viewModel.onMoreClicked() },
        { navigateToWebView.invoke(WebViewRoutes.vendorUrl(vendorIdentifier = it)) },
        { viewModel.showInfoBottomSheet() },
        {
            // Product pages are opened in the web view from the product's vendor identifier and
            // product id.
            navigateToWebView.invoke(
                WebViewRoutes.pdpUrl(it.vendorIdentifier, it.productId),
            )
        },
        addToCart,
        {
            viewModel.sendAction(
                ChatMessagesAction.AddProductReminder(it),
            )
        },
        {
            viewModel.sendAction(
                ChatMessagesAction.RegistrationRatingClicked(it),
            )
        },
        { message, star ->
            viewModel.sendAction(
                ChatMessagesAction.UpdateReviewRating(message, star),
            )
        },
        navigateToSubmitReview,
        navigateToPreviewScreen,
        openLink,
        navigateToWebView,
        navigateToWebViewWithObserveResults,
        { message, button ->
            viewModel.sendAction(
                ChatMessagesAction.OrderButtonClicked(message, button),
            )
        },
        {
            viewModel.navigateToReport()
        },
        {
            viewModel.sendAction(
                ChatMessagesAction.UpdateVideoThumbnail(it),
            )
        },
        { client ->
            when (client) {
                // Android opens the update dialog, Web asks the view model to open the chat from
                // web, and any other client is ignored.
                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Android -> navigateToUpdateDialog()
                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Web -> viewModel.onOpenChatFromWebClicked()
                else -> {}
            }
        },
        {
            viewModel.navigateToUserProfile(it)
        },
        {
            // The order id is turned into an order page URL and opened in the web view.
            navigateToWebView.invoke(WebViewRoutes.orderUrl(it))
        },
        {
            viewModel.handleBottomBarAction(it)
        },
    )
}

/**
 * Returns the state's current value; reading it inside composition or a snapshot observer
 * registers the state as a dependency.
 */
internal fun chatMessagesScreenRouteLambda0(
    state: State<ChatMessagesState>
): ChatMessagesState {
    return state.value
}

/**
 * Returns the current bottom bar state value.
 */
private fun chatMessagesScreenRouteLambda1(
    state: State<ChatBottomBarState>
): ChatBottomBarState {
    return state.value
}

/**
 * Returns the current voice recorder state value.
 */
private fun chatMessagesScreenRouteLambda2(
    state: State<VoiceRecorderState>
): VoiceRecorderState {
    return state.value
}

/**
 * Returns the back handler lambda currently stored in the mutable state.
 */
internal fun chatMessagesScreenRouteLambda5(
    state: MutableState<() -> Unit>
): Function0<Unit> {
    return state.value
}

/**
 * Returns the current value of a boolean state.
 */
private fun chatMessagesScreenRouteLambda7(
    state: State<Boolean>
): Boolean {
    return state.value
}

/**
 * Returns the current value of a boolean state.
 */
private fun chatMessagesScreenRouteLambda9(
    state: State<Boolean>
): Boolean {
    return state.value
}

/**
 * Returns the current value of an integer state.
 */
private fun chatMessagesScreenRouteLambda11(
    state: State<Int>
): Int {
    return state.value
}

/**
 * Returns the current value of an integer mutable state.
 */
internal fun chatMessagesScreenRouteLambda17(
    state: MutableState<Int>
): Int {
    return state.value
}

/**
 * Writes a new integer into the mutable state, which invalidates every reader of that state.
 */
internal fun chatMessagesScreenRouteLambda18(
    state: MutableState<Int>,
    value: Int
) {
    state.value = value
}

/**
 * Example: first visible index 10 with 6 visible items gives last 15 and center (10 + 15) / 2 =
 * 12, so a target of 20 returns 8 and a target of 5 returns 7.
 */
internal fun calculateScrollDistance(listState: LazyListState, targetIndex: Int): Int {
    val firstVisibleIndex = listState.firstVisibleItemIndex

    // Get the visible items info
    val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
    // Assumes the visible items run consecutively from the first visible index; with no visible
    // items the last index becomes first minus one.
    val lastVisibleIndex = firstVisibleIndex + visibleItemsInfo.size - 1

    // Calculate distance from center of current viewport
    val viewportCenter = (firstVisibleIndex + lastVisibleIndex) / 2
    return abs(targetIndex - viewportCenter)
}

/**
 * Shows row count, loading flag, pagination flags and, when the state holds an error, the type of
 * the passed error.
 */
@Composable
private fun debugHeader(
    rows: List<ChatMessageRowModel>,
    state: ChatMessagesState, error: ScreenError
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Total Messages: ${rows.size}, Loading: ${state.isLoadingOnScreen}",
                style = BrateraTextStyle.caption_Small_Medium,
            )
            // The condition checks the state's error, but the text reads the separate error
            // argument, so the two should describe the same error.
            if (state.screenError != null) {
                Text(
                    text = "Error: ${error.errorType}",
                    style = BrateraTextStyle.caption_Small_Medium,
                )
            }
            Text(
                text = "More Older: ${state.pagination.hasMoreOlder}, More Newer: ${state.pagination.hasMoreNewer}",
                style = BrateraTextStyle.caption_Small_Medium,
            )
        }
    }
}

/**
 * Example: with playing id 5 and a voice file id 5, the shared media state is returned; with file
 * id 7, Idle is returned. When there is no voice, the file id is null, so a null playing id also
 * matches and returns the media state.
 */
internal fun getVoiceMessagePlaybackState(
    playingMediaId: Long?,
    voice: ChatMessageUIModel.MessageContent.Voice?,
    mediaState: MediaPlaybackState?,
): MediaPlaybackState? = if (playingMediaId == voice?.voiceData?.fileId) {
    // Only the voice message that is currently playing gets the live playback state, which may
    // itself be null.
    mediaState
} else {
    // Every other voice message is shown as idle.
    MediaPlaybackState.Idle
}
