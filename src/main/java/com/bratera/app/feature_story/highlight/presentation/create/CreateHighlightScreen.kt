/*
 * Builds the screen for creating a story highlight from a given list of stories: the user picks a
 * square cover image, types a title and submits. CreateHighlightRoute owns one MutableState of
 * CreateHighlightScreenState, the permission and media-picker launchers and a coroutine scope, and
 * sends every user action, system back included, through handleAction. Submitting either uploads a
 * newly picked cover and then creates the highlight, or creates it directly with the stored
 * mediaId. Both paths run as coroutines that update the same state for the progress overlay and
 * report failures through onShowMessage. CreateHighlightScreen itself only renders that state and
 * emits CreateHighlightAction values.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.highlight.domain.entity.CreateHighlightUiModel
import com.bratera.app.feature_story.highlight.presentation.component.HighlightUploadProgressOverlay
import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction
import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightScreenState
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.textField.BSNormalTextField
import com.bratera.app.uikit.compose.textField.TextFieldTitle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Connects the stateless screen to permissions, the media picker and the view model; stories goes
 * unchanged to creation and to onCreated, and its story ids become the highlight's contents.
 */
@Composable
fun CreateHighlightRoute(
    stories: ArrayList<RealStoryUiModel.Story>,
    viewModel: HighlightStoryViewModel,
    onBack: () -> Unit,
    onCreated: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    onShowPermissionBottomSheet: () -> Unit,
    onShowMessage: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The state is held with remember, not rememberSaveable, so the form starts empty again
    // whenever this composition is recreated.
    val state = remember { mutableStateOf(CreateHighlightScreenState()) }
    // Strings are resolved here because stringResource is composable, while handleAction and the
    // coroutines it starts run outside composition.
    val coverValidationMessage = stringResource(R.string.highlight_creation_validation_cover)
    val uploadErrorMessage = stringResource(R.string.msg_error_uploading_story_file)
    val createFailedMessage = stringResource(R.string.highlight_creation_failed)
    val uploadTitle = stringResource(R.string.highlight_cover_uploading)
    val creatingTitle = stringResource(R.string.highlight_creating)
    val mediaPickerLauncher = rememberLauncherForActivityResult(
        contract = MediaPickerContract(),
        onResult = { result ->
            if (result.isSuccessful && result.finalFileUris.isNotEmpty()) {
                // Only the first returned file is used; the picker option already limits the
                // selection to one image.
                val uri = result.finalFileUris.first()
                // Resetting mediaId to 0 marks the new cover as not yet uploaded, so the next
                // submit goes through uploadCoverAndCreate with a File built from coverPath.
                state.value = state.value.copy(coverUri = uri.uri, coverPath = uri.uri.path, mediaId = 0L)
            }
        }
    )
    // The cover picker opens only when every requested permission was granted
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissionsResult ->
            if (permissionsResult.isNotEmpty() && permissionsResult.all { permission -> permission.value }) {
                mediaPickerLauncher.launch(createHighlightCoverPickerOption())
            } else {
                // An empty result map also lands here, because all() is true on an empty map and
                // only the isNotEmpty check keeps it from opening the picker.
                onShowPermissionBottomSheet()
            }
        }
    )

    // System back never leaves the screen directly; it is sent as BackClick, so it raises the same
    // close confirmation as the toolbar arrow.
    BackHandler {
        handleAction(
            onBack = onBack,
            permissionLauncher = permissionLauncher,
            state = state,
            onShowMessage = onShowMessage,
            coverValidationMessage = coverValidationMessage,
            coroutineScope = coroutineScope,
            viewModel = viewModel,
            uploadTitle = uploadTitle,
            uploadErrorMessage = uploadErrorMessage,
            creatingTitle = creatingTitle,
            stories = stories,
            onCreated = onCreated,
            createFailedMessage = createFailedMessage,
            action = CreateHighlightAction.BackClick
        )
    }

    // The same argument list is passed here and in BackHandler, so any new parameter of
    // handleAction must be added at both call sites.
    CreateHighlightScreen(
        state = state.value,
        onAction = { action ->
            handleAction(
                onBack = onBack,
                permissionLauncher = permissionLauncher,
                state = state,
                onShowMessage = onShowMessage,
                coverValidationMessage = coverValidationMessage,
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                uploadTitle = uploadTitle,
                uploadErrorMessage = uploadErrorMessage,
                creatingTitle = creatingTitle,
                stories = stories,
                onCreated = onCreated,
                createFailedMessage = createFailedMessage,
                action = action
            )
        }
    )
}

