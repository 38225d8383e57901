/*
 * Shows a bottom sheet where a story is added to one of the user's highlights, or where the user
 * starts creating a new one. The route wires the screen to the view model: it sends an initial
 * load, forwards one-shot events to its callbacks, and requests further pages as the horizontal
 * list scrolls to its end. The screen renders the state it is given. Whichever of Submit, Dismiss
 * and CreateHighlight it emits, the route turns into a view model call or a navigation callback. A
 * highlight with id -1 is shown as an "add" tile instead of a real highlight.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.viewmodel.AddStoryToHighlightAction
import com.bratera.app.feature_story.highlight.presentation.viewmodel.AddStoryToHighlightEvent
import com.bratera.app.feature_story.highlight.presentation.viewmodel.AddStoryToHighlightScreenState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun AddStoryToHighlightRoute(
    storyId: Long,
    viewModel: HighlightStoryViewModel,
    onDismiss: () -> Unit,
    onCreateHighlightClick: () -> Unit,
    onApplySuccess: (Long) -> Unit,
    onShowError: (String) -> Unit
) {
    val state by viewModel.addStoryToHighlightScreenState.collectAsStateWithLifecycle()
    // Remembered in the route and not in the screen, so that the same scroll state drives both the
    // LazyRow and the paging effect below.
    val listState = rememberLazyListState()

    // Keyed on the view model, so LoadInitial is sent once per view model instance and sent again
    // only if a different instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.onAddStoryToHighlightAction(AddStoryToHighlightAction.LoadInitial)
    }
    // Collecting suspends for as long as the effect lives, so it gets its own LaunchedEffect. Any
    // code after the collect call would never run.
    LaunchedEffect(viewModel) {
        viewModel.addStoryToHighlightEvents.collect { event ->
            when (event) {
                is AddStoryToHighlightEvent.ApplySuccess -> onApplySuccess(event.storyId)
                is AddStoryToHighlightEvent.ShowError -> onShowError(event.message)
            }
        }
    }
    // Requests the next page once the last visible item reaches the end of the list
    LaunchedEffect(listState, state.highlights.size, state.hasMore, state.isLoading) {
        // The keys restart this effect whenever the list size, hasMore or isLoading change, so the
        // lambda reads fresh state. snapshotFlow emits the current index again on each restart.
        // With 10 highlights, lastIndex is 9, so LoadMore is sent once item 9 (or the trailing
        // loader at 10) becomes visible. The effect itself does not check hasMore or isLoading. An
        // empty list shows no items, so the index is null and nothing is requested.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null && lastVisibleIndex >= state.highlights.lastIndex) {
                    viewModel.onAddStoryToHighlightAction(AddStoryToHighlightAction.LoadMore)
                }
            }
    }

    // Dismiss and CreateHighlight leave this composable through the navigation callbacks, and
    // Submit becomes a direct view model call. Selection and loading actions are forwarded
    // unchanged.
    AddStoryToHighlightScreen(
        state = state,
        listState = listState,
        onAction = { action ->
            when (action) {
                AddStoryToHighlightAction.Dismiss -> onDismiss()
                AddStoryToHighlightAction.CreateHighlight -> onCreateHighlightClick()
                // The story id comes from the route parameter rather than from screen state, so
                // the screen never needs to know which story is being added.
                AddStoryToHighlightAction.Submit -> viewModel.submitSelectedHighlight(storyId)
                is AddStoryToHighlightAction.SelectHighlight,
                AddStoryToHighlightAction.LoadInitial,
                AddStoryToHighlightAction.LoadMore -> viewModel.onAddStoryToHighlightAction(action)
            }
        }
    )
}

@Composable
fun AddStoryToHighlightScreen(
    state: AddStoryToHighlightScreenState,
    listState: LazyListState,
    onAction: (AddStoryToHighlightAction) -> Unit
) {

    val title = stringResource(R.string.story_add_to_highlight_sheet_title)
    // The confirm button stays disabled until a highlight is selected, and it shows a spinner
    // while a submit is in progress.
    BSBottomSheet(
        title = title,
        rejectButton = BottomSheetButton(
            title = stringResource(R.string.story_add_to_highlight_sheet_cancel)
        ),
        confirmButton = BottomSheetButton(
            title = stringResource(R.string.story_add_to_highlight),
            isLoading = state.isSubmitting,
            isDisable = state.selectedHighlightId == null
        ),
        onConfirmClick = { onAction(AddStoryToHighlightAction.Submit) },
        onRejectClick = { onAction(AddStoryToHighlightAction.Dismiss) }
    ) {
        // The centered loader replaces the row only on the first load, while nothing is shown yet.
        // Its height is the avatar size plus padding.
        if (state.isLoading && state.highlights.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(BrateraTheme.dimens.defaultDimens.padding_48 + BrateraTheme.dimens.avatarDimens.avatarSize_72.size),
                contentAlignment = Alignment.Center
            ) {
                BSLoading(color = BrateraTheme.colorScheme.primaryIcon)
            }
        } else {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = BrateraTheme.dimens.defaultDimens.padding_16),
                horizontalArrangement = Arrangement.spacedBy(
                    space = BrateraTheme.dimens.defaultDimens.padding_12,
                )
            ) {
                // Items are keyed by highlight id, and LazyRow requires keys to be unique.
                // Duplicate ids in state.highlights would therefore make the list throw.
                items(
                    items = state.highlights,
                    key = { it.id }
                ) { model ->
                    val isSelected = state.selectedHighlightId == model.id
                    HighlightItemCard(
                        model = model,
                        isSelected = isSelected,
                        onClick = {
                            // Id -1 marks the entry for creating a new highlight
                            if (model.id == -1L) {
                                onAction(AddStoryToHighlightAction.CreateHighlight)
                            } else {
                                onAction(AddStoryToHighlightAction.SelectHighlight(model))
                            }
                        }
                    )
                }
                // During a next-page load, a trailing spinner item is appended after the existing
                // highlights. Its index equals highlights.size, which is why the paging check uses
                // >= and not ==.
                if (state.isLoading && state.highlights.isNotEmpty()) {
                    item {
                        AddStoryToHighlightLoadingItem()
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AddStoryToHighlightScreenPreview() {
    BrateraTheme {
        // The preview starts with the id -1 entry, which is how the "add" tile appears first in
        // the row.
        AddStoryToHighlightScreen(
            state = AddStoryToHighlightScreenState(
                highlights = listOf(
                    SelectHighlightUiModel(
                        id = -1L,
                        cover = null,
                        title = null
                    ),
                    SelectHighlightUiModel(
                        id = 1L,
                        cover = null,
                        title = "asdsa"
                    ),
                    SelectHighlightUiModel(
                        id = 2L,
                        cover = null,
                        title = "asdsa"
                    )
                ),
            ),
            listState = rememberLazyListState(),
            onAction = {}
        )
    }
}

@Composable
private fun HighlightItemCard(
    model: SelectHighlightUiModel,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The whole column, cover and title together, is the click target.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(
            space = BrateraTheme.dimens.defaultDimens.padding_8
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A selected card gets the wider border and the primary border color, while every other
        // card gets the thin, light one.
        val borderStroke = if (isSelected) BrateraTheme.dimens.defaultDimens.width_2 else
            BrateraTheme.dimens.defaultDimens.width_1
        val borderColor =
            if (isSelected)
                BrateraTheme.colorScheme.primaryBorder
            else BrateraTheme.colorScheme.lightBorder
        // The clip is applied before the background so that the white fill is circular. The border
        // is drawn last, over the image.
        Box(
            modifier = Modifier
                .size(BrateraTheme.dimens.avatarDimens.avatarSize_72.size)
                .clip(CircleShape)
                .background(BrateraTheme.colorScheme.whiteSurface)
                .border(
                    width = borderStroke,
                    color = borderColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The "add" tile shows the fixed drawable at the small avatar size, without cropping.
            // Real highlights load their cover to fill the circle, and the same drawable serves as
            // placeholder and error image, so a null or failing cover still shows the icon.
            if (model.id == -1L) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(R.drawable.story_add_to_highlight)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(BrateraTheme.dimens.avatarDimens.avatarSize_28.size),
                )
            } else {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(model.cover)
                        .placeholder(R.drawable.story_add_to_highlight)
                        .error(R.drawable.story_add_to_highlight)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The "add" tile uses a fixed string resource. A null title on a real highlight shows as
        // an empty string, and long titles are cut to one line.
        Text(
            text = if (model.id == -1L)
                stringResource(R.string.highlight_preview_add_title) else model.title.orEmpty(),
            color = BrateraTheme.colorScheme.titleText1,
            maxLines = 1,
            style = BrateraTextStyle.Caption_Small_Regular
        )
    }
}
