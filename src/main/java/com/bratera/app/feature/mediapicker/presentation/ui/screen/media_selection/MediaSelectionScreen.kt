/*
 * Shows a grid of device media for selection and runs the camera capture flow that adds new items
 * to it. MediaPickerViewModel owns the media collection, the albums and the selected items.
 * MediaSelectionViewModel turns the current selection into UI state and exposes one-shot effects
 * for user actions. The screen collects both view models, forwards selection changes to the
 * selection view model, and reacts to each effect during composition. It navigates, opens the
 * camera, shows a sheet or dialog, or reloads media, and then calls clearEffect. On Android below
 * API 29, camera capture first asks for write-storage permission and remembers which capture was
 * pending. MediaSelectionContent shows a loading view, an empty view, or a paged grid with
 * optional capture tiles.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.bottomsheet.createMediaUri
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionAlbumBottomSheet
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionBottomBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionEmptyView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionTopBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.effect.MediaSelectionEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.feature.uploader.presentation.screen.uploader.component.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.MediaPickerLoadingDialog
import com.bratera.app.feature.mediapicker.utils.isScrolledToEnd
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Screen responsible for displaying a media selection interface, allowing the user to choose from a list of media items.
 * It manages UI state, handles various events (preview, selection changes, album selection), and handles back navigation.
 *
 * @param mediaPickerViewModel The main ViewModel for the media picker, providing access to the list of media items,
 * selected items, and album information.
 * @param selectMediaViewModel The ViewModel responsible for managing the UI state and events specific to the media selection screen.
 * @param navigateToBack A lambda function to navigate back to the previous screen.
 * @param navigateToPreviewScreen A lambda function to navigate to the media preview screen.
 * @param navigateToEditScreen A lambda function to navigate to the edit screen.
 */
