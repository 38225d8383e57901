/*
 * Renders the reel publishing screen and ties it to a view model through actions that go in and
 * one-shot events that come out. CreateReelRoute collects the state and sends Initialize once. It
 * then listens for events that start the video permission request, the media picker, navigation
 * and toasts, and turns each launcher result back into an action. CreateReelScreen draws the video
 * preview, the attached links, products and hashtags, the option bar and the publish and cancel
 * buttons. CreateReelBottomSheets shows at most one sheet, chosen by state.activeBottomSheet.
 * Every gesture becomes a CreateReelAction, so the only local state is the two edit-mode flags
 * held for the launchers.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.AddLinkBottomSheet
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.ReelTypeBottomSheet
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.UnsavedChangesBottomSheet
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag.AddHashtagBottomSheet
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag.AddHashtagViewModel
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.product.AddProductsBottomSheet
import com.bratera.app.feature_story.createreel.presentation.bottomsheet.product.AddProductsViewModel
import com.bratera.app.feature_story.createreel.presentation.component.ProgressBarLoadingDialog
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.BSVideoPlayer

/**
 * Used only by previewState, which parses it into the video Uri so that previews have a non-null
 * Uri to draw.
 */
private const val PREVIEW_VIDEO_URL =
    "https://cdn.shop.example/public-78/video/explore/aN/04-29/VR5J3ODRqgg9E7C8eGD17J6K7r2M8HilYlGvYuxJVReRyzTKOg.mp4"
/**
 * Width fraction passed to the link and product item builders when their row has two or more
 * entries; a row with a single entry passes 1f instead.
 */
private const val SELECTED_ITEM_WIDTH_FRACTION = 0.9f

/**
 * Stateful entry point that owns the launchers and the event collection.
 * onOpenPermissionBottomSheet receives the event's shouldCloseCurrentScreen flag, and onSubmit
 * receives the reel id carried by ReelCreated.
 */
