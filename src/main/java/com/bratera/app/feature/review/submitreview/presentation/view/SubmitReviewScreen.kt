/*
 * Builds the submit-review bottom sheet in Jetpack Compose and connects it to
 * SubmitReviewViewModel. SubmitReviewScreenRoute collects the view model's uiState and effects and
 * turns every user action into a SubmitReviewIntent. It passes the state down through
 * SubmitReviewScreen to ReviewContent, which lays out an optional product strip, the product card,
 * the rating, the description, the image slots and the anonymity toggle. The section composables
 * render only what they receive and report changes upward through callbacks. Adding an image is
 * the one intent the route handles itself: it requests the image permissions, then launches the
 * media picker, and only the picked URI reaches the view model, as ImageCropped.
 */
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

/**
 * Theme values are read once, when this file's top-level properties are initialized, not during
 * composition, so they keep whatever BrateraTheme returned at that moment. dimens, paddings and
 * colors are internal, so the rest of the module can also use them.
 */
internal val dimens: BrateraDimens = BrateraTheme.dimens
internal val paddings: BrateraDefaultDimens = dimens.defaultDimens
internal val colors: BrateraColorSchema = BrateraTheme.colorScheme
private val textStyle: BrateraTextStyle = BrateraTextStyle

/**
 * One tappable star cell: a bordered 32dp box holding a 24dp star image, tinted yellowIcon when
 * selected and disable2 otherwise, with the star's number printed under it. The whole column,
 * number included, is the click target.
 */
@Composable
private fun RatingStar(
    modifier: Modifier = Modifier,
    index: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val starColor = if (isSelected) colors.yellowIcon else colors.disable2

    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val shape = RoundedCornerShape(dimens.cornerDimens.corner_8)
        Box(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_32)
                .clip(shape)
                .border(1.dp, colors.lightBorder, shape)
                .background(colors.lightSurface),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        R.drawable.ic_star_empty
                    } else {
                        R.drawable.ic_star_outline
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(dimens.iconDimens.iconSize_24),
                colorFilter = ColorFilter.tint(starColor)
            )
        }

        // Shows this star's own value from RatingSection (1 to 5), not the current rating.
        Text(
            text = index.toString(),
            color = colors.paragraphText1,
            style = textStyle.body_Small_Bold
        )
    }
}

/**
 * Fixed 80dp tile with an add-photo icon over a caption, the same size as SelectedImageItem. clip
 * comes before clickable so the ripple stays inside the rounded corners, and the vertical padding
 * sits inside the click area.
 */
@Composable
fun AddImageButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .size(80.dp)
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            .border(
                width = paddings.width_1,
                color = colors.lightBorder,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_8)
            )
            .clickable(onClick = onClick)
            .padding(vertical = paddings.padding_12),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        BrateraIcon(
            modifier = Modifier.size(dimens.iconDimens.iconSize_24),
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_add_photo_line_24),
            contentDescription = null,
            tint = colors.defaultIcon
        )
        Spacer(modifier = Modifier.height(paddings.padding_4))
        Text(
            text = stringResource(com.bratera.app.feature.review.R.string.submit_review_design_add_image),
            color = colors.captionText1,
            textAlign = TextAlign.Center,
            style = textStyle.caption_Small_Medium
        )
    }

}

/**
 * Row with a label, a hint and a checkbox for hiding the reviewer's name. It keeps no state of its
 * own: the checkbox reflects hideName, and each toggle goes straight to onHideNameChanged.
 */
@Composable
private fun AnonymousSection(
    modifier: Modifier = Modifier,
    hideName: Boolean,
    onHideNameChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Colors.Bratera100)
            .padding(paddings.padding_16, vertical = paddings.padding_16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Checkroom,
            contentDescription = null,
            tint = Colors.Bratera200,
            modifier = Modifier.padding(start = paddings.padding_16)
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The label and hint are inline literals, not string resources like the other sections
            // use, so changes to this wording have to be made here.
            Text(
                text = "مخفی کردن نام",
                style = Typographies.Body.Regular.bratera,
                color = Color.Black.copy(alpha = 0.87f),
                modifier = Modifier.srcRtl()
            )
            Spacer(modifier = Modifier.height(paddings.padding_4))
            Text(
                text = "اگر می‌خواهید نظرتان بدون نمایش مشخصات شما ثبت شود",
                style = Typographies.Caption.Regular.bratera,
                color = Color.Black.copy(alpha = 0.60f),
                modifier = Modifier.srcRtl()
            )
        }
        // Only the checkbox changes the value; tapping elsewhere in the row does nothing.
        Checkbox(
            checked = hideName,
            onCheckedChange = onHideNameChanged,
            colors = CheckboxDefaults.colors(
                checkedColor = Colors.Success400,
                uncheckedColor = Colors.Gray500
            )
        )
    }
}

