/*
 * Renders the chat list toolbar in one of two modes chosen by topBarModel.topBarState. In NORMAL
 * mode it shows a title row with an optional connection dot and loading dots, the more button and,
 * when the feature flag allows, a search button. In SEARCH mode it shows a back button and a
 * search box instead. The composable never switches modes itself: the buttons only report the
 * wanted state through onStateChanged, and the caller must pass that state back in a new model.
 * The typed query lives in local remembered state and is sent to onSearchTextChanged on every edit
 * and every clear.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.domain.model.getLocalizedName
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.compose.component.core.loading.ThreeDotLoadingAnimation
import com.bratera.app.uikit.compose.searchBox.BSSearchBox
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxSize
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Tapping back or search has no visible effect until the caller supplies a model whose topBarState
 * differs, because mode is read only from topBarModel.
 */
@Composable
fun ChatListTopBar(
    modifier: Modifier = Modifier,
    topBarModel: ChatListState.TopBarModel,
    onSelectSearchCategoryClicked: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onMoreClicked: () -> Unit,
    onStateChanged: (ChatListTopBarState) -> Unit,
) {
    // Local copy of the query so the box can show input at once. It is never read from the model,
    // so only the NORMAL branch of the effect below and the clear action reset it.
    val searchText = remember {
        mutableStateOf("")
    }
    // May be null when no keyboard controller is available, hence the safe calls below.
    val keyboardController = LocalSoftwareKeyboardController.current


    // Leaving search mode clears the query and hides the keyboard; entering it shows the keyboard
    LaunchedEffect(key1 = topBarModel.topBarState) {
        when (topBarModel.topBarState) {
            ChatListTopBarState.NORMAL -> {
                // Both the caller's query and the local one are emptied, so a later return to
                // search mode starts from a blank box with no leftover filter.
                onSearchTextChanged("")
                searchText.value = ""
                keyboardController?.hide()
            }
            else -> {
                keyboardController?.show()
            }
        }
    }

    ConstraintLayout(
        modifier = MediaComponentAdapter.themedModifier(
            BrateraTheme,
            modifier
                .fillMaxWidth()
                .height(BrateraTheme.dimens.toolbarDimens.height),
            null,
            2,
            null
        )
    ) {
        // The back button and search box appear only in SEARCH, and the more and search buttons
        // only in NORMAL, so each mode shows its own set of views within the same constraint
        // layout.
        val (backButton, centerContent, searchBox, searchButton, moreButton) = createRefs()
        // The title's end edge is linked to this barrier, so the title stops before whichever of
        // the search and more buttons starts first.
        val startBarrier = createStartBarrier(
            searchButton, moreButton
        )
        IconButton(
            onClick = { onStateChanged(ChatListTopBarState.NORMAL) },
            modifier = Modifier
                .testResourceId("CHATLIST_TOPBAR_BACK_BTN")
                .constrainAs(backButton) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // While Gone, the back button collapses at the parent's start. The title and
                    // search box linked to its end then begin at the left edge of the bar.
                    visibility = if (topBarModel.topBarState == ChatListTopBarState.SEARCH) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                }
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
        ToolbarContent(
            modifier = Modifier.constrainAs(centerContent) {
                start.linkTo(backButton.end)
                end.linkTo(startBarrier)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // fillToConstraints gives the title exactly the space between the back button and
                // the barrier. That bounded width is what lets the single-line ellipsis in
                // ToolbarContent take effect.
                width = Dimension.fillToConstraints
            },
            title = topBarModel.title,
            showLoading = topBarModel.isLoading,
            webSocketConnectionState = topBarModel.webSocketConnectionState,
            showWebSocketConnectionState = topBarModel.showWebSocketConnectionState
        )
        IconButton(
            onClick = onMoreClicked,
            modifier = Modifier
                .size(36.dp)
                .testResourceId("CHATLIST_TOPBAR_MORE_BTN")
                .constrainAs(moreButton) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Shown only in NORMAL, so search mode has no more menu.
                    visibility = if (topBarModel.topBarState == ChatListTopBarState.NORMAL) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                }
        ) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = null,
            )
        }
        // With the flag off, no search button is composed, and this bar offers no way to request
        // SEARCH.
        if (topBarModel.searchEnabledFeatureFlag) {
            IconButton(
                onClick = { onStateChanged(ChatListTopBarState.SEARCH) },
                modifier = Modifier
                    .size(36.dp)
                    .testResourceId("CHATLIST_TOPBAR_SEARCH_BTN")
                    .constrainAs(searchButton) {
                        // Placed just before the more button, so in NORMAL mode the two icons sit
                        // side by side at the end edge.
                        end.linkTo(moreButton.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        visibility = if (topBarModel.topBarState == ChatListTopBarState.NORMAL) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                    }
            ) {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null
                )
            }
        }
        BSSearchBox(
            modifier = Modifier
                .testResourceId("CHATLIST_TOPBAR_SEARCH_BOX")
                .constrainAs(searchBox) {
                    start.linkTo(backButton.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    // Visible only in SEARCH, where it spans from the collapsed back button's end
                    // to the parent's end.
                    visibility = if (topBarModel.topBarState == ChatListTopBarState.SEARCH) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                },
            searchBoxType = BSSearchBoxType.AutoComplete(
                currentCategory = topBarModel.currentChatSearchCategory.getLocalizedName(),
                onSelectCategoryClicked = onSelectSearchCategoryClicked,
                onClearTextClicked = {
                    searchText.value = ""
                    onSearchTextChanged("")
                }
            ),
            searchBoxSize = BSSearchBoxSize.Size_40,
            inputText = searchText.value,
            requestFocus = topBarModel.topBarState == ChatListTopBarState.SEARCH,
            onValueChange = {
                searchText.value = it
                onSearchTextChanged(it)
            },
        )
    }
}