@Composable
internal fun CreateReelRoute(
    viewModel: CreateReelViewModel,
    onOpenPermissionBottomSheet: (Boolean) -> Unit,
    onSubmit: (productId: Long) -> Unit,
    navigateBack: () -> Unit
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the collecting coroutine. It is also a key of that effect, so a new string restarts
    // collection.
    val successMessage = stringResource(R.string.msg_success_upload_reel)

    // A launcher callback sees only the platform result, not the event that started it. The
    // edit-mode flag of the latest request is therefore stored here and read back when the result
    // arrives.
    var permissionRequestIsEditMode by remember { mutableStateOf(false) }
    var mediaPickerIsEditMode by remember { mutableStateOf(false) }

    val mediaPickerLauncher =
        rememberLauncherForActivityResult(contract = MediaPickerContract()) { result: MediaPickerResult ->
            when {
                // Both conditions must hold. Only the first returned Uri is sent to the view
                // model, and any further selections are dropped.
                result.isSuccessful && result.finalFileUris.isNotEmpty() -> {
                    viewModel.onAction(
                        CreateReelAction.VideoSelected(
                            result.finalFileUris.first().uri
                        )
                    )
                }

                else -> {
                    // Covers cancellation, failure and a successful result with an empty list. All
                    // of them are reported as a cancel, tagged with the edit-mode flag saved when
                    // the picker was launched.
                    viewModel.onAction(CreateReelAction.VideoPickerCanceled(mediaPickerIsEditMode))
                }
            }
        }

    // Asks for every video permission in one request. isGranted is true only when the result map
    // is non-empty and every entry is true, so an empty map counts as denied.
    val videoPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsResult: Map<String, Boolean> ->
            viewModel.onAction(
                CreateReelAction.VideoPermissionResult(
                    isEditMode = permissionRequestIsEditMode,
                    isGranted = permissionsResult.isNotEmpty() && permissionsResult.values.all { it }
                )
            )
        }

    // System back is not handled here. It sends the same BackClick as the toolbar and the cancel
    // button, so the view model alone decides what happens next.
    BackHandler {
        viewModel.onAction(CreateReelAction.BackClick)
    }

    // Keyed on the view model, so Initialize is sent once per instance and is not sent again on
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onAction(CreateReelAction.Initialize)
    }

    LaunchedEffect(
        viewModel,
        context,
        successMessage
    ) {
        // collect suspends for as long as the effect lives. Each event is handled on the
        // composition's coroutine, and a change to any key cancels this collection and starts a
        // new one.
        viewModel.events.collect { event ->
            when (event) {
                is CreateReelEvent.RequestVideoPermission -> {
                    // Must be assigned before launch, because the result callback reads this flag
                    // to build VideoPermissionResult.
                    permissionRequestIsEditMode = event.isEditMode
                    // The spread copies the permission list into a new array in the form the
                    // multiple-permissions contract expects.
                    videoPermissionLauncher.launch(arrayOf(*Permission.VideoPermission.permissions))
                }

                is CreateReelEvent.OpenMediaPicker -> {
                    // Set before launching for the same reason: VideoPickerCanceled reports this
                    // value when the picker returns nothing usable.
                    mediaPickerIsEditMode = event.isEditMode
                    mediaPickerLauncher.launch(event.option)
                }

                is CreateReelEvent.OpenPermissionBottomSheet -> onOpenPermissionBottomSheet(event.shouldCloseCurrentScreen)

                CreateReelEvent.NavigateBack -> navigateBack()

                is CreateReelEvent.ReelCreated -> {
                    // The toast shows first, then onSubmit hands the new reel id to the caller,
                    // which may leave this screen.
                    Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
                    onSubmit(event.reelId)
                }

                is CreateReelEvent.ShowMessage -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The dialog appears only while uploading with a known progress value. When progress is null,
    // only the publish button's loading state shows the upload.
    if (state.isUploading && state.uploadProgress != null) {
        ProgressBarLoadingDialog(
            progressValue = state.uploadProgress,
            title = stringResource(R.string.is_uploading_video)
        )
    }

    // Sheets are composed before the screen body and regardless of whether a video exists, so a
    // sheet can appear over the blank placeholder too.
    CreateReelBottomSheets(
        state = state,
        onAction = viewModel::onAction
    )

    // Until the view model holds a video Uri, only a blank surface is drawn, so the form never
    // appears without a video. This is also the only path by which CreateReelScreen is called with
    // a non-null videoUri.
    if (state.videoUri != null) {
        CreateReelScreen(
            state = state,
            onAction = viewModel::onAction
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BrateraTheme.colorScheme.whiteSurface)
        )
    }
}

/**
 * Stateless form. It only reads state and turns each gesture into a CreateReelAction, so the
 * screen can be previewed with a fake callback.
 */
@Composable
fun CreateReelScreen(
    modifier: Modifier = Modifier,
    state: CreateReelScreenState,
    onAction: (CreateReelAction) -> Unit
) {
    Scaffold(
        modifier = modifier,
        containerColor = BrateraTheme.colorScheme.whiteSurface
    ) { paddingValues ->
        val selectedHashtags = state.addedHashtags
        // The dashed product hint shows only while nothing is attached. Adding just a link hides
        // it, even though no product has been chosen.
        val showProductHint = state.selectedProducts.isEmpty() && state.addedLinks.isEmpty()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BSToolbar(
                title = stringResource(R.string.publish_reel),
                onBack = { onAction(CreateReelAction.BackClick) }
            )

            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_24))

            // weight(1f) gives the video row whatever height remains after the toolbar, the
            // attachment rows, the option bar and the buttons are measured.
            Row(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // matchHeightConstraintsFirst sizes the box from the available height: width =
                // 0.56 × height. For example, 500dp of height gives a 280dp-wide portrait frame.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(0.56f, true),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The clip rounds the player's corners. The Uri is passed as a string because
                    // the player takes a URL.
                    CreateReelVideo(
                        modifier = Modifier
                            .clip(
                                RoundedCornerShape(
                                    BrateraTheme.dimens.cornerDimens.corner_16
                                )
                            ),
                        videoUrl = state.videoUri.toString()
                    )

                    // Icon-only button placed over the bottom-start corner of the video. It sends
                    // EditVideoClick and lets the view model start the edit flow.
                    BSButton(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(BrateraTheme.dimens.defaultDimens.padding_8),
                        type = BSButtonType.SecondaryBorder,
                        size = BSButtonSize.Size36,
                        iconPosition = BSButtonIconPosition.Center(UikitR.drawable.icon_edit_line_24dp),
                        onClick = { onAction(CreateReelAction.EditVideoClick) }
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .height(BrateraTheme.dimens.defaultDimens.padding_24)
            )
            // Attachment rows stack in a fixed order: links, products, the hint when nothing is
            // attached, then hashtags. Each row is omitted while its list is empty.
            if (state.addedLinks.isNotEmpty()) {
                SelectedLinksRow(
                    links = state.addedLinks,
                    onAction = onAction
                )
            }
            if (state.selectedProducts.isNotEmpty()) {
                SelectedProductsRow(
                    products = state.selectedProducts,
                    onAction = onAction
                )
            }
            if (showProductHint) {
                ProductHint(onAction = onAction)
            }
            if (selectedHashtags.isNotEmpty()) {
                SelectedHashtagsRow(
                    hashtags = selectedHashtags,
                    onAction = onAction
                )
            }

            HorizontalDivider(
                thickness = BrateraTheme.dimens.defaultDimens.width_1,
                color = BrateraTheme.colorScheme.lightBorder
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the link option can be hidden, through isVisibleLink. Hashtag and product
                // are always present, though any of the three can be disabled by state.
                if (state.isVisibleLink) {
                    ComponentOption(
                        title = stringResource(R.string.link),
                        icon = UikitR.drawable.icon_link_line_24dp,
                        isDisabled = state.isDisabledLink,
                        onClick = { onAction(CreateReelAction.AddLinkClick) }
                    )
                }
                ComponentOption(
                    title = stringResource(R.string.hashtag),
                    icon = UikitR.drawable.icon_hashtag_24dp,
                    isDisabled = state.isDisabledHashtag,
                    onClick = { onAction(CreateReelAction.AddHashtagClick) }
                )
                ComponentOption(
                    title = stringResource(R.string.product),
                    icon = UikitR.drawable.icon_box_line_24dp,
                    isDisabled = state.isDisabledProduct,
                    onClick = { onAction(CreateReelAction.AddProductClick) }
                )
            }
            HorizontalDivider(
                modifier = Modifier,
                thickness = BrateraTheme.dimens.defaultDimens.width_1,
                color = BrateraTheme.colorScheme.lightBorder
            )
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                        vertical = BrateraTheme.dimens.defaultDimens.padding_12
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label switches on isTypeSelectionEnabled, but the click is always
                // PublishClick. Whether that opens the type sheet or publishes is up to the view
                // model. isLoading shows upload progress even when no dialog is shown.
                BSButton(
                    modifier = Modifier.weight(1f),
                    text = if (state.isTypeSelectionEnabled) {
                        stringResource(R.string.continue_label)
                    } else {
                        stringResource(R.string.publish_reel)
                    },
                    type = BSButtonType.PrimaryFill,
                    size = BSButtonSize.Size40,
                    isLoading = state.isUploading,
                    onClick = { onAction(CreateReelAction.PublishClick) }
                )

                Spacer(modifier = Modifier.width(BrateraTheme.dimens.defaultDimens.padding_16))

                // Cancel goes through the same BackClick path as the toolbar and system back, so
                // unsaved-change handling is the same for all three.
                BSButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel2),
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size40,
                    onClick = { onAction(CreateReelAction.BackClick) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateReelScreenPreview() {
    BrateraTheme {
        CreateReelScreen(
            state = previewState(),
            onAction = {}
        )
    }
}

/**
 * CreateReelScreen does not draw the progress dialog itself, so this preview shows only the
 * loading state of the publish button.
 */
@Preview(showBackground = true)
@Composable
private fun CreateReelScreenUploadingPreview() {
    BrateraTheme {
        CreateReelScreen(
            state = previewState().copy(
                isUploading = true,
                uploadProgress = 42f
            ),
            onAction = {}
        )
    }
}

/**
 * isTypeSelectionEnabled is set so that the publish button shows its continue label next to the
 * product row.
 */
@Preview(showBackground = true)
@Composable
private fun CreateReelScreenWithProductPreview() {
    BrateraTheme {
        CreateReelScreen(
            state = previewState().copy(
                selectedProducts = listOf(previewProduct()),
                isTypeSelectionEnabled = true
            ),
            onAction = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateReelScreenWithLinkPreview() {
    BrateraTheme {
        CreateReelScreen(
            state = previewState().copy(
                addedLinks = listOf(ReelLinkModel(title = "صفحه محصول", address = "https://shop.example")),
                isTypeSelectionEnabled = true
            ),
            onAction = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CreateReelScreenWithHashtagPreview() {
    BrateraTheme {
        CreateReelScreen(
            state = previewState().copy(
                addedHashtags = listOf("#ReelJadid", "#HandMade"),
                isTypeSelectionEnabled = true
            ),
            onAction = {}
        )
    }
}

/**
 * In inspection mode (the preview environment) a static icon on a light surface takes the player's
 * place. At runtime the player autoplays, loops and shows controls.
 */
@Composable
private fun CreateReelVideo(
    modifier: Modifier = Modifier,
    videoUrl: String
) {
    val isInPreview = LocalInspectionMode.current
    if (isInPreview) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(BrateraTheme.colorScheme.lightSurface),
            contentAlignment = Alignment.Center
        ) {
            BrateraIcon(
                modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_48),
                painter = painterResource(UikitR.drawable.icon_video_circle_line_24dp),
                tint = BrateraTheme.colorScheme.defaultIcon
            )
        }
    } else {
        BSVideoPlayer(
            modifier = modifier,
            videoUrl = videoUrl,
            autoPlay = true,
            showControls = true,
            isLooping = true
        )
    }
}

@Composable
private fun ProductHint(
    modifier: Modifier = Modifier,
    onAction: (CreateReelAction) -> Unit
) {
    Box(
        modifier = modifier
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                end = BrateraTheme.dimens.defaultDimens.padding_24,
                bottom = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered so the ripple's interaction state lasts across recompositions of the hint.
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters here. The dashed border is drawn behind the full bounds,
        // clickable covers those same bounds, and the inner padding comes last, so the padded area
        // is part of the touch target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // Stroke is 1dp with 4dp dashes and 4dp gaps. The rectangle is inset by 1
                    // pixel on each side because a stroke is centred on its path. At density 2 the
                    // 2px stroke then lies exactly inside the bounds; at higher densities part of
                    // it falls outside.
                    val strokeWidth = 1.dp.toPx()
                    val dashLength = 4.dp.toPx()
                    val gapLength = 4.dp.toPx()
                    drawRoundRect(
                        color = Color.LightGray,
                        style = Stroke(
                            width = strokeWidth,
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(dashLength, gapLength),
                                phase = 0f
                            )
                        ),
                        topLeft = Offset(x = 1.0f, y = 1.0f),
                        size = Size(
                            width = size.width - 2.0f,
                            height = size.height - 2.0f
                        ),
                        cornerRadius = CornerRadius(12.dp.toPx()),
                    )
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = { onAction(CreateReelAction.AddProductClick) }
                )
                .padding(BrateraTheme.dimens.defaultDimens.padding_18),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrateraIcon(
                modifier = Modifier.padding(end = BrateraTheme.dimens.defaultDimens.padding_8),
                painter = painterResource(UikitR.drawable.icon_add_product_line_24dp)
            )

            Spacer(modifier = Modifier.height(BrateraTheme.dimens.defaultDimens.padding_4))

            Text(
                text = stringResource(R.string.selected_products_in_video),
                color = BrateraTheme.colorScheme.captionText1,
                style = BrateraTextStyle.caption_Small_Medium
            )
        }
    }
}

@Composable
private fun SelectedHashtagsRow(
    modifier: Modifier = Modifier,
    hashtags: List<String>,
    onAction: (CreateReelAction) -> Unit
) {
    LazyRow(
        modifier = modifier
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                end = BrateraTheme.dimens.defaultDimens.padding_24,
                bottom = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12)
    ) {
        // Items are built by index from the list and carry no keys, so the lazy row tracks them by
        // position. Removing a hashtag shifts the identity of every later item.
        items(hashtags.size) { SelectedHashtagItemContent(hashtags, onAction).invoke(this, it) }
    }
}

@Composable
private fun SelectedLinksRow(
    modifier: Modifier = Modifier,
    links: List<ReelLinkModel>,
    onAction: (CreateReelAction) -> Unit
) {
    // A single link takes the full row width. Two or more each get SELECTED_ITEM_WIDTH_FRACTION;
    // for example, three links are each built with 0.9.
    val itemWidthFraction = if (links.size == 1) 1f else SELECTED_ITEM_WIDTH_FRACTION
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                end = BrateraTheme.dimens.defaultDimens.padding_24,
                bottom = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_16)
    ) {
        items(links.size) { LinkItemContent(links, itemWidthFraction, onAction).invoke(this, it) }
    }
}

