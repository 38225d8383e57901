/*
 * Builds the Compose UI of the story-creation screen and connects it to CreateStoryViewModel.
 * CreateStoryRoute collects the view model's state and registers the media-picker and permission
 * launchers. It also sends Initialize and hands the view model's one-off events to a collector
 * built from the launchers, the sheet callbacks, the latest state and the editor controller. The
 * toolbar, the bottom bar and the fixed-widget overlay keep no state of their own: they read
 * CreateStoryScreenState and report every tap as a CreateStoryAction through onAction. The editor
 * controller lives in a MutableState that is handed to the editor host as onControllerChanged and
 * read back through rememberUpdatedState.
 */
package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorHost
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model.EditBackgroundColorUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Surface
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter

/**
 * Bottom bar: the publish button on the left, with the product, link and hashtag options pushed to
 * the right edge. Every tap is forwarded as an action, and nothing is decided here.
 */
@Composable
internal fun CreateStoryBottomBar(
    modifier: Modifier = Modifier,
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit,
) {
    Row(
        modifier = modifier
            // Semi-transparent black backdrop
            .background(color = Color(0x55000000))
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding16(BrateraTheme),
                vertical = BrateraTheme.dimens.defaultDimens.padding_8,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While state.isUploading is true the button shows its loading state, so the upload's
        // progress is driven entirely by the view model's state.
        BSButton(
            text = stringResource(R.string.publish_story),
            type = BSButtonType.PrimaryFill,
            size = BSButtonSize.Size44,
            iconPosition = BSButtonIconPosition.LeftIcon(R.drawable.ic_send_message),
            isLoading = state.isUploading,
            onClick = { onAction(CreateStoryAction.PublishClick) },
        )

        // The weighted spacer takes all leftover width, so the options stay packed at the end
        // however wide the row is.
        Spacer(modifier = Modifier.weight(1f))

        CreateStoryBottomOption(
            icon = R.drawable.ic_product,
            title = stringResource(R.string.product),
            isEnabled = state.isProductEnabled,
            onClick = { onAction(CreateStoryAction.AddProductClick) },
        )

        // The link option is left out of the layout when isLinkVisible is false, which shifts the
        // other options. The product and hashtag options are always laid out and are only dimmed
        // when disabled.
        if (state.isLinkVisible) {
            CreateStoryBottomOption(
                icon = R.drawable.ic_link,
                title = stringResource(R.string.link),
                isEnabled = state.isLinkEnabled,
                onClick = { onAction(CreateStoryAction.AddLinkClick) },
            )
        }

        CreateStoryBottomOption(
            icon = R.drawable.ic_hashtag_story2,
            title = stringResource(R.string.hashtag),
            isEnabled = state.isHashtagEnabled,
            onClick = { onAction(CreateStoryAction.HashtagClick) },
        )
    }
}

/**
 * A single icon-over-label option. A disabled option still takes its space but is drawn at half
 * opacity and ignores taps.
 */
@Composable
private fun CreateStoryBottomOption(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // The modifier order matters: alpha and clickable come before padding, so the padded area is
    // also dimmed and tappable.
    Column(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.5f)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_24),
            tint = BrateraTheme.colorScheme.whiteIcon,
        )
        Text(
            text = title,
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Small_Regular,
        )
    }
}

/**
 * Overlay for the fixed widgets: the attached products and link in one row, and the hashtags in a
 * second row below it.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
internal fun CreateStoryFixedWidgetOverlay(
    modifier: Modifier = Modifier,
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit,
) {
    // In inspection (preview) mode this flag is passed to the item builders, so they can render
    // without runtime-only resources.
    val isPreview = LocalInspectionMode.current
    // With no products, no link and no hashtags, nothing is emitted, not even the empty Column.
    if (state.fixedProducts.isEmpty() && state.fixedLink == null && state.fixedHashtags.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Items get less trimmed from the width when there is a single product or a link than
            // in the multi-product case. For example, with maxWidth 360.dp the single-product case
            // gets 360.dp minus padding24, while two products get 360.dp minus padding40.
            val availableWidth = if (state.fixedProducts.size == 1 || state.fixedLink != null) {
                maxWidth - BrateraTheme.dimens.defaultDimens.padding24
            } else {
                maxWidth - BrateraTheme.dimens.defaultDimens.padding40
            }
            // The row content comes from FixedWidgetOverlayRowBuilder, which receives the computed
            // width and the preview flag along with the state and onAction.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding8),
                content = FixedWidgetOverlayRowBuilder(state, isPreview, availableWidth, onAction),
            )
        }
        // The hashtag row and the spacer above it exist only when at least one hashtag is fixed.
        if (state.fixedHashtags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding16))
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding8),
            ) {
                // Tags are their own keys, so fixedHashtags must not contain duplicates; LazyRow
                // rejects repeated keys.
                items(
                    count = state.fixedHashtags.size,
                    key = ItemKeyLookup({ HashtagIdentity(it as String) }, state.fixedHashtags),
                    contentType = ItemContentTypeLookup(NullItemsLookup, state.fixedHashtags),
                    itemContent = { HashtagItemContent(state.fixedHashtags, isPreview, onAction).invoke(this, it) },
                )
            }
        }
    }
}

/**
 * Square tool button sized to padding36 and tinted white. It has no content description, so screen
 * readers get no label for it.
 */
