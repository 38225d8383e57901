/*
 * Builds the chat list top bar inside a ConstraintLayout: a back arrow, a title, a more button, an
 * optional search button and a search box. Each child is placed by its own constraint helper and
 * is shown or hidden according to the top bar state. The public overload resets the scope and runs
 * the private builder. After composition it clones the scope's container into a RawConstraintSet.
 * The first set fills both the start and end states, and later sets are sent through the channel.
 * Clicks and text edits go to separate handler functions, which receive the caller's callbacks and
 * the shared searchText state.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.getLocalizedName
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.uikit.compose.searchBox.BSSearchBox
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxSize
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxType

import kotlinx.coroutines.channels.Channel

@Composable
private fun ConstraintLayoutScope.ChatListTopBarContent(topBarModel: ChatListState.TopBarModel,
                                  onMoreClicked: () -> Unit,
                                  onSelectSearchCategoryClicked: () -> Unit,
                                  onStateChanged: (ChatListTopBarState) -> Unit,
                                  onSearchTextChanged: (String) -> Unit,
                                  searchText: MutableState<String>) {
  val (backArrow, title, searchBox, search, more) = createRefs()
  // The title ends where the leftmost of the trailing buttons starts
  val endBarrier = createStartBarrier(search, more)
  // Tapping the arrow reports NORMAL through its handler, and its constraints show it only in
  // SEARCH state.
  IconButton(onClick = { ChatListTopBarBackArrowClickHandler(onStateChanged) },
      modifier = Modifier
          .testResourceId("CHATLIST_TOPBAR_BACK_BTN")
          .constrainAs(backArrow) { ChatListTopBarBackArrowConstraints(this, topBarModel) },
      content = { Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = null) })
  // The title fills the space from the back arrow, or from the parent start when the arrow is
  // gone, up to the barrier. The connection state is shown only when the model flag allows it.
  ToolbarContent(
      modifier = Modifier.constrainAs(title) { ChatListTopBarTitleConstraints(this, backArrow, endBarrier) },
      title = topBarModel.title,
      isLoading = topBarModel.isLoading,
      chatWebSocketConnectionState = topBarModel.webSocketConnectionState,
      chatWebSocketConnectionStateVisible = topBarModel.showWebSocketConnectionState
  )
  // The more button sits at the parent end and is visible only in NORMAL state.
  IconButton(onClick = onMoreClicked,
      modifier = Modifier
          .size(36.dp)
          .testResourceId("CHATLIST_TOPBAR_MORE_BTN")
          .constrainAs(more) { ChatListTopBarMoreConstraints(this, topBarModel) },
      content = { Icon(painter = painterResource(id = R.drawable.ic_chat_list_more), contentDescription = null) })
  // When the feature flag is off, no search button is composed at all.
  if (topBarModel.searchEnabledFeatureFlag) {
    // This button is constrained relative to the more button, and its click handler receives
    // onStateChanged.
    IconButton(onClick = { ChatListTopBarSearchButtonClickHandler(onStateChanged) },
        modifier = Modifier
            .size(36.dp)
            .testResourceId("CHATLIST_TOPBAR_SEARCH_BTN")
            .constrainAs(search) { ChatListTopBarSearchButtonConstraints(this, more, topBarModel) },
        content = {
          Icon(painter = painterResource(id = R.drawable.ic_chat_list_search_24),
              contentDescription = null)
        })
  }
  // The box is active only in SEARCH state and shows searchText. Both typing and deleting the
  // category go through handlers that receive onSearchTextChanged together with searchText.
  BSSearchBox(modifier = Modifier
      .testResourceId("CHATLIST_TOPBAR_SEARCH_BOX")
      .constrainAs(searchBox) { ChatListTopBarSearchBoxConstraints(this, backArrow, topBarModel) },
      type = BSSearchBoxType.AutoComplete(
          defaultTitle = topBarModel.currentChatSearchCategory.getLocalizedName(),
          categoryClick = onSelectSearchCategoryClicked,
          onDeleteCategory = { ChatListTopBarSearchCategoryClickHandler(onSearchTextChanged, searchText) }),
      size = BSSearchBoxSize.Size_40,
      text = searchText.value,
      isActive = topBarModel.topBarState == ChatListTopBarState.SEARCH,
      onValueChange = { ChatListTopBarSearchTextHandler(onSearchTextChanged, searchText, it) })
}

/**
 * The caller supplies the scope and the start, end and channel state shared with the layout's
 * measuring side; this function only writes to them.
 */
@Composable
fun ChatListTopBarContent(
    scope: ConstraintLayoutScope,
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    topBarModel: ChatListState.TopBarModel,
    onMoreClicked: () -> Unit,
    onSelectSearchCategoryClicked: () -> Unit,
    onStateChanged: (ChatListTopBarState) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    searchText: MutableState<String>
) {
  contentTracker.value = Unit
  // Only a composition that finds Unknown sets Content; any other existing value is left as it is.
  if (compositionSource.value === CompositionSource.Unknown) compositionSource.value =
      CompositionSource.Content
  // Clears the references and helpers from the previous pass, so createRefs starts fresh and old
  // constraints are not reused.
  scope.reset()
  with(scope) {
    ChatListTopBarContent(topBarModel, onMoreClicked, onSelectSearchCategoryClicked, onStateChanged, onSearchTextChanged, searchText)
  }
  // Publishes the constraint set built during this composition
  SideEffect {
    // Cloning takes a snapshot of the container, so later resets of the scope do not change a set
    // that has already been published.
    val rawSet = RawConstraintSet(scope.containerObject.clone())
    // Once both states are filled, each new set is offered with trySend, which never suspends; if
    // the channel refuses it, the set is not retried.
    if (start.value != null && end.value != null) channel.trySend(rawSet) else {
      // On the first run the same set becomes both start and end, and the two stay equal until a
      // later set arrives through the channel.
      start.value = rawSet
      end.value = start.value
    }
  }
}