@Composable
private fun SelectedProductsRow(
    modifier: Modifier = Modifier,
    products: List<ReelProductModel>,
    onAction: (CreateReelAction) -> Unit
) {
    // Same sizing rule as the links row: 1f for one product, 0.9 for each product when there are
    // several.
    val itemWidthFraction = if (products.size == 1) 1f else SELECTED_ITEM_WIDTH_FRACTION
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding_24,
                end = BrateraTheme.dimens.defaultDimens.padding_24,
                bottom = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_16)
    ) {
        // Like the other rows, items are indexed and have no keys, so identity follows position in
        // the products list.
        items(products.size) { ProductItemContent(products, itemWidthFraction, onAction).invoke(this, it) }
    }
}

/**
 * Public option tile with no click indication. When isDisabled is true, the click is turned off
 * and both the icon and the title switch to the lightBorder colour.
 */
@Composable
fun ComponentOption(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int,
    isDisabled: Boolean = false,
    onClick: () -> Unit
) {

    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = !isDisabled,
            onClick = onClick
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(BrateraTheme.dimens.defaultDimens.padding_16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrateraIcon(
                modifier = Modifier.padding(bottom = BrateraTheme.dimens.defaultDimens.padding_8),
                painter = painterResource(icon),
                tint = if (isDisabled) BrateraTheme.colorScheme.lightBorder else BrateraTheme.colorScheme.defaultIcon
            )
            Text(
                text = title,
                color = if (isDisabled) BrateraTheme.colorScheme.lightBorder else BrateraTheme.colorScheme.titleText1,
                style = BrateraTextStyle.subtitle_Small_Medium
            )
        }
    }
}