@Composable
private fun CreateStoryIconTool(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit,
) {
    // IconButton supplies the ripple and the touch target, and the size modifier fixes its bounds.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(BrateraTheme.dimens.defaultDimens.padding36),
        content = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = BrateraTheme.colorScheme.whiteIcon
            )
        }
    )
}

/**
 * Reads the current value of the state holder. Called during composition, the read subscribes the
 * caller to changes; called from a callback, it returns the latest value without subscribing.
 */
internal fun currentStateOf(state: State<CreateStoryScreenState>): CreateStoryScreenState = state.value

/**
 * Same as currentStateOf, but for the nullable editor controller, which stays null until a
 * controller is set.
 */
internal fun currentEditorControllerOf(state: State<CreateStoryEditorController?>): CreateStoryEditorController? = state.value

/**
 * Writing the MutableState causes recomposition of everything that read it, including the
 * rememberUpdatedState wrapper in CreateStoryRoute.
 */
internal fun setEditorControllerState(state: MutableState<CreateStoryEditorController?>, controller: CreateStoryEditorController) {
    state.value = controller
}

// Wires the view model, the activity launchers, the effects and the screen together.
@Composable
fun CreateStoryRoute(
    viewModel: CreateStoryViewModel,
    isFixedWidgetMode: Boolean,
    initialMediaUri: android.net.Uri?,
    initialMediaType: MediaType,
    onOpenPermissionBottomSheet: (Boolean) -> Unit,
    onShowDiscardConfirmation: (() -> Unit) -> Unit,
    onOpenAddTextSheet: (AddTextUiModel?, (AddTextUiModel) -> Unit) -> Unit,
    onOpenBrushSheet: (EditBrushUiModel, (EditBrushUiModel) -> Unit) -> Unit,
    onOpenBackgroundSheet: (EditBackgroundColorUiModel, (EditBackgroundColorUiModel, Bitmap) -> Unit) -> Unit,
    onOpenEmojiSheet: (((String) -> Unit) -> Unit),
    onOpenStickerSheet: (((Bitmap) -> Unit) -> Unit),
    onOpenProductSheet: (List<Long>, (VendorProductsUiModel.ProductEntity) -> Unit) -> Unit,
    onOpenLinkSheet: (((AddLinkUiModel) -> Unit) -> Unit),
    onOpenHashtagSheet: (List<String>, (String) -> Unit) -> Unit,
    navigateBack: () -> Unit,
) {
    val context = LocalContext.current
    // Collection pauses when the lifecycle drops below STARTED, so state emitted meanwhile shows
    // up on resume.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val screenState = uiState.value
    // Callbacks that outlive a composition, such as the event collector, read through this
    // wrapper, so they see the newest state without restarting the LaunchedEffect.
    val currentState = rememberUpdatedState(screenState)
    // Stays null until the editor host supplies its controller. Because it is remembered, the
    // controller survives recomposition.
    val editorController = remember { mutableStateOf<CreateStoryEditorController?>(null) }
    val currentEditorController = rememberUpdatedState(editorController.value)
    val mediaPickerContract = MediaPickerContract()
    val mediaPickerLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        contract = mediaPickerContract,
    ) { result ->
        val finalFileUri = result.finalFileUris.firstOrNull()
        // Only the first selection is used; any further uris in the result are ignored.
        val originalContentUri = result.originalContentUris.firstOrNull()
        // A processed file uri wins over the raw content uri. If both are missing, the uri is
        // null.
        val selectedMediaUri = finalFileUri?.uri ?: originalContentUri
        // The type comes from the picker's isVideo flag when a file uri exists. Otherwise it is
        // read from the content resolver's MIME type: for example, "video/mp4" gives VIDEO, while
        // an image type or an unknown (null) type gives IMAGE. With no uri at all the type is
        // null.
        val selectedMediaType = if (finalFileUri != null) {
            if (finalFileUri.isVideo) MediaType.VIDEO else MediaType.IMAGE
        } else if (originalContentUri != null) {
            val mimeType = context.contentResolver.getType(originalContentUri)
            if (mimeType?.startsWith("video/") == true) MediaType.VIDEO else MediaType.IMAGE
        } else {
            null
        }
        // A result counts as successful only when the picker reported success and a uri was found,
        // so the view model never receives a success with a null uri.
        viewModel.onAction(
            CreateStoryAction.MediaPickerResult(
                uri = selectedMediaUri,
                mediaType = selectedMediaType,
                isSuccessful = result.isSuccessful && selectedMediaUri != null,
            )
        )
    }
    val permissionLauncher =
        androidx.activity.compose.rememberLauncherForActivityResult(
            contract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val granted = permissions.isNotEmpty() && permissions.values.all { it }
            viewModel.onAction(CreateStoryAction.StoryPermissionResult(isGranted = granted))
        }
    // System back goes through the view model, just like the toolbar's back button, so the view
    // model decides whether to confirm a discard or navigate.
    BackHandler {
        viewModel.onAction(CreateStoryAction.BackClick)
    }
    // Initialize is sent on first composition and again whenever the mode, the initial uri or the
    // initial type changes. Recomposition alone does not resend it.
    LaunchedEffect(viewModel, isFixedWidgetMode, initialMediaUri, initialMediaType) {
        viewModel.onAction(
            CreateStoryAction.Initialize(
                isFixedWidgetMode = isFixedWidgetMode,
                initialMediaUri = initialMediaUri,
                initialMediaType = initialMediaType,
            )
        )
    }
    // Events are collected for as long as the view model and the context stay the same. If either
    // changes, the old collection is cancelled and a new collector is built with the new values.
    LaunchedEffect(viewModel, context) {
        viewModel.events.collect(
            CreateStoryEventCollector(
                permissionLauncher, onOpenPermissionBottomSheet, mediaPickerLauncher, navigateBack,
                onShowDiscardConfirmation, viewModel, context, onOpenAddTextSheet, onOpenBrushSheet,
                onOpenEmojiSheet, onOpenStickerSheet, onOpenBackgroundSheet, onOpenProductSheet,
                onOpenLinkSheet, onOpenHashtagSheet, currentState, currentEditorController
            )
        )
    }

    // The trailing lambda supplies the editor surface that the screen composes inside its layout.
    CreateStoryScreen(
        state = screenState,
        onAction = viewModel::onAction,
    ) {
        // The host reads the media and blur values directly from the latest collected state, so a
        // new uri or type in the state is passed straight to it.
        CreateStoryEditorHost(
            modifier = Modifier.fillMaxSize(),
            mediaUri = screenState.mediaUri,
            mediaType = screenState.mediaType,
            transparencyBlur = screenState.transparencyBlur,
            onControllerChanged = EditorControllerSetter(editorController),
            onAddTextRequested = AddTextSheetOpener(onOpenAddTextSheet, currentEditorController),
        )
    }

}

