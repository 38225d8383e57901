/*
 * Shows the notification screen: a route composable connects the Hilt view model to a stateless
 * screen made of a top bar, a row of tabs, a paged list and a "more" bottom sheet. The route hides
 * bottom navigation on entry and shows it again on either back path. It collects UI state and
 * paged items with lifecycle awareness, and it turns one-shot mark-as-read effects into snackbars
 * before clearing them. User input goes back to the view model as NotificationAction values
 * through handleActions. NotificationList lays items out in a reversed column and adds unread and
 * date separators by comparing each item with the one after it.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.uistate.PagingDataStateHandler
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.notifications.presentation.component.NotificationMoreBottomSheet
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationAction
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationEffect
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationState
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHost
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema
import kotlinx.coroutines.flow.flowOf

/**
 * These theme tokens are read once, when the file's top-level values initialise, not on every
 * composition; they are internal so other files in this module can share them.
 */
internal val dimens: BrateraDimens = BrateraTheme.dimens
internal val paddings: BrateraDefaultDimens = dimens.defaultDimens
/**
 * The colour scheme is private, so only the surfaces in this file use it.
 */
private val colors: BrateraColorSchema = BrateraTheme.colorScheme
internal val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun NotificationScreenRoute(
    viewModel: NotificationViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    openLink: (String) -> Unit,
    navigateToNotificationSetting: () -> Unit
) {
    // Because the key is Unit, the bottom navigation is hidden once, when the route enters
    // composition. onDispose restores nothing, so the bottom navigation comes back only through
    // the system back handler or the top-bar back lambda below.
    DisposableEffect(Unit) {
        viewModel.hideBottomNavigation()
        onDispose {}
    }
    // System back shows the bottom navigation before leaving, in the same way as the back lambda
    // passed to NotificationScreen; if this were skipped, the previous screen would open with
    // navigation still hidden.
    BackHandler {
        viewModel.showBottomNavigation()
        navigateBack()
    }


    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // One LazyPagingItems is created here and passed down, so the tabs, the state handler and the
    // list all read the same paged data.
    val notifications = viewModel.notifications.collectAsLazyPagingItems()

    // Mark everything as read while the "all" tab is active and has notifications
    LaunchedEffect(uiState.activeTab) {
        val activeTab = uiState.activeTab
        // The effect runs again whenever activeTab changes by equality. For example, a tab with
        // identifier "all" and count 10 sends MarkAllAsRead(false), while the same tab with count
        // 0, or any other identifier, sends nothing.
        if (activeTab.identifier == "all" && activeTab.count > 0) {
            viewModel.handleActions(NotificationAction.MarkAllAsRead(false))
        }
    }

    val snackbarState = rememberBSSnackbarHostState()

    // Collection starts from null, so nothing is handled until the view model emits an effect.
    val uiEffect = viewModel.uiEffect.collectAsStateWithLifecycle(null).value
    uiEffect?.let {
        // Only the two mark-all outcomes show a snackbar, as an error or a success; any other
        // effect is ignored.
        when (it) {
            NotificationEffect.MarkAsAllFail -> {
                snackbarState.showSnackbar(
                    BSSnackbarData(
                        message = stringResource(R.string.mark_notification_read_fail),
                        type = BSSnackbarType.ERROR,
                    )
                )
            }

            NotificationEffect.MarkAsAllSuccess -> {
                snackbarState.showSnackbar(
                    BSSnackbarData(
                        message = stringResource(R.string.mark_notification_read_success),
                        type = BSSnackbarType.SUCCESS,
                    )
                )
            }

            else -> {}
        }

        // Every handled effect is cleared, including ignored ones, so the same value is not acted
        // on again at the next recomposition.
        viewModel.clearEffect()
    }

    // The back lambda passed here shows the bottom navigation before navigating, which keeps it in
    // step with the BackHandler path.
    NotificationScreen(
        state = uiState,
        snackBarState = snackbarState,
        items = notifications,
        navigateBack = {
            viewModel.showBottomNavigation()
            navigateBack()
        },
        navigateToNotificationSetting = navigateToNotificationSetting,
        handleAction = viewModel::handleActions,
        openLink = openLink
    )
}

