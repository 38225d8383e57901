/*
 * Edits an existing story highlight's title, cover and chosen stories, then submits the changes.
 * EditHighlightRoute keeps every editable value in one local EditHighlightScreenState seeded from
 * the passed highlight. It also loads the full story list from the view model and applies cover
 * results handed back through coverUpdate. Each EditHighlightAction raised by the stateless
 * EditHighlightScreen becomes a state copy, a navigation callback or an edit request. Leaving with
 * unsaved changes, by toolbar or system back, first opens a discard dialog. A submit reports its
 * result through onShowMessage and calls onUpdated only on success.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.component.HighlightStoryGrid
import com.bratera.app.feature_story.highlight.presentation.create.HighlightCoverPreview
import com.bratera.app.feature_story.highlight.presentation.create.HighlightTitleTextField
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightScreenState
import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.component.core.tab.BSTab
import com.bratera.app.uikit.compose.component.core.tab.TabItem
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.feature_story.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Sample stories used only by the previews at the end of the file; the third is marked highlighted
 * so the all-stories preview shows that case.
 */
private val editPreviewStories = listOf(
    RealStoryUiModel.Story(storyId = 1L, createdAt = "2024-01-01T00:00:00Z", photoUrl = "https://picsum.photos/200/400"),
    RealStoryUiModel.Story(storyId = 2L, createdAt = "2024-01-02T00:00:00Z", photoUrl = "https://picsum.photos/220/420"),
    RealStoryUiModel.Story(
        storyId = 3L,
        createdAt = "2024-01-03T00:00:00Z",
        isHighlighted = true,
        photoUrl = "https://picsum.photos/230/430",
    ),
)

