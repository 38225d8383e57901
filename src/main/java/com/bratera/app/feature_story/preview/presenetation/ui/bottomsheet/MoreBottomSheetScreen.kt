/*
 * Builds and shows the story preview's "more" action sheet, then carries out whichever action the
 * viewer picks. The route turns the user item, the story and the view model's current-user and
 * highlight flags into a list of action rows. A tapped row may close the sheet first, and its
 * action then becomes a view model intent or a caller callback. Delete requests come in from the
 * caller as nullable ids, each run by its own effect, which calls a consumed callback so the
 * caller can clear the id. Block results come back through the view model's effect stream.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding24
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.ui.buildStoryEventData
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.flow.catch

/**
 * Connects the sheet to the view model and the caller. It turns row actions into intents or
 * callbacks, and it runs the delete and block results that arrive after the user taps.
 */
@Composable
internal fun MoreBottomSheetRoute(
    item: RealStoryUiModel.UserItem?,
    story: RealStoryUiModel.Story?,
    viewModel: StoryViewModel,
    deleteStoryRequest: Long?,
    deleteHighlightRequest: Long?,
    onDismiss: () -> Unit,
    onBlockedUser: (Long) -> Unit,
    onStoryDeleted: (Long) -> Unit,
    onHighlightDeleted: (Long) -> Unit,
    onDeleteStoryRequestConsumed: () -> Unit,
    onDeleteHighlightRequestConsumed: () -> Unit,
    onShowMessage: (String) -> Unit,
    onShareClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onReportClick: (Long) -> Unit,
    onRemoveStoryClick: (Long) -> Unit,
    onSaveStoryClick: (StorySaveMedia) -> Unit,
    onSaveHighlightClick: (RealStoryUiModel.Story) -> Unit,
    onEditHighlightClick: (RealStoryUiModel.UserItem) -> Unit,
    onRemoveHighlightClick: (Long) -> Unit,
) {
    // Built again on every recomposition, so the action list follows the latest item, story and
    // current-user values.
    val uiState = rememberMoreBottomSheetUiState(
        item = item,
        story = story,
        viewModel = viewModel,
    )
    // Keyed on the view model, so collection restarts only if the instance changes. Only
    // OnBlockedUser is handled here, and every other effect is ignored. Block keeps the sheet
    // open, so this is where the caller learns that the block finished.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is StoryEffect.OnBlockedUser -> onBlockedUser(effect.userId)
                else -> Unit
            }
        }
    }
    // Keyed on the request id: null does nothing. A new non-null id starts one delete. Submitting
    // the same id again does nothing unless the key went back to null in between, which the
    // consumed callback is there to allow.
    LaunchedEffect(deleteStoryRequest) {
        val storyId = deleteStoryRequest ?: return@LaunchedEffect
        // A thrown upstream error only consumes the request. Unlike the Failure branch, it shows
        // no message.
        viewModel.deleteStory(storyId)
            .catch { onDeleteStoryRequestConsumed() }
            .collect { wrapper ->
                when (wrapper) {
                    is ViewDataWrapper.Success -> {
                        // The order is message, then removal by the caller, then consuming. The
                        // caller therefore sees the deleted id before the request is cleared.
                        onShowMessage(wrapper.data)
                        onStoryDeleted(storyId)
                        onDeleteStoryRequestConsumed()
                    }

                    is ViewDataWrapper.Failure -> {
                        // The view model turns the error into the text shown. The request is
                        // consumed either way, so a failed delete can be asked for again.
                        onShowMessage(viewModel.createErrorMessage(wrapper.error))
                        onDeleteStoryRequestConsumed()
                    }

                    else -> Unit
                }
            }
    }
    // Mirrors the story delete flow for highlights. It has the same null guard, the same
    // consume-on-every-outcome rule and the same same-id behaviour.
    LaunchedEffect(deleteHighlightRequest) {
        val highlightId = deleteHighlightRequest ?: return@LaunchedEffect
        viewModel.deleteHighlight(highlightId)
            .catch { onDeleteHighlightRequestConsumed() }
            .collect { wrapper ->
                when (wrapper) {
                    is ViewDataWrapper.Success -> {
                        onShowMessage(wrapper.data)
                        onHighlightDeleted(highlightId)
                        onDeleteHighlightRequestConsumed()
                    }

                    is ViewDataWrapper.Failure -> {
                        onShowMessage(viewModel.createErrorMessage(wrapper.error))
                        onDeleteHighlightRequestConsumed()
                    }

                    else -> Unit
                }
            }
    }
    // Each action needs the story or item it acts on. When the one it needs is null, the click
    // does nothing.
    MoreBottomSheetScreen(
        uiState = uiState,
        onDismiss = onDismiss,
        onAction = { action ->
            when (action) {
                MoreBottomSheetAction.Block -> {
                    // Blocks the story's userId. The outcome reaches onBlockedUser through the
                    // effect collector above, not through this call.
                    story?.let { viewModel.sendIntent(StoryIntent.BlockUser(it.userId)) }
                }

                MoreBottomSheetAction.Share -> {
                    // Share needs both models. The share event is tracked before the caller is
                    // asked to open sharing.
                    if (item != null && story != null) {
                        viewModel.trackEventShareClick(buildStoryEventData(item, story))
                        onShareClick(item, story)
                    }
                }

                MoreBottomSheetAction.Report -> {
                    story?.let { onReportClick(it.storyId) }
                }

                MoreBottomSheetAction.RemoveStory -> {
                    story?.let { onRemoveStoryClick(it.storyId) }
                }

                // Nothing happens when the story has no savable media. The row is only listed when
                // that media exists, so this guards against stale state.
                MoreBottomSheetAction.SaveStory -> {
                    story?.let { currentStory ->
                        currentStory.saveStoryMedia()?.let(onSaveStoryClick)
                    }
                }

                MoreBottomSheetAction.SaveHighlight -> {
                    // The row may be shown disabled. A disabled row is not clickable, so this only
                    // runs when saving is allowed.
                    story?.let(onSaveHighlightClick)
                }

                MoreBottomSheetAction.EditHighlight -> {
                    item?.let(onEditHighlightClick)
                }

                MoreBottomSheetAction.RemoveHighlight -> {
                    // Passes the item's itemId, not a story id, because the highlight is the item
                    // itself.
                    item?.let { onRemoveHighlightClick(it.itemId) }
                }
            }
        },
    )
}

