package com.bratera.app.feature.review.submitreview.presentation.view

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Checkroom
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewEffect
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewIntent
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewUiState
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewViewModel
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.loading.BSCircleProgressBar
import com.bratera.app.uikit.compose.component.core.product.ProductPrice
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/*
 * The submit-review screen of another version (SubmitReviewState, SubmitReviewSideEffect and
 * onViewEvent). Nothing calls it; the running screen is SubmitReviewScreenRoute in
 * SubmitReviewScreen.kt. Kept out of the build (left-out.txt).
 */
private const val ProductImageRatio = 0.6f

private val ProductInfoCornerRadius = 4.dp

private val translations = SubmitReviewTranslations()

private lateinit var icons: BrateraIcons

@Composable
private fun SubmitReviewScreen(
    onNavIconClick: () -> Unit,
    viewModel: SubmitReviewViewModel,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.collectAsState()
    // Remembered here and handed down to the scaffold, so side effects collected above can show
    // messages in the same host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the view model, so collection restarts only when a different instance is passed in.
    // collectLatest cancels the handler still running for an older event; since showSnackbar
    // suspends until the snackbar is gone, a newer event cuts the older message short.
    LaunchedEffect(viewModel) {
        viewModel.event.collectLatest { event ->
            when (event) {
                is SubmitReviewSideEffect.CloseReviewPage -> onNavIconClick.invoke()
                is SubmitReviewSideEffect.ShowToastMessage -> snackbarHostState.showSnackbar(event.message)
            }
        }
    }
    SubmitReview(
        state = state,
        onDetailsChanged = { viewModel.onViewEvent(SubmitReviewIntent.DetailsChanged(it)) },
        onDescriptionChanged = { viewModel.onViewEvent(SubmitReviewIntent.DescriptionChanged(it)) },
        onSubmitEvent = { viewModel.onViewEvent(SubmitReviewIntent.Submit) },
        onEnsureCameraPermissionEvent = { viewModel.onViewEvent(SubmitReviewIntent.EnsureCameraPermission) },
        onEnsureGalleryPermissionEvent = { viewModel.onViewEvent(SubmitReviewIntent.EnsureGalleryPermission) },
        onNavIconClick = onNavIconClick,
        modifier = modifier,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
private fun SubmitReview(
    state: SubmitReviewState,
    onDetailsChanged: (SubmitReviewDetails) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onSubmitEvent: () -> Unit,
    onEnsureCameraPermissionEvent: () -> Unit,
    onEnsureGalleryPermissionEvent: () -> Unit,
    onNavIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState? = null,
) {
    // Assigned before BrateraScaffold so every child composable sees the current theme values,
    // including after a theme change recomposes this function.
    dimens = BrateraTheme.dimens
    paddings = dimens.paddings
    colors = BrateraTheme.colors
    icons = BrateraTheme.icons
    textStyle = BrateraTheme.textStyle
    BrateraScaffold(
        modifier = modifier.fillMaxSize(),
        snackbarHostState = snackbarHostState.orEmpty(),
        topBar = {
            BrateraNavBar(
                modifier = Modifier.fillMaxWidth(),
                title = "",
                icon = icons.backIcon,
                onIconClick = onNavIconClick,
                onReceiveIconClick = onNavIconClick,
                contentPadding = PaddingValues(
                    top = paddings.padding_12,
                    start = paddings.padding_12,
                    end = paddings.padding_12,
                ),
            )
        },
    ) { innerPadding ->
        when {
            // While loading, the loading view replaces the whole body, including the bottom bar,
            // so submit cannot be pressed.
            state.isLoading -> LoadingComponent(modifier = Modifier.padding(innerPadding))
            else -> SubmitReviewContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                onDetailsChanged = onDetailsChanged,
                onDescriptionChanged = onDescriptionChanged,
                onSubmitEvent = onSubmitEvent,
                onEnsureCameraPermissionEvent = onEnsureCameraPermissionEvent,
                onEnsureGalleryPermissionEvent = onEnsureGalleryPermissionEvent,
                onNavIconClick = onNavIconClick,
            )
        }
    }
}

@Composable
private fun ColumnScope.SubmitReviewContent(
    modifier: Modifier,
    state: SubmitReviewState,
    onDetailsChanged: (SubmitReviewDetails) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onSubmitEvent: () -> Unit,
    onEnsureCameraPermissionEvent: () -> Unit,
    onEnsureGalleryPermissionEvent: () -> Unit,
    onNavIconClick: () -> Unit,
) {
    val scrollState = rememberLazyListState()
    // weight(1f) makes the list take whatever height the bottom bar leaves, so the bar stays
    // pinned below the list instead of scrolling with it. This is why the function is a
    // ColumnScope extension.
    LazyColumn(
        modifier = modifier
            .weight(1f)
            .fillMaxWidth(),
        state = scrollState,
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
        contentPadding = PaddingValues(
            start = paddings.padding_16,
            end = paddings.padding_16,
            top = paddings.padding_8,
        )
    ) {
        // Fixed string keys keep each item's state and scroll position when the rating adds or
        // removes sections. The two items without keys fall back to position-based keys.
        item(
            key = "header_key"
        ) {
            SubmitReviewHeader()
        }
        item(key = "product_info_key") {
            ProductInfoSection(productReviewItem = state.productReviewItem)
        }
        item(key = "rating_selector_key") {
            RatingBarSection(details = state.details, onDetailsChanged = onDetailsChanged)
        }
        // Below 5 stars the description sits right under the rating bar. At 5 stars it moves below
        // the toggle through the animated item further down.
        if(state.details.rating < 5){
            item(key = "description_key") {
                DescriptionSection(
                    description = state.details.description,
                    onDescriptionChanged = onDescriptionChanged
                )
            }
        }
        item(key = "star_product_options_key") {
            // The toggle is shown only while the rating is below 5. It slides out when the rating
            // reaches 5.
            AnimatedVisibility(
                visible = state.details.rating < 5,
                enter = slideInVertically(),
                exit = slideOutVertically(),
            ){
                StarProductOption(details = state.details, onDetailsChanged = onDetailsChanged)
            }
        }
        item(key = "description_bottom_key") {
            // Shown only at exactly 5 stars, so at most one description field is on screen at a
            // time.
            AnimatedVisibility(
                visible = state.details.rating == 5,
                enter = slideInVertically(),
                exit = slideOutVertically(),
            ) {
                DescriptionSection(
                    description = state.details.description,
                    onDescriptionChanged = onDescriptionChanged
                )
            }
        }
        item {
            ImagesSection(
                images = state.details.images,
                onEnsureCameraPermissionEvent = onEnsureCameraPermissionEvent,
                onEnsureGalleryPermissionEvent = onEnsureGalleryPermissionEvent,
            )
        }
        item{
            SendReviewDescription(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddings.padding_12)
            )
        }
    }

    // Runs on first composition and again on each rating change, scrolling back to the top.
    // Sections above and below the rating appear or disappear with the rating, which would
    // otherwise shift the list under the user.
    LaunchedEffect(state.details.rating) {
        scrollState.animateScrollToItem(0)
    }
    SubmitReviewBottomBar(
        isSubmitEnabled = state.isSubmitEnabled,
        onSubmitEvent = onSubmitEvent,
        onNavIconClick = onNavIconClick,
    )
}

