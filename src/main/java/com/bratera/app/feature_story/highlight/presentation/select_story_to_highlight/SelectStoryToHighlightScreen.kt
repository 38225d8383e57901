/*
 * Lets the user pick stories for a new highlight and passes the chosen list onward.
 * SelectStoryToHighlightRoute collects the view model's vendor stories flow and maps each emitted
 * state into a local SelectStoryToHighlightScreenState. It then turns click actions into selection
 * changes and forwards the selection to onCreateHighlight on Next. SelectStoryToHighlightScreen
 * holds no state of its own: it draws whatever state it receives and reports every click back as a
 * SelectStoryToHighlightAction.
 */
package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.highlight.presentation.component.HighlightStoryGrid
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.viewmodel.SelectStoryToHighlightAction
import com.bratera.app.feature_story.highlight.presentation.viewmodel.SelectStoryToHighlightScreenState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.flow.catch

@Composable
fun SelectStoryToHighlightRoute(
    initialStoryId: Long?,
    viewModel: HighlightStoryViewModel,
    onBack: () -> Unit,
    onCreateHighlight: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    onShowMessage: (String) -> Unit
) {
    // The state lives only as long as this composition (remember, not rememberSaveable). It starts
    // with isLoading true, so the spinner shows before the first emission arrives.
    var screenState by remember { mutableStateOf(SelectStoryToHighlightScreenState(isLoading = true)) }
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine below.
    val emptyStoriesMessage = stringResource(R.string.story_no_active)

    // Keyed on initialStoryId, so collection restarts if it changes. Exceptions thrown by the flow
    // end collection, clear loading and show their message when it is not empty.
    LaunchedEffect(initialStoryId) {
        // catch only sees exceptions from upstream of it. An exception thrown inside the collect
        // lambda is not handled here.
        viewModel.getVendorStories().catch { e ->
            e.message?.takeIf { it.isNotEmpty() }?.let { onShowMessage(it) }
            screenState = screenState.copy(isLoading = false)
        }.collect { state ->
            when (state) {
                SelectStoryToHighlightState.Loading -> {
                    screenState = screenState.copy(isLoading = true)
                }

                is SelectStoryToHighlightState.ShowStories -> {
                    // Stories flagged isFiltered are dropped before they are displayed or
                    // preselected. An initial story that is filtered out therefore cannot be
                    // preselected.
                    val stories = state.stories.filterNot { it.isFiltered }
                    // Preselect the initial story only when nothing has been selected yet
                    val selected = if (screenState.selectedStories.isEmpty() && initialStoryId != null)
                        // With initialStoryId 2 and stories with ids 1 and 2, the selection
                        // becomes [story 2]. If no id matches, listOfNotNull yields an empty list.
                        // Once something is selected, later emissions keep the old selection
                        // objects unchanged.
                        listOfNotNull(stories.firstOrNull { it.storyId == initialStoryId }) else screenState.selectedStories
                    screenState = screenState.copy(
                        stories = stories,
                        selectedStories = selected,
                        isLoading = false
                    )
                }

                // This case shows the message and navigates back without touching screenState.
                SelectStoryToHighlightState.EmptyStories -> {
                    onShowMessage(emptyStoriesMessage)
                    onBack()
                }

                is SelectStoryToHighlightState.Error -> {
                    // An error with an empty message shows nothing but still clears loading.
                    if (state.message.isNotEmpty()) {
                        onShowMessage(state.message)
                    }
                    screenState = screenState.copy(isLoading = false)
                }
            }
        }
    }

    // A local function that reads screenState through the delegated property, so each call sees
    // the value current at click time.
    fun handleAction(action: SelectStoryToHighlightAction) {
        when (action) {
            SelectStoryToHighlightAction.BackClick -> onBack()
            SelectStoryToHighlightAction.NextClick -> {
                // The selection is copied into a new ArrayList for the callback's type, so later
                // selection changes do not alter the list already handed over. Items keep the
                // order in which they were selected.
                onCreateHighlight(ArrayList(screenState.selectedStories))
            }

            is SelectStoryToHighlightAction.StoryClick -> {
                val story = action.story
                // Stories are matched by storyId rather than by object equality, so an updated
                // copy of a selected story still counts as selected.
                val alreadySelected = screenState.selectedStories.any { it.storyId == story.storyId }
                // Already highlighted stories can only be deselected, not newly selected
                if (story.isHighlighted && !alreadySelected) return
                // This toggles the story. With [1] selected, clicking 1 gives [] and clicking an
                // unhighlighted 2 gives [1, 2]. New picks are appended at the end.
                screenState = screenState.copy(
                    selectedStories = if (alreadySelected)
                        screenState.selectedStories.filterNot { it.storyId == story.storyId }
                    else
                        screenState.selectedStories + story
                )
            }
        }
    }

    // The system back gesture goes through the same action as the toolbar arrow, so both lead to
    // onBack.
    BackHandler { handleAction(SelectStoryToHighlightAction.BackClick) }

    SelectStoryToHighlightScreen(
        state = screenState,
        onAction = ::handleAction
    )
}