/**
 * Named like a remember helper but stores nothing. It returns an empty action list, and so an
 * empty sheet, when either model is null. A missing user or vendor gives a null vendor id and an
 * inactive vendor.
 */
@Composable
private fun rememberMoreBottomSheetUiState(
    item: RealStoryUiModel.UserItem?,
    story: RealStoryUiModel.Story?,
    viewModel: StoryViewModel,
): MoreBottomSheetUiState {
    val currentUser: CurrentUser? = viewModel.getCurrentUser()
    if (item == null || story == null) {
        return MoreBottomSheetUiState()
    }
    return buildMoreBottomSheetUiState(
        item = item,
        story = story,
        currentVendorId = currentUser?.vendor?.id,
        vendorIsActive = currentUser?.vendor?.isActive == true,
        highlightEnabled = viewModel.isHighlightEnabled(),
    )
}

/**
 * Draws one row per action, in list order. Each row's title is read from its string resource, and
 * closing the sheet calls onDismiss.
 */
@Composable
fun MoreBottomSheetScreen(
    uiState: MoreBottomSheetUiState,
    onDismiss: () -> Unit,
    onAction: (MoreBottomSheetAction) -> Unit,
) {
    BSBottomSheet(onClose = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            uiState.actions.forEach { item ->
                MoreBottomSheetRow(
                    title = stringResource(item.title),
                    leadingIcon = item.leadingIcon,
                    enabled = item.enabled,
                    onClick = {
                        performMoreBottomSheetActionClick(
                            actionItem = item,
                            onDismiss = onDismiss,
                            onAction = onAction,
                        )
                    },
                )
            }
        }
    }
}