@Composable
private fun SubmitReviewHeader(
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(paddings.padding_16),
  ) {
    Box(
        modifier = Modifier
            .background(
                shape = BrateraTheme.dimens.cornerDimens.corner2.getShape(),
                color = colors.successLightColor
            )
            .padding(paddings.padding_12)
    ) {
    Image(
      imageVector = BrateraTheme.icons.starRating,
      contentDescription = "",
    )
    }
  Text(
    text = translations.screenTitle,
    style = textStyle.title_Small,
    color = colors.titleText1,
    modifier = Modifier.weight(1f)
  )
  }

  Text(
      text = translations.ratingTitle,
      style = textStyle.body_Large_Regular,
      color = colors.titleText1,
      modifier = Modifier.fillMaxWidth()
  )

}

@Composable
private fun ProductInfoSection(
    modifier: Modifier = Modifier,
    productReviewItem: ProductReviewItem?,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = productReviewItem?.title.orEmpty(),
            style = textStyle.subtitle_Small_Medium,
            color = colors.titleText1,
            modifier = Modifier.weight(1f)
        )

        AsyncImage(
            model = productReviewItem?.thumbnailImage,
            contentDescription = "",
        )
    }
}

@Composable
private fun RatingBarSection(
    modifier: Modifier = Modifier,
    details: SubmitReviewDetails,
    onDetailsChanged: (SubmitReviewDetails) -> Unit,
) {
  Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(vertical = paddings.padding_10),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    RatingBar(
      modifier = Modifier
          .weight(0.5f)
          .fillMaxWidth(),
      rating = details.rating,
      itemSize = dimens.sizes.size_32x32,
      onRatingChanged = { onDetailsChanged(details.copy(rating = it.toInt())) },
      onRatingChange = { onDetailsChanged(details.copy(rating = it.toInt())) }
    )

    Text(
        modifier = Modifier
            .weight(0.5f)
            .fillMaxWidth(),
        text = details.rating.toString(),
        style = textStyle.body_Large_Medium,
        color = when{
            // Ratings 0 to 2 use the error color, 3 and 4 the yellow warning color, and 5 the
            // success color.
            details.rating < 3 -> colors.errorColor
            details.rating < 5 -> colors.primitiveWarningYellow
            else -> colors.successColor
        }

    )
  }
}
@Composable
private fun ImagesSection(
    modifier: Modifier = Modifier,
    images: List<ReviewImageDetails>,
    onEnsureCameraPermissionEvent: () -> Unit,
    onEnsureGalleryPermissionEvent: () -> Unit,
) {
    // Dialog visibility and the selected preview are local UI state. They are remembered across
    // recompositions but are not part of SubmitReviewState.
    var showSourceDialog by remember { mutableStateOf(false) }
    var selectedImageUri by remember { mutableStateOf<Uri?>(null) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8)
    ) {
        Text(
          modifier = Modifier.fillMaxWidth(),
          text = translations.downTitle,
          style = textStyle.subtitle_Small_Medium,
          color = colors.titleText1
        )

        when {
            // With no images, a larger empty placeholder is shown instead of the scrolling row.
            // Both routes open the same source dialog.
            images.isEmpty() -> EmptyImageContainer(
                modifier = Modifier.fillMaxWidth(),
                onIconClick = { showSourceDialog = true },
            )

            else -> ImageList(
              modifier = Modifier.fillMaxWidth(),
              images = images,
              onAddItemClick = { showSourceDialog = true },
              onImageItemClicked = { image ->
                selectedImageUri = image.uri
              }
            )
        }
    }
    if (showSourceDialog) {
        SelectImageSourceDialog(
            modifier = Modifier.fillMaxWidth(),
            onDismissRequest = { showSourceDialog = false },
            onSourceSelected = { source ->
                showSourceDialog = false
                when (source) {
                    ImageSources.CAMERA -> onEnsureCameraPermissionEvent.invoke()
                    ImageSources.GALLERY -> onEnsureGalleryPermissionEvent.invoke()
                }
            },
        )
    }

    // The preview dialog stays open while a URI is selected. Dismissing it clears the selection,
    // which removes the dialog.
    selectedImageUri?.let {
        PreviewImageUrl(imageUrl = it, onDismiss = { selectedImageUri = null })
    }
}