@Composable
fun SelectStoryToHighlightScreen(
    state: SelectStoryToHighlightScreenState,
    onAction: (SelectStoryToHighlightAction) -> Unit
) {
    Scaffold(
        topBar = {
            BSToolbar(
                title = stringResource(R.string.highlight_new_title),
                onBack = { onAction(SelectStoryToHighlightAction.BackClick) }

            )
        },
        bottomBar = {
            BSButton(
                text = stringResource(R.string.highlight_next),
                size = BSButtonSize.Size48,
                isDisabled = state.selectedStories.isEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding_12,
                        end = BrateraTheme.dimens.defaultDimens.padding_12,
                        bottom = BrateraTheme.dimens.defaultDimens.padding_8
                    ),
                onClick = { onAction(SelectStoryToHighlightAction.NextClick) }
            )
        },
        containerColor = BrateraTheme.colorScheme.lightSurface
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(color = BrateraTheme.colorScheme.lightSurface),
            contentAlignment = Alignment.TopStart
        ) {
            // The spinner shows only while loading with no stories yet. A later Loading emission
            // with stories already present keeps the grid on screen.
            if (state.isLoading && state.stories.isEmpty()) {
                BSLoading(
                    modifier = Modifier.align(Alignment.Center),
                    color = BrateraTheme.colorScheme.primaryIcon
                )
            } else {
                // The grid shows two stories a row.
                HighlightStoryGrid(
                    modifier = Modifier.fillMaxSize(),
                    stories = state.stories,
                    selectedStories = state.selectedStories,
                    columns = 2,
                    contentPadding = PaddingValues(
                        start = BrateraTheme.dimens.defaultDimens.padding_6,
                        top = BrateraTheme.dimens.defaultDimens.padding_12,
                        end = BrateraTheme.dimens.defaultDimens.padding_6,
                        bottom = BrateraTheme.dimens.defaultDimens.padding_12
                    ),
                    onStoryClick = {
                        onAction(
                            SelectStoryToHighlightAction.StoryClick(it)
                        )
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectStoryToHighlightScreenPreview() {
    // The preview starts with no selection, so Next appears disabled. The second story is
    // highlighted.
    BrateraTheme {
        SelectStoryToHighlightScreen(
            state = SelectStoryToHighlightScreenState(stories = previewStories),
            onAction = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectStoryToHighlightLoadingPreview() {
    // With isLoading true and an empty story list, this preview shows the centered spinner.
    BrateraTheme {
        SelectStoryToHighlightScreen(
            state = SelectStoryToHighlightScreenState(isLoading = true),
            onAction = {}
        )
    }
}

/**
 * This list is internal so other previews in the module can reuse it. Story 2 is highlighted, so
 * clicking it while it is unselected changes nothing.
 */
internal val previewStories = listOf(
    RealStoryUiModel.Story(
        storyId = 1L,
        createdAt = "2024-01-01T00:00:00Z",
        photoUrl = "https://picsum.photos/200/400"
    ),
    RealStoryUiModel.Story(
        storyId = 2L,
        createdAt = "2024-01-02T00:00:00Z",
        photoUrl = "https://picsum.photos/220/420",
        isHighlighted = true
    )
)
