/*
 * Shows a bottom-sheet list of media uploads, driven by UploadScreenViewModel. UploadScreen seeds
 * the view model once with the given items, then collects its state and its one-shot effects, and
 * passes user actions back as method references. UploadContent is stateless: it draws that state
 * as a LazyColumn with a sticky progress header and one keyed row per item. Effects are handled
 * inside composition. The confirm sheet stays shown while its effect is set; the success and close
 * effects call the host callback and then clearEffect. The preview builds three fixed states to
 * check the layout.
 */
package com.bratera.feature.uploader.presentation.screen.uploader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.upload.R
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.feature.uploader.presentation.screen.uploader.component.ConfirmBottomSheet
import com.bratera.feature.uploader.presentation.screen.uploader.component.UploadHeaderView
import com.bratera.feature.uploader.presentation.screen.uploader.component.UploadItem
import com.bratera.feature.uploader.presentation.screen.uploader.model.UploadMedia
import com.bratera.feature.uploader.presentation.screen.uploader.model.UploadResult
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.UploadScreenViewModel
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.effect.UploadScreenEffect
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.state.UploadScreenState

/**
 * Entry point for the host. uploadMediaItems is read only once, at first composition.
 * onHeaderHeightChanged is optional and receives the header height in pixels.
 */
@Composable
fun UploadScreen(
    uploadMediaItems: List<UploadMedia> = emptyList(),
    onHeaderHeightChanged: ((Int) -> Unit)? = null,
    uploadScreenViewModel: UploadScreenViewModel = hiltViewModel(),
    onUploadSuccess: (List<UploadResult>) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Reading .value here means every new state emitted by the view model recomposes this function
    // and, through it, UploadContent.
    val uiState = uploadScreenViewModel.uiState.collectAsState().value
    // Keyed on Unit, so initialState runs once each time this screen enters composition. A later
    // change to uploadMediaItems is not passed on.
    LaunchedEffect(Unit) { uploadScreenViewModel.initialState(uploadMediaItems, context) }
    // Starts as null, so no effect branch runs until the effect flow emits.
    val uiEffect by uploadScreenViewModel.uiEffect.collectAsState(initial = null)
    // Effects are acted on in the composition body rather than in a side effect, so a branch runs
    // again on each recomposition while that effect is still set.
    uiEffect?.let { effect ->
        when (effect) {
            // The sheet stays composed as long as this effect is current. Confirming calls
            // clearAllTasks, and dismissing calls clearEffect.
            UploadScreenEffect.ShowConfirmBottomSheet -> {
                val title = stringResource(R.string.upload_cancel_message_title)
                val warning = stringResource(R.string.upload_cancel_message )
                ConfirmBottomSheet(
                    title = title,
                    message = warning,
                    onConfirmClick = uploadScreenViewModel::clearAllTasks,
                    onDismissRequest = uploadScreenViewModel::clearEffect,
                )
            }

            is UploadScreenEffect.OnUploadSuccess -> {
                // The host callback fires from composition with the view model's results, and
                // clearEffect is called immediately after it.
                onUploadSuccess(effect.uploadResults)
                uploadScreenViewModel.clearEffect()
            }

            // Same pattern as the success branch: the host closes the screen first, then the
            // effect is cleared.
            UploadScreenEffect.CloseScreen -> {
                onDismiss()
                uploadScreenViewModel.clearEffect()
            }
        }
    }
    // The sheet takes at most two thirds of the screen height
    val maxSheetHeight = LocalConfiguration.current.screenHeightDp.dp * 2 / 3
    // The caps the height. For example, a screenHeightDp of 900 gives a limit of 900 × 2 / 3 =
    // 600.dp, because Dp arithmetic is floating point.
    UploadContent(
        modifier = Modifier.heightIn(max = maxSheetHeight),
        uploadUiState = uiState,
        onHeaderHeightChanged = onHeaderHeightChanged,
        onDeleteClick = uploadScreenViewModel::onDeleteClick,
        onRetryClick = uploadScreenViewModel::onRetryClick,
        onCloseClick = uploadScreenViewModel::onCloseClick,
    )
}

/**
 * Renders UploadContent once for each UploadPreviewState the provider supplies, with no-op
 * callbacks, so only the layout is exercised.
 */