@Composable
fun EditHighlightRoute(
    highlightItem: RealStoryUiModel.UserItem?,
    coverUpdate: RealStoryUiModel.UserItem?,
    viewModel: HighlightStoryViewModel,
    onBack: () -> Unit,
    onEditCover: (RealStoryUiModel.UserItem) -> Unit,
    onUpdated: () -> Unit,
    onShowMessage: (String) -> Unit,
) {
    // Without a highlight there is nothing to edit, so the route navigates back once and returns
    // before creating any state or UI.
    if (highlightItem == null) {
        LaunchedEffect(Unit) {
            onBack()
        }
        return
    }
    val coroutineScope = rememberCoroutineScope()
    // Both messages are resolved here because stringResource can only be called during
    // composition, not inside the click callbacks or coroutines that use them.
    val editDoneMessage = stringResource(R.string.highlight_edit_done)
    val editFailedMessage = stringResource(R.string.highlight_edit_failed)
    // Kept in order and compared as a list, so the same stories in a different order count as a
    // change. For example, original [1, 2], deselect 1 and select it again gives [2, 1], which is
    // not equal, so back shows the confirmation.
    val originalStoryIds = remember(highlightItem) {
        highlightItem.stories.map { it.storyId }
    }
    // Keyed on highlightItem, so a different highlight resets all edits. Loading starts true until
    // the story list arrives.
    var state by remember(highlightItem) {
        mutableStateOf(
            EditHighlightScreenState(
                title = highlightItem.title,
                coverUrl = highlightItem.avatarOrCoverUrl,
                coverId = highlightItem.avatarOrCoverId,
                selectedStories = highlightItem.stories,
                isLoadingStories = true,
            ),
        )
    }

    // Runs once. It reads state.selectedStories at each emission, so isHighlighted follows the
    // selection at load time. Other states are dropped, and then isLoadingStories stays true; a
    // thrown error clears it.
    LaunchedEffect(Unit) {
        viewModel.getVendorStories()
            .filterIsInstance<SelectStoryToHighlightState.ShowStories>()
            .map { it.stories }
            .catch { state = state.copy(isLoadingStories = false) }
            .collect { stories ->
                val selectedIds = state.selectedStories.map { it.storyId }.toSet()
                state = state.copy(
                    allStories = stories.map { story ->
                        story.copy(
                            isHighlighted = story.storyId in selectedIds,
                        )
                    },
                    isLoadingStories = false,
                )
            }
    }

    // Keyed on the cover's id and url, so it runs on first composition and again whenever a new
    // cover comes back. A null coverUpdate leaves the current cover as it is.
    LaunchedEffect(coverUpdate?.avatarOrCoverId, coverUpdate?.avatarOrCoverUrl) {
        coverUpdate?.let { updatedHighlight ->
            state = state.copy(
                coverUrl = updatedHighlight.avatarOrCoverUrl,
                coverId = updatedHighlight.avatarOrCoverId,
            )
        }
    }

    // System back uses the same unsaved-changes check as the toolbar's BackClick. The cover is
    // compared by id only, so a changed url with the same id counts as unchanged.
    BackHandler(
        onBack = {
            if (
                state.title == highlightItem.title &&
                state.coverId == highlightItem.avatarOrCoverId &&
                state.selectedStories.map { it.storyId } == originalStoryIds
            ) {
                onBack()
            } else {
                state = state.copy(showCloseConfirmation = true)
            }
        },
    )

    EditHighlightScreen(
        state = state,
        onAction = { action ->
            when (action) {
                EditHighlightAction.BackClick -> {
                    if (
                        state.title == highlightItem.title &&
                        state.coverId == highlightItem.avatarOrCoverId &&
                        state.selectedStories.map { it.storyId } == originalStoryIds
                    ) {
                        onBack()
                    } else {
                        state = state.copy(showCloseConfirmation = true)
                    }
                }
                // Leaves without clearing showCloseConfirmation, since the route is being closed
                // anyway.
                EditHighlightAction.ConfirmClose -> onBack()
                // Hides the dialog and keeps every edit made so far.
                EditHighlightAction.DismissClose -> state = state.copy(showCloseConfirmation = false)
                // Passes a copy of the highlight carrying the current unsaved title, cover and
                // selection, so the cover editor works from the edited values. toCollection builds
                // a new ArrayList from the selected stories.
                EditHighlightAction.EditCoverClick -> onEditCover(highlightItem.copy(title = state.title, avatarOrCoverUrl = state.coverUrl, avatarOrCoverId = state.coverId, stories = state.selectedStories.toCollection(ArrayList())))
                is EditHighlightAction.TabSelected -> state = state.copy(selectedTabIndex = action.index)
                is EditHighlightAction.TitleChanged -> state = state.copy(title = action.title)
                is EditHighlightAction.StoryClick -> {
                    // A highlighted story that is not selected here, and not one of this
                    // highlight's own stories, cannot be added.
                    if (action.story.isHighlighted && action.story.storyId !in state.selectedStories.map { it.storyId } && action.story.storyId !in originalStoryIds) return@EditHighlightScreen
                    // Toggles by storyId: a selected story is removed, and any other is appended
                    // to the end. For example, selected [1, 3]: clicking 2 gives [1, 3, 2], then
                    // clicking 3 gives [1, 2]. This order is the order of storyIds sent on submit.
                    state = state.copy(selectedStories = if (action.story.storyId in state.selectedStories.map { it.storyId }) state.selectedStories.filterNot { it.storyId == action.story.storyId } else state.selectedStories + action.story)
                }
                EditHighlightAction.SubmitClick -> {
                    // Returns while an earlier submission is still marked as in flight.
                    if (state.isSubmitting) return@EditHighlightScreen
                    coroutineScope.launch {
                        // Set inside the coroutine and cleared on each response. If the flow fails,
                        // the catch clears it and shows the failure message.
                        state = state.copy(isSubmitting = true)
                        // The model is filled through apply from state as read inside the
                        // coroutine, so it carries the title, cover id and story order of that
                        // moment.
                        viewModel.editHighlight(
                            highlightID = highlightItem.itemId,
                            model = EditHighlightUiModel().apply {
                                title = state.title
                                coverFileId = state.coverId
                                storyIds = state.selectedStories.map { story -> story.storyId }
                            },
                        )
                            .catch {
                                // catch handles only errors from the upstream editHighlight flow.
                                // An exception thrown inside the collect block below is not caught
                                // here.
                                state = state.copy(isSubmitting = false)
                                onShowMessage(editFailedMessage)
                            }
                            .collect { response ->
                                state = state.copy(isSubmitting = false)
                                // Failed shows the server's message when present and otherwise
                                // falls back to the generic failure text.
                                when (response) {
                                    EditHighlightUIState.Updated -> {
                                        // onUpdated runs only once the edit is done.
                                        onShowMessage(editDoneMessage)
                                        onUpdated()
                                    }
                                    is EditHighlightUIState.Failed -> onShowMessage(response.errorMessage ?: editFailedMessage)
                                }
                            }
                    }
                }
            }
        },
    )
}