/**
 * Upper bound on the description length, counted as String.length (UTF-16 code units).
 * DescriptionSection's onValueChange enforces it.
 */
private const val MaxReviewLength = 560


/**
 * Titled field for the review text with a live character counter. The text lives in the caller's
 * state and comes back through description, so the field shows only what onDescriptionChanged
 * accepted.
 */
@Composable
private fun DescriptionSection(
    modifier: Modifier = Modifier,
    description: String,
    onDescriptionChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = stringResource(R.string.submit_review_design_description_title),
                style = textStyle.subtitle_Small_Medium,
                color = colors.titleText1,
            )
            // The counter is formatted from description.length alone, so a 42-character review
            // passes 42. The limit is not passed to the format.
            Text(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = stringResource(R.string.submit_review_design_character_count, description.length),
                style = textStyle.body_Small_Regular,
                color = colors.captionText2,
            )
        }
        // Fixed 78dp height. Longer text scrolls inside the BasicTextField instead of growing the
        // box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(78.dp)
                .border(
                    width = paddings.width_2,
                    color = colors.lightBorder,
                    shape = RoundedCornerShape(dimens.cornerDimens.corner_3),
                )
                .padding(paddings.padding_12)
        ) {
            BasicTextField(
                value = description,
                // Input longer than the limit is ignored
                onValueChange = {
                    if (it.length <= MaxReviewLength) {
                        // An edit that would pass the limit is dropped whole, not trimmed. Pasting
                        // 100 characters into a 500-character review would give 600, so the field
                        // keeps the old 500.
                        onDescriptionChanged(it)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                textStyle = textStyle.body_Large_Regular.copy(
                    color = colors.titleText1,
                    textAlign = TextAlign.Start,
                    textDirection = TextDirection.Rtl,
                ),
                cursorBrush = SolidColor(colors.primarySurface),
                decorationBox = { innerTextField ->
                    if (description.isEmpty()) {
                        // The placeholder is drawn only while the text is empty. innerTextField is
                        // still called after it, so the cursor and typing keep working over the
                        // placeholder.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.submit_review_design_description_placeholder),
                            style = textStyle.subtitle_Small_Regular,
                            color = colors.textFieldPlaceHolder,
                            textAlign = TextAlign.Start,
                        )
                    }
                    innerTextField()
                },
            )
        }
    }
}

/**
 * Small 32dp white tile holding a 24dp icon, taken from a drawable resource id. SelectedImageItem
 * uses it for the delete action.
 */
@Composable
private fun ImageActionButton(
    modifier: Modifier = Modifier,
    icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            .background(colors.whiteSurface)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        BrateraIcon(
            modifier = Modifier.size(dimens.iconDimens.iconSize_24),
            painter = painterResource(icon),
            contentDescription = null,
            tint = colors.defaultIcon
        )
    }
}

/**
 * Image area with a title, a horizontally scrolling row of slots and a caption. Slot i gets
 * images[i], or null when fewer images exist, and each slot receives both the add and the delete
 * callbacks.
 */
@Composable
private fun ImageSection(
    modifier: Modifier = Modifier,
    images: List<SelectedReviewImage>,
    enabled: Boolean,
    onAddClicked: () -> Unit,
    onDeleteClicked: (Int) -> Unit,
) {
    Column(
        modifier = modifier.clip(RoundedCornerShape(10.dp)),
    ) {
        Column(
            modifier = Modifier.background(Colors.Bratera100),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_16)
        ) {
            Text(
                modifier = Modifier.padding(start = paddings.padding_24, top = paddings.padding_24),
                text = "عکس محصول",
                style = Typographies.Body.Bold.bratera,
                color = Colors.BrateraDefault,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(
                        start = paddings.padding_24,
                        end = paddings.padding_24,
                        bottom = paddings.padding_16
                    )
                    .padding(paddings.padding_2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Always three slots, whatever maxImageCount is. A slot holding an image stays
                // enabled even when enabled is false. With a maximum of 2 and two images, slots 0
                // and 1 are enabled and slot 2 is not.
                repeat(3) { index ->
                    ImageItem(
                        index = index,
                        image = images.getOrNull(index),
                        enabled = enabled || images.getOrNull(index) != null,
                        onAddClicked = onAddClicked,
                        onDeleteClicked = onDeleteClicked,
                    )
                    // A spacer follows every slot, the last one included, so the row ends with an
                    // extra 8dp before its end padding.
                    Spacer(modifier = Modifier.padding(end = paddings.padding_8))
                }
            }
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.Bratera100)
                .padding(horizontal = paddings.padding_24, vertical = paddings.padding_12),
            text = "می‌توانید ۳ عکس از محصول بگذارید",
            style = Typographies.Caption.Regular.bratera.copy(fontWeight = FontWeight.Medium),
            color = Colors.Gray800,
        )
    }
}