/**
 * A disabled row is greyed and its click is off, so onClick never fires for it. The background
 * comes before clickable, and padding after it, so the whole padded area takes taps.
 */
@Composable
private fun MoreBottomSheetRow(
    title: String,
    leadingIcon: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val theme = BrateraTheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .applyWhiteSurfaceBackground(theme = theme)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(
                    horizontal = defaultPadding24(theme),
                    vertical = theme.dimens.defaultDimens.padding_12,
                ),
            horizontalArrangement = Arrangement.spacedBy(theme.dimens.defaultDimens.padding_12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BrateraIcon(
                painter = painterResource(id = leadingIcon),
                modifier = Modifier.size(theme.dimens.iconDimens.iconSize_24),
                contentDescription = null,
                tint = if (enabled) {
                    theme.colorScheme.defaultIcon
                } else {
                    theme.colorScheme.disable2
                },
            )
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = BrateraTextStyle.body_Large_Medium,
                color = if (enabled) {
                    theme.colorScheme.titleText1
                } else {
                    theme.colorScheme.disable2
                },
            )
        }
        // Transparent, so it only adds a thin gap between rows.
        HorizontalDivider(
            color = Color.Transparent,
        )
    }
}

/**
 * Share and Report use the default dismissOnClick of true here, unlike the list built for real
 * non-owner viewers.
 */
@Preview(showBackground = true)
@Composable
private fun MoreBottomSheetScreenPreview() {
    BrateraTheme {
        MoreBottomSheetScreen(
            uiState = MoreBottomSheetUiState(
                actions = listOf(
                    MoreBottomSheetAction.Share.toActionItem(),
                    MoreBottomSheetAction.Report.toActionItem(),
                ),
            ),
            onDismiss = {},
            onAction = {},
        )
    }
}

/**
 * The dismiss runs before the action, so action handlers run after onDismiss was called. Rows with
 * dismissOnClick false leave the sheet open.
 */
fun performMoreBottomSheetActionClick(
    actionItem: MoreBottomSheetActionItem,
    onDismiss: () -> Unit,
    onAction: (MoreBottomSheetAction) -> Unit,
) {
    if (actionItem.dismissOnClick) {
        onDismiss()
    }
    onAction(actionItem.action)
}

/**
 * The when branches are checked in order and the first match wins. Example: an owner viewing a
 * story with a videoUrl that is not highlighted or filtered, with highlights on, gets RemoveStory,
 * SaveStory and an enabled SaveHighlight. A non-owner who follows the vendor gets Share and Report
 * only.
 */
fun buildMoreBottomSheetUiState(
    item: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story,
    currentVendorId: Long?,
    vendorIsActive: Boolean,
    highlightEnabled: Boolean,
): MoreBottomSheetUiState {
    val itemIsHighlight = item.itemUiMetaData.itemIsHighlight
    // Compares vendor ids only. The viewer counts as the owner when both ids are present and equal.
    val ownerStory = currentVendorId != null && item.vendor?.id == currentVendorId
    // False when the story is already highlighted, is filtered, or the feature is off. The row
    // still shows, but disabled.
    val canSaveHighlight = !story.isHighlighted && !story.isFiltered && highlightEnabled
    val canSaveStory = story.saveStoryMedia() != null

    return MoreBottomSheetUiState(
        actions = when {
            // Highlight management needs all three conditions. An owner whose vendor is inactive
            // falls through to the story actions instead.
            itemIsHighlight && ownerStory && vendorIsActive -> listOf(
                MoreBottomSheetAction.EditHighlight.toActionItem(),
                MoreBottomSheetAction.RemoveHighlight.toActionItem(dismissOnClick = false),
            )

            ownerStory -> buildList {
                // Keeps the sheet open while the delete runs. Its result arrives through the
                // route's deleteStoryRequest effect.
                add(MoreBottomSheetAction.RemoveStory.toActionItem(dismissOnClick = false))
                if (canSaveStory) {
                    add(MoreBottomSheetAction.SaveStory.toActionItem())
                }
                add(MoreBottomSheetAction.SaveHighlight.toActionItem(enabled = canSaveHighlight))
            }

            else -> buildList {
                // Block is offered only for vendors the viewer does not follow. These keep the
                // sheet open: it closes with the block's result, and share and report open above it.
                if (!item.isFollowed) {
                    add(MoreBottomSheetAction.Block.toActionItem(dismissOnClick = false))
                }
                add(MoreBottomSheetAction.Share.toActionItem(dismissOnClick = false))
                add(MoreBottomSheetAction.Report.toActionItem(dismissOnClick = false))
            }
        },
    )
}

