/*
 * Renders the chat list screen: a paged list of chats under a top bar with search, filter chips
 * and a more-options menu, plus long-press action sheets, snackbars and an optional log panel.
 * ChatListScreen owns the wiring: it collects state, one-shot effects and paging data from
 * ChatListViewModel, turns effects into navigation, snackbars or list refreshes, and hands
 * callbacks down to the stateless ChatListContent. ChatListContent picks loading, empty, error or
 * list content, and ChatList builds the lazy column with an optional announcement row and append
 * footers. The chosen long-pressed chat lives in the view model's state, and the confirmation
 * sheets read it from there, so it has to stay set until a sheet's action or close callback clears
 * it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.compose.uikit.ShimmerLoading
import com.bratera.app.common.features.uistate.PagingDataStateHandler
import com.bratera.app.common.features.uistate.getError
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.NavigatedScreenResult
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemDeleteBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLeaveChannelBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLeaveGroupBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLongPressBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLongPressOption
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatListMoreBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatListMoreBottomSheetOption
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatSearchFilterBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBar
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBarState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarGravity
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHost
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Stateful entry point for the chat list. It collects UI state and effects from the view model,
 * applies results passed back from a screen it navigated to, refreshes on app foreground, and
 * manages the visibility flags of every bottom sheet. Navigation leaves through onChatItemClicked
 * with the action the view model picks for the tapped chat.
 */