@Composable
@Preview(showBackground = true)
private fun UploadContentPreview(
    @PreviewParameter(UploadPreviewStateProvider::class)
    previewState: UploadPreviewState,
) {
    // Every sample item is copied from the shared default. Each has a distinct id because ids are
    // the LazyColumn keys, and a duplicate key inside one list throws.
    val loadingItem = UploadScreenState.UploadMedia.default.copy(
        id = 1,
        message = stringResource(R.string.uploading_message),
        progress = 45F,
        state = UploadScreenState.UploadMedia.State.Loading
    )
    val successItem = UploadScreenState.UploadMedia.default.copy(
        id = 2,
        message = stringResource(R.string.success_message),
        progress = 100F,
        state = UploadScreenState.UploadMedia.State.Success
    )
    val errorItem = UploadScreenState.UploadMedia.default.copy(
        id = 3,
        message = stringResource(R.string.error_message),
        progress = 0F,
        state = UploadScreenState.UploadMedia.State.Error,
        canRetry = true
    )
    // Differs from errorItem only in its id and its 45% progress. This shows a failure part-way
    // through an upload rather than at zero.
    val errorItem2 = UploadScreenState.UploadMedia.default.copy(
        id = 6,
        message = stringResource(R.string.error_message),
        progress = 45F,
        state = UploadScreenState.UploadMedia.State.Error,
        canRetry = true
    )
    // upload_success_message takes a done count and a total. The in-progress state passes 1 and 3
    // to match its one success among three items.
    val state = when (previewState) {
        UploadPreviewState.InProgress -> {
            UploadScreenState.default.copy(
                totalProgress = 45F,
                uploadSuccessMessage = stringResource(
                    R.string.upload_success_message, 1, 3
                ),
                uploadMediaItems = listOf(loadingItem, successItem, errorItem),
                headerTitle = stringResource(R.string.uploading_message),
            )
        }

        UploadPreviewState.Completed -> {
            // The three success rows reuse successItem with new ids 4 and 5, which keeps the lazy
            // keys unique.
            UploadScreenState.default.copy(
                totalProgress = 100F,
                uploadSuccessMessage = stringResource(
                    R.string.upload_success_message, 3, 3
                ),
                uploadMediaItems = listOf(
                    successItem,
                    successItem.copy(id = 4),
                    successItem.copy(id = 5)
                ),
                headerTitle = stringResource(R.string.upload_completed),
            )
        }

        UploadPreviewState.Failed -> {
            // Only this state sets uploadErrorMessage; the argument 1 is the number of failed
            // items. The success line reads 0 of 1.
            UploadScreenState.default.copy(
                totalProgress = 45F,
                uploadSuccessMessage = stringResource(
                    R.string.upload_success_message, 0, 1
                ),
                uploadErrorMessage = stringResource(R.string.upload_error_message, 1),
                uploadMediaItems = listOf(errorItem2),
                headerTitle = stringResource(R.string.uploading_message),
            )
        }
    }
    // The theme wrapper is required because UploadContent reads colors and dimensions from
    // BrateraTheme.
    BrateraTheme {
        UploadContent(
            uploadUiState = state,
            onDeleteClick = {},
            onRetryClick = {},
            onCloseClick = {}
        )
    }
}

/**
 * Opts in to the experimental API because of stickyHeader. Delete and retry are called with string
 * ids.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun UploadContent(
    modifier: Modifier = Modifier,
    uploadUiState: UploadScreenState,
    onHeaderHeightChanged: ((Int) -> Unit)? = null,
    onDeleteClick: (id: String) -> Unit,
    onRetryClick: (id: String) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Keyed on the list instance, so a new list from the state produces a new derived holder. The
    // rows below read it through .value.
    val mediaItems = remember(uploadUiState.uploadMediaItems) { derivedStateOf { uploadUiState.uploadMediaItems } }
    // The background shape rounds only the top corners, matching a sheet. The interop connection
    // lets this list take part in nested scrolling with a View-based parent.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = BrateraTheme.colorScheme.skeletonSurface,
                shape = RoundedCornerShape(
                    topStart = BrateraTheme.dimens.defaultDimens.padding16,
                    topEnd = BrateraTheme.dimens.defaultDimens.padding16
                )
            )
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // The header repeats the list's background and shape. It stays pinned at the top, and rows
        // scrolling beneath it are hidden rather than showing through.
        stickyHeader {
            Column(
                modifier = Modifier.background(
                    color = BrateraTheme.colorScheme.skeletonSurface,
                    shape = RoundedCornerShape(
                        topStart = BrateraTheme.dimens.defaultDimens.padding16,
                        topEnd = BrateraTheme.dimens.defaultDimens.padding16
                    )
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Drag handle
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            top = BrateraTheme.dimens.defaultDimens.padding8
                        )
                        .width(BrateraTheme.dimens.defaultDimens.padding48)
                        .height(BrateraTheme.dimens.defaultDimens.padding4)
                        .background(
                            color = BrateraTheme.colorScheme.divider,
                            shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding48)
                        ),
                    color = Color.Transparent
                )
                // Because onSizeChanged comes after padding, the reported size covers the header
                // content only. The 12 dp above and 24 dp below it are not included.
                UploadHeaderView(
                    modifier = Modifier
                        .padding(
                            start = BrateraTheme.dimens.defaultDimens.padding24,
                            end = BrateraTheme.dimens.defaultDimens.padding24,
                            top = BrateraTheme.dimens.defaultDimens.padding12,
                            bottom = BrateraTheme.dimens.defaultDimens.padding24,
                        )
                        .onSizeChanged { size ->
                            if (onHeaderHeightChanged != null) {
                                // The header height is padded with a fixed allowance of padding48
                                // converted by dpToPixel. For example, if that gives 96 and the
                                // header measures 300 px, the callback receives 396.
                                val dragHandleHeight =
                                    BrateraTheme.dimens.defaultDimens.padding48.dpToPixel()
                                onHeaderHeightChanged(dragHandleHeight + size.height)
                            }
                        },
                    totalProgress = uploadUiState.totalProgress,
                    headerTitle = uploadUiState.headerTitle,
                    uploadSuccessMessage = uploadUiState.uploadSuccessMessage,
                    uploadErrorMessage = uploadUiState.uploadErrorMessage,
                    onCloseClick = onCloseClick,
                )
            }
        }

        // Rows are keyed by id, so an item keeps its composition state when others are removed or
        // the list changes.
        items(
            items = mediaItems.value,
            key = { it.id }
        ) { item ->
            Column(
                modifier = Modifier
                    .background(color = BrateraTheme.colorScheme.whiteSurface)
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding24,
                        end = BrateraTheme.dimens.defaultDimens.padding24
                    )
            ) {
                // The row receives both callbacks unchanged. UploadItem decides which id, if any,
                // to pass to delete or retry.
                UploadItem(
                    uploadItem = item,
                    onDeleteClick = onDeleteClick,
                    onRetryClick = onRetryClick,
                )
                // Every row, including the last, ends with a divider followed by an 8 dp spacer.
                HorizontalDivider(
                    color = BrateraTheme.colorScheme.divider
                )
                Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding8))
            }
        }
    }
}