@Composable
fun EditHighlightScreen(
    state: EditHighlightScreenState,
    onAction: (EditHighlightAction) -> Unit,
) {
    // Tab index 0 shows only the current selection; any other index shows every loaded story.
    val visibleStories =
        if (state.selectedTabIndex == 0) state.selectedStories else state.allStories
    Scaffold(
        topBar = {
            BSToolbar(
                title = stringResource(R.string.story_action_edit_highlight),
                onBack = { onAction(EditHighlightAction.BackClick) },
            )
        },
        bottomBar = {
            BSButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        end = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        bottom = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                    ),
                text = stringResource(R.string.highlight_apply_changes),
                size = BSButtonSize.Size48,
                isDisabled = state.title.trim().isEmpty() || state.selectedStories.isEmpty() || state.isSubmitting,
                isLoading = state.isSubmitting,
                onClick = { onAction(EditHighlightAction.SubmitClick) },
            )
        },
        containerColor = BrateraTheme.colorScheme.lightSurface
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(BrateraTheme.colorScheme.lightSurface),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_16))
            // Both the cover preview and the text below it raise EditCoverClick, so either opens
            // the cover editor.
            HighlightCoverPreview(
                coverUri = state.coverUrl,
                size = BrateraTheme.dimens.avatarDimens.avatarSize_96.size,
                onClick = { onAction(EditHighlightAction.EditCoverClick) },
            )
            Text(
                text = stringResource(R.string.highlight_edit_cover),
                modifier = Modifier
                    .padding(top = MediaComponentAdapter.defaultPadding8(BrateraTheme))
                    .clickable { onAction(EditHighlightAction.EditCoverClick) },
                color = BrateraTheme.colorScheme.primaryText,
                style = BrateraTextStyle.body_Large_Bold,
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = BrateraTheme.dimens.defaultDimens.padding_24
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                HighlightTitleTextField(
                    title = state.title,
                    titleLabel = stringResource(R.string.highlight_name_label),
                    onTitleChange = { onAction(EditHighlightAction.TitleChanged(it)) },
                )
            }
            Spacer(modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_24))
            // Tab order must match the index test for visibleStories: index 0 is the selected tab,
            // index 1 the all-stories tab.
            BSTab(
                modifier = Modifier.fillMaxWidth(),
                items = listOf(
                    TabItem(stringResource(R.string.selected_story)),
                    TabItem(stringResource(R.string.all_story)),
                ),
                selectedItemIndex = state.selectedTabIndex,
                onTabSelected = { onAction(EditHighlightAction.TabSelected(it)) },
            )
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // selectedStories is passed separately from the visible list so the grid can mark
                // chosen stories on the all-stories tab too.
                HighlightStoryGrid(
                    modifier = Modifier.fillMaxSize(),
                    stories = visibleStories,
                    selectedStories = state.selectedStories,
                    columns = 3,
                    contentPadding = PaddingValues(
                        start = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        top = MediaComponentAdapter.defaultPadding16(BrateraTheme),
                        end = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                        bottom = BrateraTheme.dimens.defaultDimens.padding_12,
                    ),
                    onStoryClick = { onAction(EditHighlightAction.StoryClick(it)) },
                )
                // The spinner shows only while loading and the current tab has nothing to show. On
                // the selected tab, a highlight that already has stories shows its grid with no
                // spinner while the full list loads.
                if (state.isLoadingStories && visibleStories.isEmpty()) {
                    BSLoading(
                        modifier = Modifier.align(Alignment.Center),
                        color = BrateraTheme.colorScheme.primaryIcon,
                    )
                }
            }
        }
    }

    // Drawn outside the Scaffold as an overlay. Tapping outside the dialog and the continue button
    // both send DismissClose, so only the discard button leaves.
    if (state.showCloseConfirmation) {
        AlertDialog(
            onDismissRequest = { onAction(EditHighlightAction.DismissClose) },
            confirmButton = {
                TextButton(onClick = { onAction(EditHighlightAction.ConfirmClose) }) {
                    Text(stringResource(R.string.highlight_discard_changes))
                }
            },
            dismissButton = {
                TextButton(onClick = { onAction(EditHighlightAction.DismissClose) }) {
                    Text(stringResource(R.string.highlight_continue_editing))
                }
            },
            title = { Text(stringResource(R.string.highlight_close_title)) },
        )
    }
}

/**
 * Preview of the selected tab with one chosen story and no-op actions.
 */
@Preview(showBackground = true)
@Composable
private fun EditHighlightScreenSelectedPreview() {
    BrateraTheme {
        EditHighlightScreen(
            state = EditHighlightScreenState(
                title = "جدید",
                coverUrl = "https://picsum.photos/101/202",
                selectedStories = editPreviewStories.take(1),
                allStories = editPreviewStories,
            ),
            onAction = {},
        )
    }
}

/**
 * Same state as the previous preview but with tab index 1, showing all three stories, including
 * the one marked highlighted.
 */
@Preview(showBackground = true)
@Composable
private fun EditHighlightScreenAllStoriesPreview() {
    BrateraTheme {
        EditHighlightScreen(
            state = EditHighlightScreenState(
                title = "جدید",
                coverUrl = "https://picsum.photos/101/202",
                selectedStories = editPreviewStories.take(1),
                allStories = editPreviewStories,
                selectedTabIndex = 1,
            ),
            onAction = {},
        )
    }
}