@Composable
fun MediaSelectionScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    selectMediaViewModel: MediaSelectionViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToEditScreen: () -> Unit,
    navigateToPreviewScreen: (Long) -> Unit
) {
    // The context is shared by URI creation, saving captures, the snackbar and media loading
    // below.
    val context = LocalContext.current
    // selectedMediaItems is passed back to the selection view model for back, click and state
    // updates, so it always reflects the picker view model's current selection.
    val selectedMediaItems by mediaPickerViewModel.selectedMediaCollection.collectAsStateWithLifecycle()
    val allMediaCollection by mediaPickerViewModel.mediaCollection.collectAsStateWithLifecycle()
    val albums by mediaPickerViewModel.albums.collectAsStateWithLifecycle()
    val mediaSelectionUiState by selectMediaViewModel.uiState.collectAsStateWithLifecycle()

    // State to hold the file URI strings for camera captures
    var photoCameraUriString by rememberSaveable { mutableStateOf<String?>(null) }
    // The URIs are kept as strings in rememberSaveable so the target survives activity recreation
    // while the camera app is in front; the launcher callbacks read them back after the result
    // arrives.
    var videoCameraUriString by rememberSaveable { mutableStateOf<String?>(null) }

    // State to track which camera capture was requested for permission
    var pendingCameraType by rememberSaveable { mutableStateOf<String?>(null) }

    // Check if we need to request WRITE_EXTERNAL_STORAGE permission for Android API < 29
    val needsWriteStoragePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /**
     * Launcher for capturing an image from the camera. It takes a URI as the destination and reports the result.
     * This specifically requests an image from the photo camera.
     */
    val photoCameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        // Data is written to the provided URI, not returned in the result object itself.
        val capturedUri = photoCameraUriString?.toUri()
        // A null URI reaches the save method both when the capture failed or was cancelled and
        // when no URI string was stored.
        selectMediaViewModel.saveImageCaptureMediaToStorage(context, if (isSuccess) capturedUri else null)
        // Resetting the string keeps a stale target from being reused by a later capture.
        photoCameraUriString = null // Clear the URI after use.
    }

    /**
     * Launcher for capturing a video from the camera. It takes a URI as the destination and reports the result.
     * This specifically requests a video from the video camera.
     */
    val videoCameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CaptureVideo()
    ) { isSuccess ->
        // Data is written to the provided URI, not returned in the result object itself.
        val capturedUri = videoCameraUriString?.toUri()
        // This mirrors the photo callback: a failed or cancelled recording, or a missing stored
        // string, gives the save method a null URI.
        selectMediaViewModel.saveVideoCaptureMediaToStorage(context, if (isSuccess) capturedUri else null)
        videoCameraUriString = null // Clear the URI after use.
    }

    /**
     * Launcher for requesting WRITE_EXTERNAL_STORAGE permission for Android API < 29.
     */
    val writeStoragePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted && pendingCameraType != null) {
            // Permission granted, proceed with the pending camera capture
            try {
                // Only "photo" and "video" trigger a capture; these are the values the effect
                // branches store before asking for permission, and any other value does nothing.
                when (pendingCameraType) {
                    "photo" -> {
                        // The string is stored before launch because the result callback has no
                        // other way to learn where the camera wrote the file.
                        val outputDirectory = createMediaUri(context, false) // false for photo
                        photoCameraUriString = outputDirectory.toString()
                        photoCameraLauncher.launch(outputDirectory)
                    }
                    "video" -> {
                        val outputDirectory = createMediaUri(context, true) // true for video
                        videoCameraUriString = outputDirectory.toString()
                        videoCameraLauncher.launch(outputDirectory)
                    }
                }
            } catch (e: Exception) {
                // An exception from URI creation or from the launch clears the effect, so no
                // capture is started and the screen does not stay stuck on it.
                selectMediaViewModel.clearEffect()
            }
        } else {
            // If permission is denied, or no capture was pending, the effect is cleared without
            // opening the camera.
            selectMediaViewModel.clearEffect()
        }
        // pendingCameraType is reset on every permission result, granted or not, so a later grant
        // cannot replay an old request.
        pendingCameraType = null // Clear the pending capture
    }

    // The key is the negated flag, so this block runs on first composition and again each time
    // screenIsInitialized changes value.
    LaunchedEffect(!mediaSelectionUiState.screenIsInitialized) {
        // mediaPickerOption from the picker view model is what configures the selection screen's
        // initial state.
        selectMediaViewModel.setInitialState(mediaPickerViewModel.mediaPickerOption)
    }

    // This re-runs whenever the selected collection changes by equality, so counters and the done
    // button follow selection changes made anywhere.
    LaunchedEffect(selectedMediaItems) {
        selectMediaViewModel.updateUiState(selectedMediaItems)
    }

    // Handle the system back gesture/button
    BackHandler {
        // Delegate the back action to the ViewModel.
        selectMediaViewModel.onNavigateToBack(selectedMediaItems)
    }

    // Handle UI Effects from the ViewModel
    val uiEffect by selectMediaViewModel.uiEffect.collectAsState(initial = null)

    // Effects are handled inside composition, so each branch must clear its effect once it has
    // acted; otherwise the next recomposition would repeat the navigation or the call. Sheet and
    // dialog branches keep the effect until dismissal, because the effect is what keeps them in
    // composition.
    uiEffect?.let { effect ->
        when (effect) {
            is MediaSelectionEffect.OnSelectedChangeItem -> {
                // The picker view model owns the selection; its new value comes back through
                // selectedMediaItems and the LaunchedEffect above, which refreshes the selection
                // UI state.
                mediaPickerViewModel.onSelectedChangeItem(effect.media)
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowSnackBar -> {
                // Every ShowSnackBar effect is shown with the ERROR style.
                BSSnackbar(context).create(effect.message, BSSnackbarType.ERROR).show()
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.NavigateToBack -> {
                // The navigation callback runs directly in composition, and clearing the effect
                // right after keeps it from running twice.
                navigateToBack()
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.NavigateToEditScreen -> {
                // This works the same as the back branch: navigate once, then clear the effect.
                navigateToEditScreen()
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowCameraPhotoCapture -> {
                // LaunchedEffect(Unit) runs the block once while this branch is in composition, so
                // the permission request or camera launch starts from a coroutine and not from the
                // composition pass itself.
                LaunchedEffect(Unit) {
                    try {
                        // Check if we need to request permission on older Android versions
                        if (needsWriteStoragePermission &&
                            ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            // Request permission first
                            pendingCameraType = "photo"
                            // The capture continues in writeStoragePermissionLauncher's callback,
                            // which reads pendingCameraType to decide between photo and video.
                            writeStoragePermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else {
                            // Permission already granted or not needed, proceed with the camera capture
                            val outputDirectory = createMediaUri(context, false) // false for photo
                            // The string is saved before launch so photoCameraLauncher's callback
                            // can rebuild the URI.
                            photoCameraUriString = outputDirectory.toString()
                            photoCameraLauncher.launch(outputDirectory)
                        }
                        // Clearing the effect removes this branch from composition; the catch path
                        // also clears it, so a failure in createMediaUri or launch does not leave
                        // the effect pending.
                        selectMediaViewModel.clearEffect()
                    } catch (e: Exception) {
                        selectMediaViewModel.clearEffect()
                    }
                }
            }

            is MediaSelectionEffect.ShowCameraVideoCapture -> {
                // This mirrors the photo branch, with "video" as the pending type and
                // createMediaUri(context, true) as the target.
                LaunchedEffect(Unit) {
                    try {
                        // Check if we need to request permission on older Android versions
                        if (needsWriteStoragePermission &&
                            ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            // Request permission first
                            pendingCameraType = "video"
                            writeStoragePermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else {
                            // Permission already granted or not needed, proceed with the camera capture
                            val outputDirectory = createMediaUri(context, true) // true for video
                            videoCameraUriString = outputDirectory.toString()
                            videoCameraLauncher.launch(outputDirectory)
                        }
                        selectMediaViewModel.clearEffect()
                    } catch (e: Exception) {
                        selectMediaViewModel.clearEffect()
                    }
                }
            }

            is MediaSelectionEffect.ShowAlbumBottomSheet -> {
                // The sheet stays visible while this effect is current. Picking an album reloads
                // media for its folderName but does not clear the effect; only onDismiss does. The
                // highlighted album is taken from the loaded collection's albumName.
                MediaSelectionAlbumBottomSheet(
                    albums = albums,
                    selectedAlbum = allMediaCollection.albumName,
                    onDismiss = { selectMediaViewModel.clearEffect() },
                    onAlbumSelected = { album ->
                        mediaPickerViewModel.loadMedia(context, album.folderName)
                    }
                )
            }

            is MediaSelectionEffect.NavigateToPreviewScreen -> {
                // Only the media id is passed on, so the preview screen has to resolve the item by
                // id.
                navigateToPreviewScreen(effect.media.id)
                selectMediaViewModel.clearEffect()
            }
            is MediaSelectionEffect.ShowLoadingDialog -> {
                // The dialog stays until its onDismiss clears the effect; nothing in this branch
                // clears it otherwise.
                MediaPickerLoadingDialog(onDismiss = { selectMediaViewModel.clearEffect() })
            }
            is MediaSelectionEffect.SelectMediaCapture -> {
                // After a capture is saved, the picker view model reloads media so the new item
                // can appear in the grid.
                mediaPickerViewModel.loadMediaAfterSaveMediaCapture(context)
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowCancelEditingBottomSheet -> {
                // Confirming navigates back without clearing the effect, while dismissing clears
                // it and closes the sheet.
                ConfirmBottomSheet(title = stringResource(id = R.string.delete_bottom_sheet_title),
                    message = stringResource(id = R.string.message_bottom_sheet_title),
                    onConfirmClick = { navigateToBack() },
                    onDismissRequest = selectMediaViewModel::clearEffect)
            }

            else -> {}
        }
    }

    // Capture buttons appear in the top bar only when showCaptureButtonsNewUI is false. When it is
    // true, they appear instead as tiles at the start of the grid, so the two places never show
    // them at the same time.
    Scaffold(
        topBar = {
            MediaSelectionTopBar(
                albumName = allMediaCollection.albumName,
                showCaptureButtons = !mediaSelectionUiState.showCaptureButtonsNewUI,
                disableCameraIcon = mediaSelectionUiState.disableImageCapture,
                disableVideoIcon = mediaSelectionUiState.disableVideoCapture,
                onBackClicked = { selectMediaViewModel.onNavigateToBack(selectedMediaItems) },
                onCameraClicked = if (mediaSelectionUiState.showImageCapture) {
                    // Passing null for a hidden action lets the top bar know that action is absent
                    // rather than just disabled.
                    selectMediaViewModel::onPhotoCaptureClick
                } else {
                    null
                },
                onVideoClicked = if (mediaSelectionUiState.showVideoCapture) {
                    selectMediaViewModel::onVideoCaptureClick
                } else {
                    null
                },
                onAlbumClick = if (mediaSelectionUiState.showSelectAlbum) {
                    selectMediaViewModel::onAlbumClick
                } else {
                    null
                }
            )
        },
        bottomBar = {
            MediaSelectionBottomBar(
                imageCount = mediaSelectionUiState.mediaCounterText,
                imageCounterText =mediaSelectionUiState.imageCounterText,
                videoCounterText =mediaSelectionUiState.videoCounterText,
                imageCounterTextStyle =mediaSelectionUiState.imageCounterTextStyle,
                videoCounterTextStyle =mediaSelectionUiState.videoCounterTextStyle,
                mediaCounterTextStyle =mediaSelectionUiState.mediaCounterTextStyle,
                isEnabled = !mediaSelectionUiState.isDisableDoneButton,
                onClickDone = { selectMediaViewModel.onNavigateToEditScreen() }
            )
        }
    ) { paddingValues ->
        MediaSelectionContent(
            modifier = Modifier.padding(paddingValues),
            mediaSelectionUiState = mediaSelectionUiState,
            mediaCollection = allMediaCollection,
            onLoadMore = {
                mediaPickerViewModel.loadMedia(
                    context = context,
                    albumName = allMediaCollection.albumName,
                    lastMediaData = allMediaCollection.lastMediaDate
                )
            },
            onPreviewClicked = { media ->
                selectMediaViewModel.onPreviewClick(media)
            },
            onSelectedChangeItem = { media ->
                selectMediaViewModel.onMediaClicked(selectedMediaItems, media)
            },
            onCaptureImageClicked = {
                selectMediaViewModel.onPhotoCaptureClick()
            },
            onRecordVideoClicked = {
                selectMediaViewModel.onVideoCaptureClick()
            }
        )
    }
}

/**
 * The body has three exclusive states, checked in this order: loading, empty, then the grid. The
 * grid pages by calling onLoadMore when the scroll position near the end changes and a last media
 * date exists.
 */
@Composable
private fun MediaSelectionContent(
    modifier: Modifier = Modifier,
    mediaSelectionUiState: MediaSelectionState,
    mediaCollection: MediaCollection,
    onLoadMore: () -> Unit,
    onPreviewClicked: (Media) -> Unit,
    onSelectedChangeItem: (Media) -> Unit,
    onCaptureImageClicked: () -> Unit,
    onRecordVideoClicked: () -> Unit
) {
    // Loading takes precedence, so a collection that is loading and empty shows the spinner rather
    // than the empty view.
    if (mediaCollection.isLoading) {
        Box(modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.whiteSurface), contentAlignment = Alignment.TopCenter) {
            BSLoading()
        }
    } else if (mediaCollection.isEmpty) {
        MediaSelectionEmptyView(modifier)
    } else {
        // The grid state is created only in the grid branch, so it is dropped whenever the loading
        // or empty view replaces the grid.
        val lazyGridState = rememberLazyGridState()
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // frame.
        val endOfListReached by remember {
            derivedStateOf { lazyGridState.isScrolledToEnd(50) }
        }
        // This holder is reset whenever the collection's lastMediaDate changes; a null value stops
        // onLoadMore from being called.
        val lastMediaDate = remember(mediaCollection.lastMediaDate) { mutableStateOf(mediaCollection.lastMediaDate) }
        // Keyed on a boolean, this runs on entry and on every flip in either direction. For
        // example, a first composition with endOfListReached false and a non-null date still calls
        // onLoadMore once.
        LaunchedEffect(endOfListReached) {
            if (lastMediaDate.value != null)
                onLoadMore()
        }

        // Keying remember on the items list rebuilds the derived state whenever a new list
        // instance arrives.
        val mediaItems by remember(mediaCollection.items) { derivedStateOf { mediaCollection.items } }

        // gridCellCount comes from the UI state, so the column count is decided by the selection
        // view model.
        LazyVerticalGrid(
            columns = GridCells.Fixed(mediaSelectionUiState.gridCellCount),
            modifier = modifier
                .fillMaxSize()
                .background(BrateraTheme.colorScheme.lightSurface),
            state = lazyGridState,
            contentPadding = PaddingValues(BrateraTheme.dimens.defaultDimens.padding_2),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2),
        ) {
            // Capture tiles take the first grid cells, before any media, and only when the new-UI
            // flag is set; each tile is left out when its capture type is disabled.
            if (mediaSelectionUiState.showCaptureButtonsNewUI) {
                if (!mediaSelectionUiState.disableImageCapture) {
                    item {
                        GalleryActionTile(
                            icon = painterResource(R.drawable.ic_camera),
                            title = stringResource(R.string.capture_image),
                            onclick = onCaptureImageClicked
                        )
                    }
                }
                if (!mediaSelectionUiState.disableVideoCapture) {
                    item {
                        GalleryActionTile(
                            icon = painterResource(R.drawable.ic_video),
                            title = stringResource(R.string.record_video),
                            onclick = onRecordVideoClicked
                        )
                    }
                }
            }

            // Keying by id keeps each cell's identity across page loads. Compose lazy grids throw
            // on duplicate keys, so ids must be unique within the list.
            items(mediaItems, key = { it.id }) { media ->
                MediaSelectionItem(
                    media = media,
                    selectionState = mediaSelectionUiState,
                    onPreviewClicked = onPreviewClicked,
                    onSelectedChangeItem = onSelectedChangeItem
                )
            }
        }
    }
}

/**
 * Draws an icon above a caption on a light primary surface and makes the whole tile clickable with
 * no ripple. Setting enable to false blocks clicks but does not change the look, and size comes
 * only from the caller's modifier or the grid cell.
 */
@Composable
internal fun GalleryActionTile(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    enable: Boolean = true,
    onclick: () -> Unit
) {
    // The background is applied before clickable, so it covers the full clickable area with no
    // press indication drawn on top.
    Column(
        modifier = modifier
            .background(BrateraTheme.colorScheme.lightPrimarySurface)
            .clickable(interactionSource = null, indication = null, enabled = enable, onClick = onclick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BrateraIcon(painter = icon)
        Text(
            text = title,
            color = BrateraTheme.colorScheme.captionText1,
            style = BrateraTextStyle.caption_large_Bold
        )
    }
}


/**
 * The preview only sets up the theme and renders no screen content.
 */
@Composable
@Preview(showBackground = true)
private fun MediaSelectionPreview() {
    BrateraTheme {
    }
}