/*
 * Product card of the submit-review screen: an image, the product name, the vendor line,
 * the selected variants and the price.
 */
@Composable
private fun ProductCard(
    modifier: Modifier = Modifier,
    model: SubmitReviewModel
) {

    // Cached per invoiceItemId and allVariants, so the annotated string is rebuilt only when the
    // product or its variant list changes.
    val variantText = remember(model.invoiceItemId, model.allVariants) {
        buildVariantText(model)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cornerDimens.corner_11))
            .border(
                width = paddings.width_1,
                color = colors.lightBorder,
                shape = RoundedCornerShape(dimens.cornerDimens.corner_11)
            )
            .padding(paddings.padding_12),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
        horizontalAlignment = Alignment.Start
    ) {

        // --- Row 1: image + name + vendor
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8)
        ) {
            // The same placeholder drawable is used while loading and on error, so a missing or
            // failed photo looks the same as one still loading.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.productPhoto)
                    .placeholder(R.drawable.placeholder_photo)
                    .error(R.drawable.placeholder_photo)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.Companion
                    .size(dimens.avatarDimens.avatarSize_56.size)
                    .clip(RoundedCornerShape(dimens.cornerDimens.corner_8))
            )

            Column(
                modifier = Modifier.Companion.weight(1f),
                verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
                horizontalAlignment = Alignment.Start,
            ) {
                // Product name
                Text(
                    text = model.productName,
                    style = textStyle.subtitle_Small_Medium,
                    color = colors.titleText2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // Vendor (optional)
                model.vendorName?.takeIf { it.isNotBlank() }?.let { vendor ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BrateraIcon(
                            painter = painterResource(R.drawable.icon_vendor_line_16dp),
                            contentDescription = null,
                            modifier = Modifier.size(dimens.iconDimens.iconSize_16),
                            tint = colors.defaultIcon
                        )

                        Text(
                            text = vendor,
                            style = textStyle.body_Small_Regular,
                            color = colors.paragraphText2,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }

        // --- Row 2: variants  + price
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            // When there is no variant text, a weighted Spacer takes its place so the price is
            // still pushed to the end of the row.
            if (variantText.text.isNotBlank()) {
                Text(
                    text = variantText,
                    style = textStyle.caption_Small_Regular,
                    modifier = Modifier.Companion.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            } else {
                Spacer(modifier = Modifier.Companion.weight(1f))
            }

            Spacer(modifier = Modifier.width(paddings.padding_8))

            // The price is passed as productPrice.toString(); no grouping or currency formatting
            // is added here.
            ProductPrice(
                mainPrice = model.productPrice.toString()
            )
        }
    }
}

/**
 * Shows the question, a label for the current rating and five stars. rating comes from the caller,
 * and each star tap reports that star's number through onRatingChanged.
 */
@Composable
private fun RatingSection(
    modifier: Modifier = Modifier,
    rating: Int,
    onRatingChanged: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(paddings.padding_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.submit_review_design_rating_question),
                style = textStyle.subtitle_Small_Medium,
                color = colors.titleText1,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(
                    id = when (rating) {
                        // Ratings 5 down to 2 map to their own labels. The else branch covers 1,
                        // and also 0 or any value outside 1..5, so an unrated state still shows
                        // the lowest label.
                        5 -> R.string.submit_review_design_excellent_label
                        4 -> R.string.submit_review_design_good_label
                        3 -> R.string.submit_review_design_normal_label
                        2 -> R.string.submit_review_design_bad_label
                        else -> R.string.submit_review_design_too_bad_label
                    }
                ),
                modifier = Modifier
                    .clip(RoundedCornerShape(dimens.cornerDimens.corner_4))
                    .background(colors.lightSurface)
                    .padding(vertical = paddings.padding_4, horizontal = paddings.padding_8),
                style = textStyle.caption_Small_Medium,
                color = colors.paragraphText1,
            )
        }

        // Star i is selected when i <= rating, so rating 3 lights stars 3, 2 and 1 and leaves 5
        // and 4 grey, while rating 0 lights none. Tapping a star sets the rating to that star; it
        // never toggles.
        Row(
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Stars are laid out from 5 down to 1
            (5 downTo 1).forEach { index ->
                RatingStar(
                    index = index,
                    isSelected = index <= rating,
                    onClick = { onRatingChanged(index) }
                )
            }
        }
    }
}