/**
 * Renders CreateHighlightScreenState and reports each interaction as a CreateHighlightAction,
 * without changing any state itself.
 */
@Composable
fun CreateHighlightScreen(
    state: CreateHighlightScreenState,
    onAction: (CreateHighlightAction) -> Unit
) {
    // The create button is disabled while the trimmed title is empty or a submission is running. A
    // title of only spaces therefore cannot be submitted, and a second tap during an upload is
    // blocked.
    Scaffold(
        topBar = {
            BSToolbar(
                title = stringResource(R.string.highlight_new_title),
                onBack = { onAction(CreateHighlightAction.BackClick) }
            )
        },
        bottomBar = {
            BSButton(
                text = stringResource(R.string.highlight_create_button),
                onClick = { onAction(CreateHighlightAction.SubmitClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BrateraTheme.dimens.defaultDimens.padding_12,
                        end = BrateraTheme.dimens.defaultDimens.padding_12,
                        bottom = BrateraTheme.dimens.defaultDimens.padding_16
                    ),
                isDisabled = state.title.trim().isEmpty() || state.isSubmitting,
                size = BSButtonSize.Size48,
                isLoading = state.isSubmitting
            )
        },
        containerColor = BrateraTheme.colorScheme.whiteSurface
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(BrateraTheme.colorScheme.whiteSurface),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The diameter is the sum of two avatar size tokens and a padding token from the
                // theme; the circle and the text below it both open the cover picker.
                HighlightCoverPreview(
                    coverUri = state.coverUri,
                    size = BrateraTheme.dimens.avatarDimens.avatarSize_96.size + BrateraTheme.dimens.avatarDimens.avatarSize_48.size + BrateraTheme.dimens.defaultDimens.padding_4,
                    onClick = { onAction(CreateHighlightAction.PickCoverClick) }
                )
                Text(
                    text = stringResource(R.string.highlight_edit_cover),
                    modifier = Modifier
                        .padding(top = BrateraTheme.dimens.defaultDimens.padding_8)
                        .clickable { onAction(CreateHighlightAction.PickCoverClick) },
                    color = BrateraTheme.colorScheme.primaryText,
                    style = BrateraTextStyle.Body_Large_Bold
                )
                Spacer(Modifier.size(BrateraTheme.dimens.defaultDimens.padding_16))
                // titleLabel is null here, so the field shows only its placeholder.
                HighlightTitleTextField(
                    title = state.title,
                    titleLabel = null,
                    onTitleChange = { onAction(CreateHighlightAction.TitleChanged(it)) }
                )
            }
            // The overlay is drawn last in the Box, so it covers the form for as long as
            // isSubmitting is true.
            if (state.isSubmitting) {
                HighlightUploadProgressOverlay(
                    title = state.progressTitle,
                    progress = state.progress
                )
            }
        }
    }

    // Shown whenever showCloseConfirmation is set. Yes leaves through onBack; No and dismissing
    // hide the dialog again and leave the form unchanged.
    if (state.showCloseConfirmation) {
        AlertDialog(
            onDismissRequest = { onAction(CreateHighlightAction.DismissClose) },
            confirmButton = {
                TextButton(onClick = { onAction(CreateHighlightAction.ConfirmClose) }) {
                    Text(stringResource(R.string.core_yes))
                }
            },
            dismissButton = {
                TextButton(onClick = { onAction(CreateHighlightAction.DismissClose) }) {
                    Text(stringResource(R.string.core_no))
                }
            },
            title = { Text(stringResource(R.string.core_are_you_sure)) }
        )
    }
}

/**
 * Idle form with a sample title and no cover, so the placeholder image is shown.
 */
@Preview(showBackground = true)
@Composable
private fun CreateHighlightScreenPreview() {
    BrateraTheme {
        CreateHighlightScreen(
            state = CreateHighlightScreenState(
                title = "زیبایی",
                coverUri = null
            ),
            onAction = {}
        )
    }
}

/**
 * Submitting state with the overlay at progress 58 and the button in its loading, disabled form.
 */