/**
 * Every action maps to a fixed title and icon. Because both whens are expressions, a new action
 * type must be added to each before this compiles. By default a row is enabled and closes the
 * sheet.
 */
internal fun MoreBottomSheetAction.toActionItem(
    enabled: Boolean = true,
    dismissOnClick: Boolean = true,
): MoreBottomSheetActionItem {
    return MoreBottomSheetActionItem(
        action = this,
        title = when (this) {
            MoreBottomSheetAction.Block -> R.string.not_show_vendor_anymore
            MoreBottomSheetAction.Share -> R.string.story_action_share
            MoreBottomSheetAction.Report -> R.string.story_action_report
            MoreBottomSheetAction.RemoveStory -> R.string.story_action_delete_story
            MoreBottomSheetAction.SaveStory -> R.string.story_action_save
            MoreBottomSheetAction.SaveHighlight -> R.string.story_add_to_highlight
            MoreBottomSheetAction.EditHighlight -> R.string.story_action_edit_highlight
            MoreBottomSheetAction.RemoveHighlight -> R.string.story_action_delete_highlight
        },
        leadingIcon = when (this) {
            MoreBottomSheetAction.Block -> UikitR.drawable.icon_eye_hide_fill_24dp
            MoreBottomSheetAction.Share -> R.drawable.ic_share_new
            MoreBottomSheetAction.Report -> R.drawable.ic_report_discovery
            MoreBottomSheetAction.RemoveStory -> R.drawable.ic_trash_story
            MoreBottomSheetAction.SaveStory -> UikitR.drawable.icon_download_app_outline
            // SaveHighlight and EditHighlight share one icon, as do RemoveStory and
            // RemoveHighlight. Their titles are what tell them apart.
            MoreBottomSheetAction.SaveHighlight -> R.drawable.ic_story2
            MoreBottomSheetAction.EditHighlight -> R.drawable.ic_story2
            MoreBottomSheetAction.RemoveHighlight -> R.drawable.ic_trash_story
        },
        enabled = enabled,
        dismissOnClick = dismissOnClick,
    )
}

// A video is saved whenever present; a photo only when the story carries no HLS video or thumbnail.
fun RealStoryUiModel.Story.saveStoryMedia(): StorySaveMedia? {
    // Example: a blank videoUrl, a set photoUrl and a set videoHlsUrl give null. With videoHlsUrl
    // and videoThumbnail both blank, the photo is returned as an Image.
    return when {
        !videoUrl.isNullOrBlank() -> {
            StorySaveMedia(url = videoUrl!!, type = StorySaveMediaType.Video)
        }

        !photoUrl.isNullOrBlank() &&
            videoHlsUrl.isNullOrBlank() &&
            videoThumbnail.isNullOrBlank() -> {
            StorySaveMedia(url = photoUrl!!, type = StorySaveMediaType.Image)
        }

        else -> null
    }
}