@Composable
private fun NotificationScreen(
    state: NotificationState,
    snackBarState: BSSnackbarHostState,
    items: LazyPagingItems<NotificationUIModel>,
    navigateBack: () -> Unit,
    navigateToNotificationSetting: () -> Unit,
    handleAction: (NotificationAction) -> Unit,
    openLink: (String) -> Unit
) {
    // One flag is shared: the top bar's menu button sets it to true, and the bottom sheet and its
    // dismiss action both receive this same state object.
    val showMoreBottomSheet = remember { mutableStateOf(false) }

    Scaffold(
        topBar = { NotificationTopBar(
            navigateBack,
            { showMoreBottomSheet.value = true }
        ) },
        containerColor = colors.lightSurface,
        snackbarHost = {
            BSSnackbarHost(
                hostState = snackBarState,
                modifier = Modifier.padding(bottom = BrateraTheme.dimens.defaultDimens.padding_32)
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // Dividers sit above and below the tab row to separate it from the top bar and the
                // list.
                HorizontalDivider()

                // Selecting a tab only sends TabSelected; the active tab comes back through state,
                // and the route's LaunchedEffect then decides whether to mark all as read.
                NotificationTabs(
                    tabList = state.tabs,
                    activeTab = state.activeTab,
                    onTabSelected = { handleAction(NotificationAction.TabSelected(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.whiteSurface)
                        .padding(horizontal = paddings.padding_24, vertical = paddings.padding_8)
                )

                HorizontalDivider()
                // The view shown depends on the paging load state: a spinner while loading,
                // nothing on failure, the shared empty view, or list content built from state and
                // openLink once items are available.
                PagingDataStateHandler(
                    pagingItems = items,
                    loadingView = { CircularProgressIndicator() },
                    failureView = {},
                    emptyView = NotificationScreenComposableSingletons.lambda2,
                    successView = { NotificationScreenListContent(state, openLink)(it) },
                )
            }

            NotificationMoreBottomSheet(
                showBottomSheet = showMoreBottomSheet,
                title = stringResource(R.string.more_item),
                onOptionClicked = NotificationMoreOptionHandler(navigateToNotificationSetting, handleAction),
                onClose = DismissMoreBottomSheetAction(showMoreBottomSheet)
            )
        }
    )
}

@Composable
private fun NotificationTabs(
    modifier: Modifier = Modifier,
    tabList: List<NotificationTabUIModel>,
    activeTab: NotificationTabUIModel,
    onTabSelected: (NotificationTabUIModel) -> Unit
) {

    // The row is sized by the modifier passed in, which the screen sets to full width with
    // horizontal and vertical padding.
    LazyRow(
        modifier = modifier
    ) {
        // Tabs are emitted by index; each cell receives the whole tab list, the active tab and the
        // callback, and picks its own tab by index.
        items(tabList.size) { index ->
            NotificationTabsItemContent(tabList, activeTab, onTabSelected)(this, index)
        }
    }
}

/**
 * The windowInsets argument below replaces the bar's default insets with side insets of 20 only,
 * so the bar adds no top or bottom inset of its own.
 */
@Composable
private fun NotificationTopBar(
    navigateBack: () -> Unit,
    openMenu : () -> Unit,
) = TopAppBar(
    title = {
        Text(
            text = stringResource(id = R.string.notification),
            style = textStyle.body_Large_Regular
        )
    },
    navigationIcon = {
        IconButton(
            onClick = navigateBack,
            modifier = Modifier.size(dimens.iconDimens.iconSize_24)
        ) {
            // The back icon uses the same navigateBack lambda the route passes in, so it also
            // shows the bottom navigation again.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_24),
                contentDescription = stringResource(R.string.go_back)
            )
        }
    },
    windowInsets = WindowInsets(left = paddings.padding_20, right = paddings.padding_20),
    colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.whiteSurface),
    actions = {
        IconButton(
            onClick = openMenu,
            modifier = Modifier.size(dimens.iconDimens.iconSize_24)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_more_chat_24),
                contentDescription = stringResource(R.string.search)
            )
        }
    },
)