@Composable
private fun SendReviewDescription(
    modifier: Modifier = Modifier,
){
  Text(
    modifier = modifier,
    text = translations.description,
    style = textStyle.overline_Large_Regular,
    color = colors.captionText2
  )
}

@Composable
private fun SubmitReviewBottomBar(
    modifier: Modifier = Modifier,
    isSubmitEnabled: Boolean,
    onSubmitEvent: () -> Unit,
    onNavIconClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colors.primarySurface)
            .padding(
                top = paddings.padding_12,
                start = paddings.padding_16,
                end = paddings.padding_16,
                bottom = paddings.padding_24,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BrateraButton(
            size = ButtonSize.Size_1,
            style = ButtonStyle.Style_4,
            state = if (isSubmitEnabled) ButtonState.Default else ButtonState.Disabled,
            onClick = onSubmitEvent,
            title = translations.submitActionTitle,
        )
    }
}

@Composable
private fun PreviewImageUrl(
  modifier: Modifier = Modifier,
  imageUrl: Uri?,
  onDismiss: () -> Unit,
) {
  Dialog(onDismissRequest = onDismiss) {
    Column(
      modifier = modifier
          .fillMaxWidth()
          .background(color = colors.primarySurface)
          .padding(paddings.padding_16),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            modifier = Modifier.weight(1f),
            text = translations.imageTitle,
            style = textStyle.subtitle_Small_Medium,
            color = colors.titleText1
          )

          BrateraIconButton(
            modifier = Modifier,
            icon = icons.closeIcon,
            onIconClick = onDismiss,
            backgroundColor = colors.grayBackground,
            iconSize = 32.dp,
          )
        }

      BrateraImage(
          modifier = Modifier
              .fillMaxWidth()
              .height(300.dp)
              .clip(shape = dimens.cornerDimens.corner3.getShape()),
          image = imageUrl,
          scaleType = ImageScaleType.CenterInside
      )
  }
  }
}