@Preview(showBackground = true)
@Composable
private fun CreateHighlightUploadingPreview() {
    BrateraTheme {
        CreateHighlightScreen(
            state = CreateHighlightScreenState(
                title = "زیبایی",
                isSubmitting = true,
                progressTitle = "در حال بارگذاری",
                progress = 58
            ),
            onAction = {}
        )
    }
}

/**
 * coverUri is passed to Coil as data unchanged. If it is null, the placeholder drawable is used,
 * and the same drawable is shown while loading and on error, so the circle shows the placeholder
 * rather than nothing in those cases.
 */
@Composable
fun HighlightCoverPreview(
    coverUri: Any?,
    size: Dp,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .border(
                width = BrateraTheme.dimens.defaultDimens.width_1,
                color = BrateraTheme.colorScheme.lightBorder,
                shape = CircleShape
            )
            .clickable(enabled = true, onClick = onClick)
            .padding(BrateraTheme.dimens.defaultDimens.padding_4),
        contentAlignment = Alignment.Center
    ) {
        // The padding applied after the border and click modifiers insets the image inside the
        // bordered ring, and the image is clipped to a circle again within it.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(coverUri ?: R.drawable.drawable_picture_placeholder)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .error(R.drawable.drawable_picture_placeholder)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Keeps its own TextFieldValue so cursor and selection survive recomposition, while the title
 * parameter held in the screen state stays the source of truth.
 */
@Composable
fun HighlightTitleTextField(
    title: String,
    titleLabel: String?,
    onTitleChange: (String) -> Unit
) {
    // remember has no key, so title only sets the initial value; later outside changes arrive
    // through the LaunchedEffect below.
    val titleState = remember { mutableStateOf(TextFieldValue(title)) }
    LaunchedEffect(title) {
        // The text check skips the user's own edits, which come back as the same title; replacing
        // the value then would reset the selection to its default at the start.
        if (titleState.value.text != title) {
            titleState.value = TextFieldValue(title)
        }
    }
    // BSNormalTextField is given the MutableState itself rather than a plain value, while
    // onTitleChange reports only the text to the caller.
    BSNormalTextField(
        modifier = Modifier.fillMaxWidth(),
        value = titleState,
        placeholder = stringResource(R.string.highlight_name_label),
        label = titleLabel?.let { TextFieldTitle(it) },
        onValueChange = onTitleChange
    )
}

/**
 * Dispatches every CreateHighlightAction. It writes the state synchronously on the caller's thread
 * and leaves network work to coroutines launched in coroutineScope.
 */
private fun handleAction(
    onBack: () -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    state: MutableState<CreateHighlightScreenState>,
    onShowMessage: (String) -> Unit,
    coverValidationMessage: String,
    coroutineScope: CoroutineScope,
    viewModel: HighlightStoryViewModel,
    uploadTitle: String,
    uploadErrorMessage: String,
    creatingTitle: String,
    stories: ArrayList<RealStoryUiModel.Story>,
    onCreated: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    createFailedMessage: String,
    action: CreateHighlightAction
) {
    when (action) {
        is CreateHighlightAction.TitleChanged -> {
            state.value = state.value.copy(title = action.title)
        }
        CreateHighlightAction.PickCoverClick -> {
            // Picking a cover always requests the story permissions first; the picker itself opens
            // from the permission callback in CreateHighlightRoute.
            val permission = Permission.StoryPermissions.permissions
            permissionLauncher.launch(permission.toList().toTypedArray())
        }
        // Back only raises the dialog, even during an upload; leaving the screen happens only in
        // ConfirmClose.
        CreateHighlightAction.BackClick -> {
            state.value = state.value.copy(showCloseConfirmation = true)
        }
        CreateHighlightAction.SubmitClick -> {
            // Read once, so the null check and File(coverPath) below use the same value.
            val coverPath = state.value.coverPath
            when {
                // Example: a title is typed but no cover is picked, so coverValidationMessage is
                // shown and no request is started.
                state.value.coverUri == null -> onShowMessage(coverValidationMessage)
                // A picked cover that is not yet uploaded (mediaId 0) is uploaded first, and a
                // non-zero mediaId skips the upload. A cover with a null path and mediaId 0
                // reaches the else branch and is created with coverFileId 0.
                state.value.mediaId == 0L && coverPath != null -> {
                    uploadCoverAndCreate(
                        scope = coroutineScope,
                        viewModel = viewModel,
                        uploadTitle = uploadTitle,
                        onShowMessage = onShowMessage,
                        uploadErrorMessage = uploadErrorMessage,
                        state = state,
                        creatingTitle = creatingTitle,
                        stories = stories,
                        onCreated = onCreated,
                        createFailedMessage = createFailedMessage,
                        file = File(coverPath)
                    )
                }
                else -> createHighlight(
                    scope = coroutineScope,
                    creatingTitle = creatingTitle,
                    viewModel = viewModel,
                    state = state,
                    stories = stories,
                    onCreated = onCreated,
                    onShowMessage = onShowMessage,
                    createFailedMessage = createFailedMessage,
                    mediaId = state.value.mediaId
                )
            }
        }
        // This is the only branch that calls onBack.
        CreateHighlightAction.ConfirmClose -> onBack()
        // Hides the dialog and keeps the title, cover and any running submission as they are.
        CreateHighlightAction.DismissClose -> {
            state.value = state.value.copy(showCloseConfirmation = false)
        }
    }
}

/**
 * Uploads the file and passes each emission of uploadPhoto to UploadCoverStateCollector, which
 * receives the same creation inputs as createHighlight.
 */
private fun uploadCoverAndCreate(
    scope: CoroutineScope,
    viewModel: HighlightStoryViewModel,
    uploadTitle: String,
    onShowMessage: (String) -> Unit,
    uploadErrorMessage: String,
    state: MutableState<CreateHighlightScreenState>,
    creatingTitle: String,
    stories: ArrayList<RealStoryUiModel.Story>,
    onCreated: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    createFailedMessage: String,
    file: File
) {
    scope.launch {
        viewModel.uploadPhoto(file)
            .catch {
                // catch only sees exceptions from the uploadPhoto flow upstream, not from the
                // collector. It clears isSubmitting so the button and overlay return to idle.
                state.value = state.value.copy(isSubmitting = false)
                onShowMessage(uploadErrorMessage)
            }
            .collect(
                UploadCoverStateCollector(
                    uploadTitle = uploadTitle,
                    onShowMessage = onShowMessage,
                    uploadErrorMessage = uploadErrorMessage,
                    state = state,
                    coroutineScope = scope,
                    creatingTitle = creatingTitle,
                    viewModel = viewModel,
                    stories = stories,
                    onCreated = onCreated,
                    createFailedMessage = createFailedMessage,
                )
            )
    }
}

/**
 * Marks the form as submitting, sends the create request and passes its emissions to
 * CreateHighlightStateCollector.
 */
internal fun createHighlight(
    scope: CoroutineScope,
    creatingTitle: String,
    viewModel: HighlightStoryViewModel,
    state: MutableState<CreateHighlightScreenState>,
    stories: ArrayList<RealStoryUiModel.Story>,
    onCreated: (ArrayList<RealStoryUiModel.Story>) -> Unit,
    onShowMessage: (String) -> Unit,
    createFailedMessage: String,
    mediaId: Long
) {
    scope.launch {
        // Set before the request so the overlay and loading button appear at once, with
        // creatingTitle and a starting progress of 20.
        state.value = state.value.copy(isSubmitting = true, progressTitle = creatingTitle, progress = 20)
        viewModel.createHighlight(
            CreateHighlightUiModel().apply {
                // The title is read when the coroutine runs and is sent untrimmed; storyIds keeps
                // the order of stories.
                title = state.value.title
                coverFileId = mediaId
                storyIds = stories.map { it.storyId }
            }
        )
            .catch {
                // A failed create request resets only isSubmitting; title, cover and mediaId stay,
                // so the user can submit again.
                state.value = state.value.copy(isSubmitting = false)
                onShowMessage(createFailedMessage)
            }
            .collect(
                CreateHighlightStateCollector(
                    onCreated = onCreated,
                    stories = stories,
                    onShowMessage = onShowMessage,
                    createFailedMessage = createFailedMessage,
                    state = state,
                )
            )
    }
}

/**
 * Allows at most one image and crops it to a square aspect ratio for the circular cover.
 */
internal fun createHighlightCoverPickerOption() = MediaPickerOption(
    maxSelectableType = MediaPickerOption.MaxSelectableType.Image(1),
    imageCropperOption = MediaPickerOption.ImageCropperOption(
        imageCropperAspectRatio = MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Square
    )
)