/**
 * Scrollable column holding every review section for state.currentReview. It returns early and
 * draws nothing when currentReview is null.
 */
@Composable
private fun ReviewContent(
    modifier: Modifier = Modifier,
    state: SubmitReviewUiState,
    onIntent: (SubmitReviewIntent) -> Unit,
) {
    val currentReview = state.currentReview ?: return
    // With an empty passed list, the current review is used as a one-item list. The strip below
    // therefore appears only when two or more products are passed.
    val reviews = state.passedProductList.ifEmpty { listOf(currentReview) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (reviews.size > 1) {
            ProductStrip(
                reviews = reviews,
                selectedReview = currentReview,
                onProductSelected = { onIntent(SubmitReviewIntent.ProductSelected(it)) },
            )
            Spacer(modifier = Modifier.height(paddings.padding_32))
        }
        ProductCard(model = currentReview)
        Spacer(modifier = Modifier.height(paddings.padding_32))
        RatingSection(
            rating = state.ratingState,
            onRatingChanged = { onIntent(SubmitReviewIntent.RatingChanged(it)) },
        )
        Spacer(modifier = Modifier.height(paddings.padding_32))
        DescriptionSection(
            description = state.descriptionText,
            onDescriptionChanged = { onIntent(SubmitReviewIntent.DescriptionChanged(it)) },
        )
        Spacer(modifier = Modifier.height(paddings.padding_32))
        // enabled compares selectedImages.size with maxImageCount. With a maximum of 3, two images
        // give true and three give false.
        ImageSection(
            images = state.selectedImages,
            enabled = state.selectedImages.size < state.maxImageCount,
            onAddClicked = { onIntent(SubmitReviewIntent.AddImageRequested) },
            onDeleteClicked = { onIntent(SubmitReviewIntent.DeleteImageClicked(it)) },
        )
        Spacer(modifier = Modifier.height(paddings.padding_20))
        AnonymousSection(
            hideName = state.hideName,
            onHideNameChanged = { onIntent(SubmitReviewIntent.HideNameChanged(it)) },
        )
        Spacer(modifier = Modifier.height(paddings.padding_24))
    }
}

/**
 * Horizontal list of the products under review. The selected item gets a larger photo and its
 * animated name, and the others show only a small round photo.
 */