@Preview
@Composable
fun NotificationScreenPreview() {
    // A fixed flow of one PagingData lets the preview render without a view model or a network.
    // Only the first item is unread.
    val items = flowOf(
        PagingData.from(
            listOf(
                NotificationUIModel(
                    id = "1",
                    icon = "icon",
                    title = "Title 1",
                    message = "Message 1",
                    date = "Date 1",
                    link = "Link 1",
                    isRead = false,
                ),
                NotificationUIModel(
                    id = "2",
                    icon = "icon",
                    title = "Title 2",
                    message = "Message 2",
                    date = "Date 2",
                    link = "Link 2",
                    isRead = true,
                ),
                NotificationUIModel(
                    id = "3",
                    icon = "icon",
                    title = "Title 3",
                    message = "Message 3",
                    date = "Date 3",
                    link = "Link 3",
                    isRead = true,
                ),
                NotificationUIModel(
                    id = "4",
                    icon = "icon",
                    title = "Title 4",
                    message = "Message 4",
                    date = "Date 4",
                    link = "Link 4",
                    isRead = true,
                ),
                NotificationUIModel(
                    id = "5",
                    icon = "icon",
                    title = "Title 5",
                    message = "Message 5",
                    date = "Date 5",
                    link = "Link 5",
                    isRead = true,
                ),
                NotificationUIModel(
                    id = "6",
                    icon = "icon",
                    title = "Title 6",
                    message = "Message 6",
                    date = "Date 6",
                    link = "Link 6",
                    isRead = true,
                )
            )
        )
    ).collectAsLazyPagingItems()

    // The active tab reuses identifier "all" with a count, the same shape that triggers mark-all
    // in the route; the preview calls NotificationScreen directly, so no action is sent.
    val notificationState = NotificationState(
        tabs = listOf(
            NotificationTabUIModel("همه", "all", 10),
            NotificationTabUIModel("مدیریت اعلان", "unread", 5)
        ),
        activeTab = NotificationTabUIModel("All", "all", 10)
    )


    BrateraTheme(false) {
        // The preview builds its own snackbar host state because it has no route to supply one.
        val snackbarHostState = rememberBSSnackbarHostState()
        NotificationScreen(
            state = notificationState,
            items = items,
            navigateBack = {},
            navigateToNotificationSetting = {},
            handleAction = {},
            openLink = {},
            snackBarState = snackbarHostState
        )
    }
}

@Composable
internal fun NotificationList(
    modifier: Modifier = Modifier,
    notifications: LazyPagingItems<NotificationUIModel>,
    onItemClick: (NotificationUIModel) -> Unit,
    listState: LazyListState,
) {
    var nextItem: NotificationUIModel? = remember { null }

    // With reverseLayout, index 0 is drawn at the bottom, and each item emitted later appears
    // above the earlier ones. Spacing is anchored to the bottom edge.
    LazyColumn(
        modifier = modifier,
        state = listState,
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8, Alignment.Bottom),
        horizontalAlignment = Alignment.End,
    ) {
        // In the reversed layout, this spacer pads the bottom edge and the closing spacer pads the
        // top.
        item { Spacer(modifier = Modifier.height(dimens.listPadding)) }

        // All rows and separators are built in one pass over the loaded count. For index i, the
        // item is emitted first and then its separators, so those separators are drawn just above
        // it.
        for (i in 0..<notifications.itemCount) {
            // Reading through the index operator also tells paging which position is being
            // accessed, which can start loading the next page.
            val notification = notifications[i]
            val cellDate =
                DateUtils.serverDateToRelativeDate(notification?.date, replaceTodayWithTime = false)
            // The neighbour is read from the snapshot list, so this look-ahead does not count as
            // an access. getOrNull yields null for the last item.
            nextItem = notifications.itemSnapshotList.getOrNull(i + 1)
            // prevDate is the date of the item after this one, which is drawn above it.
            val prevDate =
                DateUtils.serverDateToRelativeDate(
                    nextItem?.date,
                    replaceTodayWithTime = false
                )

            // The key comes from the notification id, so rows keep their identity when pages load
            // or the list shifts.
            item(key = notification?.id.toString(), contentType = { "Message" }) {
                NotificationItemContent(
                    notification, onItemClick
                )(this)
            }

            // The separator goes between an unread item and a read item that follows it. For
            // example, with items unread, unread, read, only index 1 gets one, drawn between the
            // unread group below and the read items above.
            if (
                notification != null &&
                !notification.isRead &&
                nextItem?.isRead == true
            ) {
                item(contentType = "UnreadSeparator") {
                    NotificationScreenComposableSingletons.lambda7(this)
                }
            }

            // A date header goes above the last item of each run with the same relative date. For
            // example, with dates Today, Today, Yesterday, index 1 gets a "Today" header because
            // the next item is Yesterday, and index 0 gets none. For the last item, the comparison
            // uses a null date.
            if (cellDate.isNotEmpty() && cellDate != prevDate) {
                item(contentType = "DateSeparator") {
                    NotificationDateContent(cellDate)(this)
                }
            }
        }

        item { Spacer(modifier = Modifier.height(dimens.listPadding)) }
    }
}