// Toolbar of the story creation screen: the drawing, text and sticker tools, the media
// thumbnail and the back button.
@Composable
internal fun CreateStoryToolbar(
    modifier: Modifier = Modifier,
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit
) {
    // The tool surface takes all the width left after the back button at the end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8),
            color = Color(0xFF0D0C22)
        ) {
            // The tools scroll horizontally when they do not fit within the weighted width.
            Row(
                modifier = Modifier
                    .horizontalScroll(state = rememberScrollState())
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the drawing toolbar is hidden, returning from the Surface lambda leaves the
                // rounded dark surface with no tools in it.
                if (!state.isDrawingToolbarVisible)
                    return@Surface
                CreateStoryIconTool(icon = R.drawable.ic_redo, onClick = { onAction(CreateStoryAction.RedoClick) })
                CreateStoryIconTool(icon = R.drawable.ic_undo, onClick = { onAction(CreateStoryAction.UndoClick) })
                Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_8))
                CreateStoryIconTool(icon = R.drawable.bringtofront, onClick = { onAction(CreateStoryAction.BringToFrontClick) })
                CreateStoryIconTool(icon = R.drawable.story_draw_pen, onClick = { onAction(CreateStoryAction.BrushClick) })
                CreateStoryIconTool(icon = R.drawable.story_draw_emoji, onClick = { onAction(CreateStoryAction.EmojiClick) })
                CreateStoryIconTool(icon = R.drawable.ic_sticker, onClick = { onAction(CreateStoryAction.StickerClick) })
                CreateStoryTextTool(onClick = { onAction(CreateStoryAction.AddTextClick) })
                CreateStoryIconTool(icon = R.drawable.baseline_format_color_fill_black_24dp, onClick = { onAction(CreateStoryAction.BackgroundClick) })
                // The thumbnail of the current media is loaded asynchronously through Coil from
                // state.mediaUri. Tapping it asks the view model to reopen the gallery.
                Image(
                    painter = rememberAsyncImagePainter(state.mediaUri),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = MediaComponentAdapter.defaultPadding16(BrateraTheme))
                        .size(BrateraTheme.dimens.defaultDimens.padding_36)
                        .clip(RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4))
                        .clickable {
                            onAction(CreateStoryAction.OpenGalleryClick)
                        },
                    contentScale = ContentScale.Crop
                )
            }
        }
        // Sends the same BackClick as the system back handler in CreateStoryRoute, so both paths
        // behave the same way.
        IconButton(onClick = { onAction(CreateStoryAction.BackClick) }) { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
    }
}