@Composable
private fun SelectImageSourceDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onSourceSelected: (ImageSources) -> Unit,
) {
  Dialog(
      onDismissRequest = onDismissRequest
  ) {
    Column(
        modifier = modifier
            .background(color = colors.primarySurface)
            .padding(paddings.padding_12),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8)
    ) {

        TextButton(
            modifier = Modifier.fillMaxWidth(),
            value = translations.openCamera,
            onClick = { onSourceSelected.invoke(ImageSources.CAMERA) },
            spanStyles = mapOf(
                translations.openCamera to Pair(
                    SpanStyle(color = colors.titleText1),
                    SpanStyle(color = colors.titleText1),
                )
            ),
            style = textStyle.subtitle_Small_Medium,
        )
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            value = translations.openGallery,
            onClick = { onSourceSelected.invoke(ImageSources.GALLERY) },
            spanStyles = mapOf(
                translations.openGallery to Pair(
                    SpanStyle(color = colors.titleText1),
                    SpanStyle(color = colors.titleText1),
                )
            ),
            style = textStyle.subtitle_Small_Medium,
        )
    }
  }
}

@Composable
private fun EmptyImageContainer(
    modifier: Modifier = Modifier,
    onIconClick: () -> Unit
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(paddings.padding_8, Alignment.CenterVertically),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    androidx.compose.material3.Icon(
        modifier = Modifier.size(64.dp),
        painter = painterResource(id = R.drawable.ic_camera_sub_title),
        tint = Color.Unspecified,
        contentDescription = ""
    )

    BrateraIconButton(
        modifier = Modifier,
        icon = icons.addImageIcon,
        onIconClick = onIconClick,
        borderStroke = BorderStroke(
            width = paddings.width_2,
            color = colors.purple500,
        ),
        iconSize = 16.dp,
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = 2.dp,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "",
            style = textStyle.overline_Medium,
            color = colors.captionText2,
        )
        Text(
            text = translations.addPhotoActionTitle,
            style = textStyle.overline_Medium,
            color = colors.captionText2,
        )
    }
  }
}

@Composable
private fun ImageList(
    modifier: Modifier = Modifier,
    images: List<ReviewImageDetails>,
    onAddItemClick: () -> Unit,
    onImageItemClicked: (ReviewImageDetails) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        // Leaves room for two 8-step gaps and divides by 3.75, so about three and three-quarter
        // tiles fit and the cut-off tile shows the row scrolls. With a 360dp width and padding_8
        // at 8dp, (360 - 16) / 3.75 ≈ 91.7dp wide.
        val itemWidth = (maxWidth - (paddings.padding_8 * (2))) / 3.75f
        // Height is 0.6 of the width, so a 91.7dp tile is about 55dp tall.
        val itemHeight = itemWidth * ProductImageRatio

        // Pairs each image with its position in the incoming list, then reverses the order, so the
        // newest entry is laid out first after the add tile. The pairs are computed again whenever
        // the incoming list changes.
        val reversedImages = remember(images) {
            val indexedValue = images.mapIndexed { index, reviewImageDetails ->
                IndexedValue(index, value = reviewImageDetails)
            }.reversed()

            indexedValue
        }

        LazyRow(
            horizontalArrangement = Arrangement.End,
        ) {
            item(key = "add_item") {
                AddItemContent(
                    modifier = Modifier
                        .padding(horizontal = paddings.padding_4)
                        .animateItem()
                        .size(
                            width = itemWidth,
                            height = itemHeight,
                        ),
                    onIconClick = onAddItemClick,
                )
            }
            items(
                items = reversedImages,
                key = { (_, image) -> image.id },
            ) { (index, image) ->
                ReviewImageItem(
                    modifier = Modifier
                        .padding(horizontal = paddings.padding_4)
                        .animateItem()
                        .size(
                            width = itemWidth,
                            height = itemHeight,
                        ),
                    image = image,
                    onItemClick = {
                        onImageItemClicked.invoke(image)
                    },
                )
            }
        }
    }
}