/**
 * Shows at most one sheet, picked by activeBottomSheet. Every sheet's dismiss path sends
 * DismissBottomSheet, so closing is always decided by state rather than by the sheet itself.
 */
@Composable
private fun CreateReelBottomSheets(
    state: CreateReelScreenState,
    onAction: (CreateReelAction) -> Unit
) {
    when (state.activeBottomSheet) {
        CreateReelBottomSheet.UnsavedChanges -> {
            UnsavedChangesBottomSheet(
                onConfirmClick = { onAction(CreateReelAction.ConfirmDiscardClick) },
                onDismissRequest = { onAction(CreateReelAction.DismissBottomSheet) }
            )
        }

        // hasSelectedProducts and isOtherTypeVisible come from state. Publishing from this sheet
        // sends the same PublishClick as the main button.
        CreateReelBottomSheet.ReelType -> {
            ReelTypeBottomSheet(
                selectedType = state.selectedVideoType,
                hasSelectedProducts = state.selectedProducts.isNotEmpty(),
                isOtherTypeVisible = state.isOtherTypeVisible,
                onTypeSelected = { onAction(CreateReelAction.ReelTypeSelected(it)) },
                onPublishClick = { onAction(CreateReelAction.PublishClick) },
                onDismissRequest = { onAction(CreateReelAction.DismissBottomSheet) }
            )
        }

        CreateReelBottomSheet.AddLink -> {
            AddLinkBottomSheet(
                onAddLink = { link ->
                    onAction(CreateReelAction.LinkAdded(link))
                },
                onDismissRequest = {
                    onAction(CreateReelAction.DismissBottomSheet)
                }
            )
        }

        CreateReelBottomSheet.AddHashtag -> {
            // hiltViewModel is scoped to the current ViewModelStoreOwner. Reopening the sheet
            // therefore returns the same instance while that owner lives, and the instance keeps
            // whatever state it holds.
            val viewModel: AddHashtagViewModel = hiltViewModel()
            // The current hashtags are passed in so the sheet knows what is already added.
            // navigateBack and onDismissRequest both map to DismissBottomSheet.
            AddHashtagBottomSheet(
                navigateBack = { onAction(CreateReelAction.DismissBottomSheet) },
                viewModel = viewModel,
                addedHashtags = state.addedHashtags,
                onSubmitHashtag = { onAction(CreateReelAction.HashtagAdded(it)) },
                onDismissRequest = { onAction(CreateReelAction.DismissBottomSheet) }
            )
        }

        CreateReelBottomSheet.AddProduct -> {
            val viewModel: AddProductsViewModel = hiltViewModel()
            // Only the ids of the selected products are passed, so the sheet can mark them as
            // chosen. The submitted list comes back through ProductsSelected.
            AddProductsBottomSheet(
                viewModel = viewModel,
                selectedProductsId = state.selectedProducts.map { it.id },
                onSubmitProducts = { onAction(CreateReelAction.ProductsSelected(it)) },
                onDismissRequest = { onAction(CreateReelAction.DismissBottomSheet) }
            )
        }

        // null means no sheet is open. The else branch covers any other value of the type, which
        // likewise draws nothing.
        null -> Unit

        else -> Unit
    }
}

/**
 * Sets only the Uri and link visibility; every other field keeps its default, so the empty-hint
 * layout is what the base preview shows.
 */
private fun previewState() = CreateReelScreenState(
    videoUri = Uri.parse(PREVIEW_VIDEO_URL),
    isVisibleLink = true
)

/**
 * Sample product for the product-row preview, using the same fields the selected products row
 * reads.
 */
private fun previewProduct() = ReelProductModel(
    id = 1,
    title = "محصول نمونه",
    price = 120_000,
    imageUrl = "https://cdn.shop.example/public/users/1/products/sample.jpg"
)