/**
 * Stacks three bars built from one base model to compare title and indicator variants.
 */
@Preview
@Composable
fun ChatListTopBarPreview() {
    // Base model with the loading dots and the connection indicator both switched on. The next two
    // bars change it through copy.
    val topBarModel = ChatListState.TopBarModel(
        title = "در حال بروزرسانی",
        showWebSocketConnectionState = true,
        currentChatSearchCategory = ChatListSearchCategory.CHAT_CONTENT,
        isLoading = true,
        webSocketConnectionState = WebSocketConnectionState.CONNECTED,
    )
    BrateraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ChatListTopBar(
                topBarModel = topBarModel,
                onSelectSearchCategoryClicked = {},
                onSearchTextChanged = {},
                onMoreClicked = {},
                onStateChanged = {}
            )
            // A much longer title, to show the single-line ellipsis cutting the text before the
            // end buttons.
            ChatListTopBar(
                topBarModel = topBarModel.copy(title = "متن خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی طولانی"),
                onSelectSearchCategoryClicked = {},
                onSearchTextChanged = {},
                onMoreClicked = {},
                onStateChanged = {},
            )
            // The indicator is switched off here, so the CONNECTING state set alongside it is
            // never drawn.
            ChatListTopBar(
                topBarModel = topBarModel.copy(
                    title = "در حال اتصال",
                    webSocketConnectionState = WebSocketConnectionState.CONNECTING,
                    showWebSocketConnectionState = false
                ),
                onSelectSearchCategoryClicked = {},
                onSearchTextChanged = {},
                onMoreClicked = {},
                onStateChanged = {},
            )
        }
    }
}

/**
 * Lays out the title row: an optional connection dot, the title, then optional loading dots, all
 * centred vertically. If no webSocketConnectionState is passed, DISCONNECTED is used.
 */
@Composable
internal fun ToolbarContent(
    modifier: Modifier = Modifier,
    title: String,
    showLoading: Boolean = false,
    webSocketConnectionState: WebSocketConnectionState = WebSocketConnectionState.DISCONNECTED,
    showWebSocketConnectionState: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this flag controls whether the dot is drawn. The connection state sets its
        // appearance but never hides it.
        if (showWebSocketConnectionState) {
            WebSocketIndicator(
                modifier = Modifier.padding(end = MediaComponentAdapter.endPadding(BrateraTheme)),
                connectionState = webSocketConnectionState,
                size = 8.dp
            )
        }
        Text(
            text = title,
            modifier = Modifier.weight(1f, false),
            color = BrateraTheme.colorScheme.titleText1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrateraTextStyle.subtitle_Small_Bold
        )
        // The dots are padded at the start and top so they sit just after the title text.
        if (showLoading) {
            ThreeDotLoadingAnimation(
                modifier = Modifier
                    .testResourceId("CHATLIST_TOPBAR_LOADING")
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding_2,
                        top = MediaComponentAdapter.topPadding(BrateraTheme)
                    ),
                color = BrateraTheme.colorScheme.titleText1,
                size = 3.dp
            )
        }
    }
}