@Composable
internal fun ChatListScreen(
    viewModel: ChatListViewModel,
    onChatItemClicked: (ChatItemClickAction) -> Unit,
    navigatedScreenResult: NavigatedScreenResult? = NavigatedScreenResult.None,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made in the background show up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The paging flow is collected into LazyPagingItems, which is shared by the effects below and
    // by ChatListContent.
    val chats = viewModel.chats.collectAsLazyPagingItems()
    val longPressedItem = uiState.longPressedItem
    // uiEffect is a flow without a current value, so null stands for "no pending effect" until the
    // first emission.
    val effect by viewModel.uiEffect.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the result, so each new result passed back from a destination is handled once, and
    // recomposition alone does not replay it.
    LaunchedEffect(navigatedScreenResult) {
        when (navigatedScreenResult) {
            is NavigatedScreenResult.ChatMessagesUnreadCount -> {
                // Only chats that are already loaded are searched; itemSnapshotList.items leaves
                // out unloaded placeholders, so a returned chat that is not yet in memory is
                // ignored and its unseen count is not patched.
                chats.itemSnapshotList.items.firstOrNull { it.chatId == navigatedScreenResult.chatId }?.let { chat ->
                    viewModel.updateChatUnseenCount(chat, navigatedScreenResult.unseenCount)
                }
            }

            // Coming back after all notifications were seen asks the view model to fetch the
            // announcement item again.
            NavigatedScreenResult.NotificationScreenSeenAll ->
                viewModel.getNotificationItem()

            else -> Unit
        }
    }

    // A process-wide foreground reloads the list through the view model; the first process start
    // is skipped, because the initial load already runs through paging.
    AppForegroundListener(
        onEnterForeground = {
            viewModel.updateList()
        },
        ignoreFirstStart = true
    )

    // Shared snackbar host: effects post to it here and ChatListContent places it in the Scaffold.
    val snackBarHostState = rememberBSSnackbarHostState()
    // Context is read during composition so the effect below can resolve the "try again" string
    // without being composable.
    val context = LocalContext.current
    // Restarts whenever the effect value changes; the same effect emitted twice in a row without a
    // change in between does not restart it.
    LaunchedEffect(effect) {
        effect?.let {
            when (it) {
                is ChatListEffect.NavigateToSavedMessagesChat -> {
                    // Opening saved messages goes through the same navigation decision as a normal
                    // row tap.
                    onChatItemClicked(viewModel.whereToNavigateByChatListItemClick(it.chat))
                }
                is ChatListEffect.ShowErrorSnackBar -> {
                    // Error snackbar with default length and placement.
                    snackBarHostState.showSnackbar(
                        BSSnackbarData(
                            message = it.message,
                            type = BSSnackbarType.ERROR
                        )
                    )
                }
                is ChatListEffect.ShowSuccessSnackBar -> {
                    snackBarHostState.showSnackbar(
                        BSSnackbarData(
                            message = it.message,
                            type = BSSnackbarType.SUCCESS
                        )
                    )
                }
                // The view model asks for a full reload of the paged data.
                ChatListEffect.UpdateChatList -> {
                    chats.refresh()
                }

                is ChatListEffect.UpdateListErrorMessage -> {
                    // A non-null message shows a sticky error at the top; its close action reloads
                    // both the view model data and the paging source.
                    if (it.message != null) {
                        val current = snackBarHostState.currentSnackbar.value
                        // A second emission with the same text while that snackbar is still
                        // visible does not queue a duplicate; for example, "No connection" twice
                        // keeps one banner.
                        if (current?.message != it.message) {
                            snackBarHostState.showSnackbar(
                                BSSnackbarData(
                                    message = it.message,
                                    type = BSSnackbarType.ERROR,
                                    length = BSSnackbarLength.INDEFINITE,
                                    actionTitle = context.getString(com.bratera.app.uikit.R.string.try_again),
                                    gravity = BSSnackbarGravity.TOP,
                                    onCloseClick = {
                                        viewModel.updateList()
                                        chats.refresh()
                                    }
                                )
                            )
                        }
                    } else {
                        // A null message means the list error has cleared, so only an INDEFINITE
                        // snackbar is dismissed; a timed success or error snackbar is left to
                        // expire.
                        val current = snackBarHostState.currentSnackbar.value
                        if (current?.length == BSSnackbarLength.INDEFINITE) {
                            snackBarHostState.dismiss()
                        }
                    }
                }

                else -> Unit
            }
            // Runs after every handled effect so the view model can drop it; otherwise a
            // recomposition could meet the same value again.
            viewModel.clearEffect()
        }
    }

    val itemSnapshotList = chats.itemSnapshotList
    // Restarts each time the loaded snapshot changes, so user activity is requested for the chats
    // that are loaded right now.
    LaunchedEffect(itemSnapshotList) {
        viewModel.getUserActivity(chats.itemSnapshotList.items)
    }

    // A new state object is created whenever the long-pressed item changes, starting true when an
    // item is set; the sheet can set it to false to hide itself.
    val showLongPressBottomSheet = remember(longPressedItem) {
        mutableStateOf(longPressedItem != null)
    }
    // Keyed on the state object above, so the leave-channel, leave-group and delete flags reset to
    // false whenever the long-pressed item changes.
    val showLeaveChannelBottomSheet = remember(showLongPressBottomSheet) { mutableStateOf(false) }
    val showLeaveGroupBottomSheet = remember(showLongPressBottomSheet) { mutableStateOf(false) }
    val showDeleteItemBottomSheet = remember(showLongPressBottomSheet) { mutableStateOf(false) }
    // Not keyed, so these two flags survive long-press changes and are only opened by their own
    // triggers.
    val showSelectSearchFilterBottomSheet = remember { mutableStateOf(false) }
    val showMoreBottomSheet = remember { mutableStateOf(false) }

    // The explicit Unit gives the lambda the type () -> Unit whatever deactivateLongClick returns,
    // so it can be passed straight as onClose.
    val onLongPressBottomSheetClosed = {
        viewModel.deactivateLongClick()
        Unit
    }

    // Row taps ask the view model which destination fits the chat, then forward it to the caller.
    val onItemClicked = {
        chatListItem: ChatListItemModel ->
        onChatItemClicked.invoke(viewModel.whereToNavigateByChatListItemClick(chatListItem))
    }

    // The content composable stays stateless; every user action is routed back to the view model
    // or to a local sheet flag here.
    ChatListContent(
        uiState = uiState,
        snackBarState = snackBarHostState,
        chatList = chats,
        onItemClicked = onItemClicked,
        onItemLongClicked = {
            viewModel.activateLongClickForItem(it)
        },
        onChatListFilterChanged = { viewModel.setCurrentChatListFilter(it) },
        onSelectSearchCategoryClicked = { showSelectSearchFilterBottomSheet.value = true },
        onSearchQueryChanged = { viewModel.search(it) },
        mapPaginationError = {
            viewModel.getViewErrorFromException(it)
        },
        showMoreBottomSheet = {
            showMoreBottomSheet.value = true
            viewModel.headerOptionsClickEvent()
        },
        sendRetryEvent = { viewModel.sendRetryRequestEvent() },
        onSearchStateChanged = {
            viewModel.setTopBarSearchState(it)
        },
        closeLogView = { viewModel.setShowLogView(false) }
    )

    // The action sheet exists only while the view model holds a long-pressed chat.
    if (longPressedItem != null) {
        // longPressedItem is a local val and already smart-cast here; chatItem is the copy the
        // option handlers close over.
        val chatItem = longPressedItem!!
        ChatItemLongPressBottomSheet(
            showBottomSheet = showLongPressBottomSheet,
            modifier = Modifier,
            chatTitle = chatItem.contactInfo.annotatedName.text,
            isMarkedAsUnread = chatItem.chatStatusBadge == ChatListItemModel.ChatStatusBadge.MarkedAsUnread,
            chatTypeApi = chatItem.chatType,
            isSavedMessageItem = chatItem.isSaveMessageItem,
            onOptionSelected = { option ->
                when (option) {
                    // Direct actions run at once and then clear the long-press selection.
                    ChatItemLongPressOption.MarkAsRead -> {
                        viewModel.markChatAsRead(chatItem)
                        onLongPressBottomSheetClosed.invoke()
                    }
                    ChatItemLongPressOption.MarkAsUnread -> {
                        viewModel.markChatAsUnRead(chatItem)
                        onLongPressBottomSheetClosed.invoke()
                    }
                    ChatItemLongPressOption.Block -> {
                        viewModel.blockChat(chatItem)
                        onLongPressBottomSheetClosed.invoke()
                    }

                    // Destructive options only open a confirmation sheet and keep the selection,
                    // because the confirmation callbacks still need longPressedItem.
                    ChatItemLongPressOption.Delete -> {
                        showDeleteItemBottomSheet.value = true
                    }

                    // Leaving a channel also waits for the separate confirmation sheet.
                    ChatItemLongPressOption.LeaveChannel -> {
                        showLeaveChannelBottomSheet.value = true
                    }

                    // Same for groups: only the flag is set here and the selection stays.
                    ChatItemLongPressOption.LeaveGroup -> {
                        showLeaveGroupBottomSheet.value = true
                    }

                    else -> {}
                }
            },
            onClose = onLongPressBottomSheetClosed
        )
    }

    // Always composed, with an empty name when nothing is long-pressed. onDeleteClicked requires
    // longPressedItem to still be set and clears it only after removeChat.
    ChatItemDeleteBottomSheet(
        showBottomSheet = showDeleteItemBottomSheet, chatTitle = longPressedItem?.contactInfo?.annotatedName?.text
            ?: "", onDeleteClicked = {
            viewModel.removeChat(longPressedItem!!)
            onLongPressBottomSheetClosed.invoke()
        }
    ) {
        // Trailing lambda is the delete sheet's close callback; dismissing it clears the selection
        // just like confirming does.
        onLongPressBottomSheetClosed.invoke()
    }

    // Composed every time like the delete sheet; its confirm action depends on longPressedItem
    // still being set.
    ChatItemLeaveChannelBottomSheet(
        showBottomSheet = showLeaveChannelBottomSheet,
        chatTitle = longPressedItem?.contactInfo?.annotatedName?.text
            ?: "",
        onLeaveChannelClicked = {
            viewModel.leaveChannel(longPressedItem!!)
            onLongPressBottomSheetClosed.invoke()
        },
        onClose = onLongPressBottomSheetClosed
    )

    // Same pattern for groups: confirm leaves the group, then clears the selection.
    ChatItemLeaveGroupBottomSheet(
        showBottomSheet = showLeaveGroupBottomSheet,
        chatTitle = longPressedItem?.contactInfo?.annotatedName?.text
            ?: "",
        onLeaveGroupClicked = {
            viewModel.leaveGroup(longPressedItem!!)
            onLongPressBottomSheetClosed.invoke()
        },
        onClose = onLongPressBottomSheetClosed
    )

    // The chosen search category is sent to the view model, which feeds it back through
    // topBarData; closing needs no extra work.
    ChatSearchFilterBottomSheet(
        showBottomSheet = showSelectSearchFilterBottomSheet,
        currentSearchCategory = uiState.topBarData.currentChatSearchCategory,
        onOptionSelected = {
            viewModel.setCurrentChatSearchCategory(it)
        },
        onClose = { }
    )

    // Opened from the top bar's more action; handles only the saved-messages and websocket-log
    // options.
    ChatListMoreBottomSheet(
        showBottomSheet = showMoreBottomSheet,
        onOptionClicked = { option ->
            when (option){
                // The saved-messages chat is requested from the view model, which answers with a
                // NavigateToSavedMessagesChat effect that the handler above turns into navigation;
                // the analytics-style click event is sent as well.
                ChatListMoreBottomSheetOption.SavedMessages -> {
                    viewModel.getSavedMessagesChat()
                    viewModel.headerOptionsSavedMessageItemClickEvent()
                }
                // Shows the log panel that ChatListContent draws as the Scaffold's bottom bar.
                ChatListMoreBottomSheetOption.WebsocketLog -> {
                    viewModel.setShowLogView(true)
                }
                else -> {}
            }
        },
        onClose = { }
    )

}