@Composable
private fun ProductStrip(
    modifier: Modifier = Modifier,
    reviews: List<SubmitReviewModel>,
    selectedReview: SubmitReviewModel,
    onProductSelected: (Int) -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = paddings.padding_16,
            vertical = paddings.padding_12
        ),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8)
    ) {
        // Items are keyed by invoiceItemId, so each review in the list needs a distinct id,
        // because LazyRow rejects duplicate keys. A tap reports the item's index, not its id.
        itemsIndexed(
            items = reviews,
            key = { _, review -> review.invoiceItemId }
        ) { index, review ->
            val selected = review.invoiceItemId == selectedReview.invoiceItemId
            val productTitle = review.productName
            // Selection is decided by invoiceItemId equality, not object identity, so a copied
            // model with the same id still shows as selected.
            Row(
                modifier = Modifier
                    .clickable { onProductSelected(index) }
                    .background(
                        if (selected) Colors.Bratera100 else Colors.Gray50,
                        RoundedCornerShape(50.dp)
                    )
                    .then(
                        if (selected) {
                            Modifier
                                .study()
                                .background(Colors.Bratera100, RoundedCornerShape(50.dp))
                        } else {
                            Modifier
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
            ) {
                // The photo grows from 36dp to 48dp and gains 8dp of padding when selected.
                NetworkImage(
                    model = review.productPhoto,
                    modifier = Modifier
                        .padding(if (selected) paddings.padding_8 else paddings.padding_0)
                        .size(if (selected) 48.dp else 36.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // The name slides in horizontally when the item becomes selected.
                // AnimatedVisibility's default exit hides it when the item is deselected.
                AnimatedVisibility(visible = selected, enter = slideInHorizontally()) {
                    Text(
                        text = productTitle,
                        style = Typographies.Body.Regular.bratera,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Supplies the two Boolean values true and false to any preview that takes this provider as a
 * parameter.
 */
class SubmitReviewRenderPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}

/**
 * 80dp tile for one picked image, with an upload overlay and a delete button.
 */
@Composable
internal fun SelectedImageItem(
    modifier: Modifier = Modifier,
    image: SelectedReviewImage,
    onDelete: () -> Unit,
) {
    // The overlay and the progress ring show only while the upload is PENDING or UPLOADING; any
    // other state shows the bare image.
    val isProgressVisible = image.uploadState == UploadState.PENDING ||
        image.uploadState == UploadState.UPLOADING
    // Progress is clamped to 0..100 and then scaled to a fraction: 45 gives 0.45, 150 gives 1.0
    // and -5 gives 0.0.
    val progressValue = image.progress.coerceIn(0, 100) / 100f
    val context = LocalContext.current
    // The request object is rebuilt only when the uri changes, so recompositions caused by
    // progress updates reuse the same request.
    val model = remember(image.uri) {
        ImageRequest.Builder(context)
            .data(image.uri)
            .crossfade(true)
            .build()
    }
    val itemShape = RoundedCornerShape(dimens.cornerDimens.corner_8)

    Box(
        modifier = modifier
            .size(80.dp)
            .clip(itemShape)
            .border(
                width = paddings.width_1,
                color = colors.lightBorder,
                shape = itemShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        if (isProgressVisible) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Black.copy(alpha = 0.16f)),
            )
            BSCircleProgressBar(
                modifier = Modifier.align(Alignment.Center),
                size = 36.dp,
                progress = progressValue,
            )
        }
        // The delete button is drawn last, so it sits above both the image and the progress
        // overlay.
        ImageActionButton(
            Modifier
                .align(Alignment.BottomStart)
                .padding(paddings.padding_6),
            com.bratera.app.uikit.R.drawable.icon_delete_line_16dp,
            onDelete,
        )
    }
}

/**
 * Draws the review content inside a modal bottom sheet with a submit button and a later button,
 * and turns sheet events into intents. Its only own state is the sheet's visibility flag.
 */
@Composable
fun SubmitReviewScreen(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    uiState: SubmitReviewUiState,
    onIntent: (SubmitReviewIntent) -> Unit,
) {
    // The visibility flag starts true and survives recomposition. BSModalBottomSheet receives the
    // MutableState itself, not its value.
    val showSheet = remember { mutableStateOf(true) }
    val screenTitle = stringResource(R.string.submit_review_title_new)
    // Each callback is remembered per onIntent, so the sheet keeps the same lambda instances until
    // the handler changes. Dismissing sends BackClicked and the confirm button sends
    // PrimaryActionClicked. The sheet title and the confirm label use the same string resource.
    BSModalBottomSheet(
        showBottomSheet = showSheet,
        onDismiss = remember(onIntent) {
            { onIntent(SubmitReviewIntent.BackClicked) }
        },
        sheetState = sheetState,
        title = screenTitle,
        modifier = modifier,
        confirmButton = BottomSheetButton(
            title = stringResource(R.string.submit_review_title_new),
            isLoading = uiState.isSubmitLoading,
        ),
        onConfirmClick = remember(onIntent) {
            { onIntent(SubmitReviewIntent.PrimaryActionClicked) }
        },
        // The second button of the first commit's sheet: "later" sends the view model's secondary action.
        rejectButton = BottomSheetButton(
            title = stringResource(R.string.submit_later),
            isLoading = uiState.isSecondaryActionLoading,
        ),
        onRejectClick = remember(onIntent) {
            { onIntent(SubmitReviewIntent.SecondaryActionClicked) }
        },
    ) {
        // The sheet body is the whole review form; the sheet itself adds only the title and the
        // two buttons.
        ReviewContent(
            state = uiState,
            onIntent = onIntent,
        )
    }
}

/**
 * The preview renders only ReviewContent with a default SubmitReviewUiState, without the bottom
 * sheet around it.
 */
@Preview(showBackground = true)
@Composable
private fun SubmitReviewScreenPreview() {
    BrateraTheme {
        ReviewContent(
            state = SubmitReviewUiState(),
            onIntent = {},
        )
    }
}

/**
 * Route composable that connects the submit review screen to its view model, media picker,
 * image permission launcher and one-off effects.
 */
@Composable
fun SubmitReviewScreenRoute(
    params: SubmitReviewRoute.Params?,
    onNavigateBack: () -> Unit,
    onShowPermissionBottomSheet: () -> Unit,
    onShowRateDialog: () -> Unit,
    onShowThanksAndFinish: (Int, List<SubmitReviewModel>, Boolean) -> Unit,
    onPopBackWithSubmittedReviews: (List<SubmitReviewModel>) -> Unit,
    model: SubmitReviewViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Holds the latest confirmation request from the effect collector. A non-null value shows the
    // confirmation sheet at the end of this function, and closing that sheet resets the value to
    // null.
    var confirmationEffect by remember { mutableStateOf<SubmitReviewEffect.ShowThanksAndFinish?>(null) }
    // Hides the sheet, then calls onDone. invokeOnCompletion fires however the hide job ends,
    // cancellation included, so onDone still runs if the animation is interrupted. The trailing
    // Unit keeps the Job handle from becoming the lambda's result.
    val closeBottomSheetAction = remember(coroutineScope, sheetState) {
        { onDone: () -> Unit ->
            coroutineScope.launch { sheetState.hide() }
                .invokeOnCompletion { onDone() }
            Unit
        }
    }
    // The picker result is ignored unless it succeeded and holds at least one file. Only the first
    // URI is sent, as ImageCropped, which matches the picker being limited to one image.
    val mediaPickerLauncher = rememberLauncherForActivityResult(
        MediaPickerContract(),
        remember(model) {
            { result: MediaPickerResult ->
                if (result.isSuccessful && result.finalFileUris.isNotEmpty()) {
                    model.handleIntent(SubmitReviewIntent.ImageCropped(result.finalFileUris.first().uri))
                }
                Unit
            }
        },
    )
    // isEmpty is checked first because all() on an empty map is true, so an empty result would
    // otherwise launch the picker. The picker opens only when every requested permission was
    // granted; any denial shows the permission sheet.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        remember(mediaPickerLauncher, onShowPermissionBottomSheet) {
            { result: Map<String, Boolean> ->
                when {
                    result.isEmpty() -> onShowPermissionBottomSheet()
                    result.values.all { granted -> granted } -> mediaPickerLauncher.launch(buildSingleImagePickerOption())
                    else -> onShowPermissionBottomSheet()
                }
            }
        },
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Runs once per entry into composition. flowWithLifecycle suspends collection while the
    // lifecycle is below STARTED and resumes it afterwards. The collector gets every navigation
    // callback plus a setter for confirmationEffect.
    LaunchedEffect(Unit) {
        model.uiEffect.flowWithLifecycle(lifecycle).collect(
            SubmitReviewEffectCollector(
                onShowRateDialog = onShowRateDialog,
                context = context,
                closeBottomSheetAction = closeBottomSheetAction,
                onNavigateBack = onNavigateBack,
                onPopBackWithSubmittedReviews = onPopBackWithSubmittedReviews,
                onShowThanksAndFinish = onShowThanksAndFinish,
                onConfirmationRequested = { effect -> confirmationEffect = effect },
            )
        )
    }

    // Runs on first composition and again whenever params changes, sending Initialize with the
    // current params, even when they are null.
    LaunchedEffect(params) {
        model.handleIntent(SubmitReviewIntent.Initialize(params))
    }

    // AddImageRequested is handled here and never reaches the view model: the permission request
    // goes first, and its result decides whether the picker opens. Every other intent goes
    // straight to handleIntent.
    SubmitReviewScreen(
        onIntent = remember(permissionLauncher, model) {
            { intent: SubmitReviewIntent ->
                when (intent) {
                    SubmitReviewIntent.AddImageRequested -> {
                        // The permission collection becomes a list and then a typed array, because
                        // RequestMultiplePermissions takes an Array<String> as input.
                        permissionLauncher.launch(Permission.ImagePermission.permissions.toList().toTypedArray())
                    }
                    else -> model.handleIntent(intent)
                }
                Unit
            }
        },
        sheetState = sheetState,
        uiState = uiState,
    )

    val currentConfirmationEffect = confirmationEffect
    if (currentConfirmationEffect != null) {
        // Clears confirmationEffect first. It then hides the main sheet when another review
        // follows, or navigates back when none does. The remember keys make the lambda track the
        // current effect.
        val closeConfirmation = remember(currentConfirmationEffect, coroutineScope, sheetState, onNavigateBack) {
            {
                confirmationEffect = null
                if (currentConfirmationEffect.hasNextReview) {
                    coroutineScope.launch { sheetState.hide() }
                } else {
                    onNavigateBack()
                }
                Unit
            }
        }
        // The button label depends on hasNextReview. The same close action is passed to both
        // callback slots, so each way out of the confirmation ends the same way.
        ConfirmSubmitReviewBottomSheetContent(
            stringResource(
                if (currentConfirmationEffect.hasNextReview) {
                    R.string.confirm_submit_review_primary_action
                } else {
                    R.string.confirm_submit_review_done_action
                },
            ),
            closeConfirmation,
            closeConfirmation,
        )
    }
}

/**
 * Picker options for a single image: a square crop with a minimum crop size of 250 by 500, then
 * compression at quality 80 with the default resolution cap and a 2048-kilobyte limit.
 */
private fun buildSingleImagePickerOption(): MediaPickerOption {
    return MediaPickerOption(
        maxSelectableType = MediaPickerOption.MaxSelectableType.Image(max = 1),
        imageCropperOption =
            MediaPickerOption.ImageCropperOption(
                imageCropperAspectRatio =
                    MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Square,
                minCropSize = MediaPickerOption.ImageCropperOption.MinCropSize(width = 250, height = 500)
            ),
        imageCompressorOption =
            MediaPickerOption.ImageCompressorOption(
                quality = 80,
                maxResolutionSize = MediaPickerOption.ImageCompressorOption.Resolution.default,
                maxSizeInKilobytes = 2_048f
            )
    )
}

// Joins the distinct "title: value" pairs of all variant properties, separated by Arabic commas.
private fun buildVariantText(model: SubmitReviewModel): AnnotatedString {
    return buildAnnotatedString {
        // Properties of every variant are flattened into (value, title) pairs, and null property
        // lists count as empty. distinct() drops repeated pairs and keeps first-seen order, so
        // Color/Red, Size/M, Color/Red yields two pairs.
        val pairs = model.allVariants
            .flatMap { variant ->
                variant.properties.orEmpty()
            }
            .mapNotNull { property ->
                val title = property.property?.title.orEmpty()
                // The value's title is used when it is not blank. Otherwise the raw value is used,
                // and a null value becomes an empty string.
                val value = property.value?.title?.takeIf {
                    it.isNotBlank()
                } ?: property.value?.value.orEmpty()
                // Properties without a usable value are dropped even if they have a title, so they
                // add no separator either.
                if (value.isBlank()) {
                    return@mapNotNull null
                }
                // The pair holds the value first and the title second, and the destructuring below
                // follows that order.
                value to title
            }
            .distinct()

        pairs.forEachIndexed { index, pair ->
            val (value, title) = pair
            // A separator goes before every pair except the first, so the text never ends with a
            // trailing comma.
            if (index > 0) {
                withStyle(
                    SpanStyle(
                        color = colors.paragraphText2,
                        fontWeight = FontWeight.W400
                    )
                ) { append("\u060c ") }
            }
            // A blank title prints the value alone, with no colon: a property with value M and no
            // title renders as just M.
            if (title.isNotBlank()) {
                withStyle(
                    SpanStyle(
                        color = colors.paragraphText2,
                        fontWeight = FontWeight.W400
                    )
                ) { append(title) }
                withStyle(
                    SpanStyle(
                        color = colors.paragraphText2,
                        fontWeight = FontWeight.W400
                    )
                ) { append(": ") }
            }
            // Only the value uses titleText1 at weight W500; titles and separators share the
            // lighter paragraphText2 style. Color/Red and Size/M render as Color: Red، Size: M,
            // with Red and M emphasized.
            withStyle(
                SpanStyle(
                    color = colors.titleText1,
                    fontWeight = FontWeight.W500
                )
            ) { append(value) }
        }
    }
}