@Composable
private fun ReviewImageItem(
    modifier: Modifier = Modifier,
    image: ReviewImageDetails,
    onItemClick: () -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        BrateraImage(
            modifier = Modifier.clickable(
                onClick = onItemClick,
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
            ),
            image = image,
            scaleType = ImageScaleType.CenterCrop,
        )
    }
}

@Composable
private fun StarProductOption(
    modifier: Modifier = Modifier,
    details: SubmitReviewDetails,
    onDetailsChanged: (SubmitReviewDetails) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
          modifier = Modifier.weight(1f),
          text = translations.title,
          style = textStyle.subtitle_Small_Medium,
          color = colors.titleText1,
        )
        BrateraSwitch(
          checked = details.wowProduct,
          onCheckedChange = {
            onDetailsChanged.invoke(
              details.copy(wowProduct = !details.wowProduct)
            )
          },
          checkedTrackColor = colors.successColor,
        )
    }
}

@Composable
private fun AddItemContent(
    modifier: Modifier = Modifier,
    onIconClick: () -> Unit,
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(paddings.padding_8, Alignment.CenterVertically),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {

    BrateraIconButton(
        modifier = Modifier.clip(shape = RoundedCornerShape(ProductInfoCornerRadius)),
        icon = icons.addImageIcon,
        onIconClick = onIconClick,
        borderStroke = BorderStroke(
            width = paddings.width_2,
            color = colors.purple500,
        ),
        iconSize = 16.dp,
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = 2.dp,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "",
            style = textStyle.overline_Medium,
            color = colors.captionText2,
        )
        Text(
            text = translations.addMore,
            style = textStyle.overline_Medium,
            color = colors.captionText2,
        )
    }
  }
}

@PreviewFont
@Composable
private fun SubmitReviewScreenPreview(
  modifier: Modifier = Modifier,
) {
  BrateraTheme {
    SubmitReview(
        modifier = modifier.fillMaxSize(),
      state = SubmitReviewState(),
      onDetailsChanged  = {},
      onDescriptionChanged = {},
      onSubmitEvent = {},
      onNavIconClick = {},
        onEnsureCameraPermissionEvent = {},
        onEnsureGalleryPermissionEvent = {},
    )
  }
}

@Composable
private fun ProductStrip(
    modifier: Modifier = Modifier,
    products: List<SubmitReviewModel>,
    currentReview: SubmitReviewModel?,
    onProductSelected: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8, Alignment.Start)
    ) {
        // Keys must be unique, so two products sharing a productId would make LazyRow throw;
        // stable keys also let items keep their state when the list is reordered.
        itemsIndexed(products, key = { _, product -> product.productId }) { index, product ->
            val isSelected = currentReview == product
            val shape = RoundedCornerShape(dimens.cornerDimens.corner_20)
            val background = if (isSelected) colors.background else colors.lightSurface
            val textColor = if (isSelected) colors.primaryText1 else colors.paragraphText1

            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .clip(shape)
                    .background(background)
                    .clickable { onProductSelected(index) }
            ) {
                Text(
                    text = "${product.rating}/5",
                    color = textColor,
                    style = textStyle.head_Small_Medium,
                    modifier = Modifier.padding(vertical = paddings.padding_8, horizontal = paddings.padding_20)
                )
            }
        }
    }
}