/**
 * Stateless body of the screen. It reads everything from ChatListState and the paging items and
 * reports user actions only through the callbacks, so previews or tests can drive it with fixed
 * state.
 */
@Composable
fun ChatListContent(
    uiState: ChatListState,
    snackBarState: BSSnackbarHostState,
    chatList: LazyPagingItems<ChatListItemModel>,
    onItemClicked: (ChatListItemModel) -> Unit,
    onItemLongClicked: (ChatListItemModel) -> Unit,
    onChatListFilterChanged: (ChatListFilter) -> Unit,
    onSelectSearchCategoryClicked: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    mapPaginationError: (Throwable?) -> Unit,
    showMoreBottomSheet: () -> Unit,
    sendRetryEvent: () -> Unit,
    onSearchStateChanged: (ChatListTopBarState) -> Unit,
    closeLogView: () -> Unit,
) {
    // When false, ChatList shows the disabled view in place of the chat rows.
    val isFeatureEnabled = uiState.isChatFeatureEnable
    val disabledViewMessage = uiState.disabledViewMessage
    val viewError = uiState.viewError
    val chatListFilters = uiState.chatListFilters
    // The scroll state lives in uiState, so scroll position is kept by whoever owns that state
    // rather than by this composable.
    val lazyListState = uiState.lazyListState
    val topBarData = uiState.topBarData
    val isSearching = topBarData.topBarState == ChatListTopBarState.SEARCH
    // The announcement row is only shown on the unfiltered, non-search list
    val notificationItem = if (!isSearching && uiState.currentChatFilter == ChatListFilter.ALL) {
        uiState.notificationItem
    } else {
        null
    }

    // Keyed on hasError, so the error is mapped when it first appears and again when it clears;
    // whatever getError returns in each case is passed to the view model, which fills viewError.
    LaunchedEffect(chatList.loadState.hasError) {
        mapPaginationError(chatList.loadState.getError())
    }

    Scaffold(
        topBar = {
            ChatListTopBar(
                Modifier,
                uiState.topBarData,
                onSelectSearchCategoryClicked,
                onSearchQueryChanged,
                showMoreBottomSheet,
                { onSearchStateChanged(it) }
            )
        },
        bottomBar = {
            if (uiState.showLogView) {
                // Fixed 250dp log panel; the Scaffold shrinks the content padding to make room for
                // it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .padding(BrateraTheme.dimens.defaultDimens.padding_8),
                    verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
                ) {
                    // The close icon has no ripple or interaction source and only hides the panel
                    // through closeLogView.
                    BrateraIcon(
                        Modifier
                            .clickable(interactionSource = null, indication = null, onClick = closeLogView)
                            .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                        painterResource(com.bratera.app.uikit.R.drawable.icon_close_fill_24dp),
                        null,
                        BrateraTheme.colorScheme.defaultIcon,
                    )
                    // Log lines are always laid out left to right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // uiState.logs is shown as a single plain text block without scrolling of
                        // its own.
                        Text(text = uiState.logs)
                    }
                }
            }
        },
        snackbarHost = {
            BSSnackbarHost(
                snackBarState,
                Modifier.padding(bottom = BrateraTheme.dimens.defaultDimens.padding_32),
            )
        },
        containerColor = BrateraTheme.colorScheme.whiteSurface,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Thin divider that separates the top bar from the filters and list.
            HorizontalDivider(
                thickness = BrateraTheme.dimens.toolbarDimens.dividerHeight,
                color = BrateraTheme.colorScheme.divider,
            )
            // Filters are hidden while searching or when the state offers none, and appear and
            // disappear with animation.
            AnimatedVisibility(visible = !isSearching && chatListFilters.isNotEmpty()) {
                ChatFilters(
                    filters = chatListFilters,
                    currentFilter = uiState.currentChatFilter,
                    onFilterChanged = onChatListFilterChanged,
                )
            }
            // The paging handler receives slots for loading, empty, failure and content; the
            // shimmer stands in for the first load.
            PagingDataStateHandler(
                pagingItems = chatList,
                loadingView = {
                    ChatListShimmerColumn(modifier = Modifier.fillMaxSize(), itemCount = 10)
                },
                emptyView = {
                    Box(modifier = Modifier.fillMaxSize())
                },
                failureView = {
                    viewError?.let {
                        // The full-screen error draws nothing until uiState has a viewError; its
                        // retry both notifies the view model and retries the failed paging load.
                        AppendErrorView(
                            modifier = Modifier.fillMaxSize(),
                            viewError = it,
                            onRetry = {
                                sendRetryEvent()
                                chatList.retry()
                            },
                        )
                    }
                },
            ) { pagingItems ->
                ChatList(
                    notificationItem = notificationItem,
                    chatList = pagingItems,
                    viewError = viewError,
                    lazyListState = lazyListState,
                    isFeatureEnabled = isFeatureEnabled,
                    disabledViewMessage = disabledViewMessage,
                    onItemClicked = onItemClicked,
                    onItemLongClicked = onItemLongClicked,
                    sendRetryEvent = sendRetryEvent,
                )
            }
        }
    }
}

/**
 * Horizontal row of filter chips; the chip equal to currentFilter is drawn as selected, and any
 * tap reports that chip's filter.
 */
@Composable
internal fun ChatFilters(
    modifier: Modifier = Modifier,
    filters: List<ChatListFilter>,
    currentFilter: ChatListFilter,
    onFilterChanged: (ChatListFilter) -> Unit,
) {
    // LazyRow keeps long filter lists scrollable without measuring every chip.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
    ) {
        // Labels use the filter's name property as is, with no string resource.
        items(filters) { filter ->
            FilterChip(
                selected = filter == currentFilter,
                onClick = { onFilterChanged(filter) },
                label = { Text(text = filter.name) },
            )
        }
    }
}

/**
 * Builds the lazy list: optional announcement row, the chat rows or the disabled view, then
 * footers for append loading and append error.
 */
@Composable
internal fun ChatList(
    modifier: Modifier = Modifier,
    notificationItem: ChatListItemModel?,
    chatList: LazyPagingItems<ChatListItemModel>,
    viewError: ViewError?,
    lazyListState: LazyListState,
    isFeatureEnabled: Boolean,
    disabledViewMessage: String?,
    onItemClicked: (ChatListItemModel) -> Unit,
    onItemLongClicked: (ChatListItemModel) -> Unit,
    sendRetryEvent: () -> Unit,
) {
    // Bring a newly arrived announcement into view once the list has items
    LaunchedEffect(notificationItem) {
        // With no announcement there is nothing to bring into view.
        if (notificationItem == null) return@LaunchedEffect
        // Suspends until the list reports at least one laid-out item, since scrolling an empty
        // list has no effect.
        snapshotFlow { lazyListState.layoutInfo.totalItemsCount }
            .filter { it > 0 }
            .first()
        // One more frame lets the new announcement row be measured before the scroll.
        awaitFrame()
        // Index 0 is the announcement row whenever notificationItem is non-null.
        lazyListState.scrollToItem(0)
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
    ) {
        // The announcement key has a "notification-" prefix, so it cannot clash with the same
        // chat's key in the paged rows below.
        notificationItem?.let { item ->
            item(key = "notification-${item.chatId}", contentType = "Announcement") {
                // ChatListItemContent returns a composable function that is called here with this
                // item scope; long press is not passed for the announcement row.
                ChatListItemContent(item, onItemClicked)(this)
            }
        }
        // Feature on: one entry per paged item. peek reads a key without triggering a page load,
        // and unloaded placeholders fall back to their index.
        if (isFeatureEnabled) {
            items(
                count = chatList.itemCount,
                key = { index -> chatList.peek(index)?.chatId ?: index },
                contentType = { "Chat" },
            ) { index ->
                with(ChatListPagingItemContent(chatList, onItemClicked, onItemLongClicked)) { invoke(index) }
            }
        } else {
            // Feature off: one placeholder item replaces all chat rows, while the announcement row
            // and footers are still added.
            item {
                FeatureDisabledView(message = disabledViewMessage)
            }
        }
        // Footer spinner while the next page loads.
        if (chatList.loadState.append is LoadState.Loading) {
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Default-sized indicator centred across the row width.
                    CircularProgressIndicator()
                }
            }
        }
        // The append error footer shows only once viewError has been set; its retry mirrors the
        // full-screen retry.
        if (chatList.loadState.append is LoadState.Error) {
            viewError?.let {
                item {
                    AppendErrorView(
                        viewError = it,
                        onRetry = {
                            sendRetryEvent()
                            chatList.retry()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shown in place of the chats when the chat feature is off: an illustration over centred text.
 */
@Composable
internal fun FeatureDisabledView(
    modifier: Modifier = Modifier,
    message: String? = null,
) {
    // Children are centred on both axes inside the given modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 160dp illustration with no content description.
        Image(
            painter = painterResource(R.drawable.ill_chat_offline),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
        )
        // A missing message falls back to the built-in offline description.
        Text(
            text = message ?: stringResource(R.string.chat_offline_desc),
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_16),
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.heading4_Medium,
        )
    }
}

/**
 * Error block with a title picked from the error type and a retry button; used for both the
 * full-screen and the append failure.
 */
@Composable
internal fun AppendErrorView(
    modifier: Modifier = Modifier,
    viewError: ViewError,
    onRetry: () -> Unit,
) {
    // 12dp spacing between the title and the button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes from the error kind, not from any message it carries.
        Text(
            text = stringResource(
                when (viewError) {
                    is ViewError.API -> com.bratera.app.uikit.R.string.server_error_title
                    // The when is used as an expression, so every ViewError subtype needs a branch
                    // here: API errors get the server title, no network gets the offline title.
                    ViewError.NoNetworkConnection -> com.bratera.app.uikit.R.string.no_internet_error_title
                }
            ),
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.body_Small_Medium,
        )
        // The test resource id lets UI tests find the retry button.
        BSButton(
            Modifier.testResourceId("CHATLIST_APPEND_STATE_ERROR_RETRY_BTN"),
            stringResource(com.bratera.app.uikit.R.string.lets_try_again),
            BSButtonType.PrimaryBorder,
            BSButtonSize.Size32,
            BSButtonIconPosition.RightIcon(com.bratera.app.uikit.R.drawable.icon_refresh_1_fill_16dp),
            onClick = onRetry,
        )
    }
}

/**
 * Placeholder while the first page loads: itemCount shimmer bars, 64dp tall each.
 */
@Composable
private fun ChatListShimmerColumn(
    modifier: Modifier = Modifier,
    itemCount: Int,
) {
    // ShimmerLoading provides the animated brush that paints each bar.
    ShimmerLoading { brush ->
        LazyColumn(modifier = modifier) {
            // With the count of 10 passed from ChatListContent, ten bars fill the loading view.
            items(itemCount) {
                // Each bar is padded before the background is applied, so the brush paints only
                // inside the padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .padding(BrateraTheme.dimens.defaultDimens.padding_8)
                        .background(brush),
                )
            }
        }
    }
}

/**
 * Calls [onEnterForeground] when the whole app process comes to the foreground and
 * [onEnterBackground] when it goes to the background. With [ignoreFirstStart] the very
 * first start of the process is not reported.
 */
@Composable
private fun AppForegroundListener(
    onEnterForeground: () -> Unit,
    onEnterBackground: () -> Unit = {},
    ignoreFirstStart: Boolean = true,
) {
    // The process lifecycle is shared by the whole app, so ON_START here means the app as a whole
    // becomes visible, not just this screen.
    val lifecycle = remember { ProcessLifecycleOwner.get().lifecycle }
    // rememberUpdatedState lets the observer call the latest callbacks without re-registering when
    // the lambdas change.
    val onFg by rememberUpdatedState(onEnterForeground)
    val onBg by rememberUpdatedState(onEnterBackground)
    // Saved across recreation: an observer added to a lifecycle that is already started receives a
    // catch-up ON_START, so after recreation that event is treated as a real foreground rather
    // than the ignored first start.
    var hasStartedOnce by rememberSaveable { mutableStateOf(false) }

    // Keyed on the lifecycle only, so the observer is registered once per composition and removed
    // when it leaves.
    DisposableEffect(lifecycle) {
        // Only ON_START and ON_STOP are acted on; every other event is ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Example with ignoreFirstStart true: launch gives ON_START with the flag false,
                // so nothing is called and the flag is set; a later return from the background
                // calls onFg.
                Lifecycle.Event.ON_START -> {
                    if (!ignoreFirstStart || hasStartedOnce) {
                        onFg()
                    }
                    // Set after the check so that the first start is the only one skipped.
                    hasStartedOnce = true
                }

                // Background callback; the default does nothing.
                Lifecycle.Event.ON_STOP -> onBg()

                else -> Unit
            }
        }
        // Registering on an already started lifecycle triggers the catch-up events right away.
        lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer stops callbacks after this composable leaves the composition.
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Preview only sets up the theme and draws no content.
 */
@Composable
@Preview
private fun ChatListScreenPreview() {
    // Empty themed container, since the screen needs a real view model.
    BrateraTheme {
    }
}
