package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewIntent
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewUiState
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens

/**
 * One shared dimension set is used for every spacing value in this file.
 */
private val paddings = BrateraDefaultDimens()

@Composable
private fun ReviewContent(
    modifier: Modifier = Modifier,
    state: SubmitReviewUiState,
    onIntent: (SubmitReviewIntent) -> Unit,
) {
    // Draws nothing at all until a current review exists; the later sections all read from it.
    val currentReview = state.currentReview ?: return
    // An empty product list falls back to just the current review, so `reviews` is never empty
    // here.
    val reviews = state.passedProductList.ifEmpty { listOf(currentReview) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The product strip is only useful for switching, so it appears only with two or more
        // products. Its indices therefore always refer to `passedProductList`.
        if (reviews.size > 1) {
            ProductStrip(
                reviews = reviews,
                selectedReview = currentReview,
                onProductSelected = { onIntent(SubmitReviewIntent.ProductSelected(it)) },
            )
            Spacer(modifier = Modifier.height(paddings.padding_32))
        }
        ProductCard(review = currentReview)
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

@Composable
private fun ProductCard(
    modifier: Modifier = Modifier,
    review: SubmitReviewModel,
) {
    // Modifier order matters here. The first padding acts as an outer margin, so the rounded
    // background starts 16dp in from the edges. The second padding insets the content inside that
    // background.
    Row(
        modifier = Modifier
            .padding(horizontal = paddings.padding_16)
            .clip(RoundedCornerShape(10.dp))
            .background(Colors.Bratera100)
            .padding(horizontal = paddings.padding_8, vertical = paddings.padding_16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` gives the title all the width left over after the fixed 64dp image. Up to
        // two lines are shown.
        Text(
            modifier = Modifier
                .weight(1f)
                .srcRtl()
                .padding(start = paddings.padding_8, bottom = paddings.padding_8),
            text = review.productTitle,
            style = Typographies.Body.Regular.bratera,
            color = Colors.BrateraDefault,
            maxLines = 2,
        )
        NetworkImage(
            modifier = Modifier
                .padding(start = paddings.padding_12)
                .size(64.dp),
            model = review.productImage,
        )
    }
}

@Composable
private fun RatingSection(
    modifier: Modifier = Modifier,
    rating: Int,
    onRatingChanged: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Colors.Bratera100)
            .padding(paddings.padding_24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "از این محصول چه حسی داشتید؟",
            style = Typographies.Body.Bold.bratera,
            textAlign = TextAlign.Center,
            color = Colors.Gray1000,
        )
        Spacer(modifier = Modifier.height(paddings.padding_20))
        // Ratings run from 0 to 5 stars. The bar itself holds no state; the selected value comes
        // back through `onRatingChanged` and returns as `rating`.
        RatingBar(
            rating = rating,
            maxRating = 5,
            emptyStarTintColor = Colors.Bratera200,
            fullStarTintColor = Colors.Yellow200,
            starSize = 52.dp,
            starPadding = paddings.padding_8,
            onStarSelected = onRatingChanged
        )
    }
}

@Composable
private fun DescriptionSection(
    modifier: Modifier = Modifier,
    description: String,
    onDescriptionChanged: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Colors.Bratera100)
            .padding(paddings.padding_24),
        verticalArrangement = Arrangement.spacedBy(paddings.padding_16)
    ) {
        Text(
            text = "توضیح محصول",
            style = Typographies.Body.Bold.bratera,
            color = Colors.BrateraDefault,
        )
        // The field has a fixed 92dp height, so longer text scrolls inside it rather than growing
        // the card.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(92.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Colors.White)
                .padding(horizontal = paddings.padding_16, vertical = paddings.padding_8),
            value = description,
            onValueChange = onDescriptionChanged,
            textStyle = Typographies.Body.Regular.bratera.copy(color = Colors.Gray800),
            decorationBox = { innerBox ->
                if (description.isEmpty()) {
                    // The placeholder shows only while the text is empty. It is drawn before
                    // `innerBox`, so the cursor and typed text sit on top of it.
                    Text(
                        modifier = Modifier.srcRtl(),
                        text = "به سایرین در مورد تجربه خود برای خرید این محصول بگویید.",
                        style = Typographies.Body.Regular.bratera,
                        color = Colors.Gray300,
                    )
                }
                innerBox()
            },
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "از ارسال شماره تماس یا ایمیل برای ثبت نظر اکیداً خودداری بکنید",
            style = Typographies.Caption.Regular.bratera,
            color = Colors.Gray800,
        )
    }
}

@Composable
private fun ImageSection(
    modifier: Modifier = Modifier,
    images: List<SelectedReviewImage>,
    enabled: Boolean,
    onAddClicked: () -> Unit,
    onDeleteClicked: (Int) -> Unit,
) {
    // Clipping the outer column rounds the header block and the footer caption together as one
    // card.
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
            // The extra 2dp padding is applied after the 24dp/16dp padding, so it insets the slots
            // a little further on every side.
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
                // The slot count is fixed at three, whatever `maxImageCount` is. Slot `index`
                // shows `images[index]` or an empty slot. A slot that already holds an image stays
                // enabled even at the limit, so it can still be deleted.
                repeat(3) { index ->
                    ImageItem(
                        index = index,
                        image = images.getOrNull(index),
                        enabled = enabled || images.getOrNull(index) != null,
                        onAddClicked = onAddClicked,
                        onDeleteClicked = onDeleteClicked,
                    )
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

@Composable
private fun AnonymousSection(
    modifier: Modifier = Modifier,
    hideName: Boolean,
    onHideNameChanged: (Boolean) -> Unit,
) {
    // The first positional argument is the horizontal padding, so all four sides get 16dp.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Colors.Bratera100)
            .padding(paddings.padding_16, vertical = paddings.padding_16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative; a null `contentDescription` keeps accessibility services from
        // announcing it.
        Icon(
            imageVector = Icons.Outlined.Checkroom,
            contentDescription = null,
            tint = Colors.Bratera200,
            modifier = Modifier.padding(start = paddings.padding_16)
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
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
        // The checked state is not held here. Each toggle is sent out through `onHideNameChanged`,
        // and the box reflects `hideName` on the next recomposition.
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
        // Keying by `rowId` keeps each chip's composition state, including its animation, tied to
        // its product when the list changes. Selection is also matched by `rowId` rather than by
        // object equality.
        itemsIndexed(
            items = reviews,
            key = { _, review -> review.rowId }
        ) { index, review ->
            val selected = review.rowId == selectedReview.rowId
            val productTitle = review.productTitle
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
                NetworkImage(
                    model = review.productImage,
                    modifier = Modifier
                        .padding(if (selected) paddings.padding_8 else paddings.padding_0)
                        .size(if (selected) 48.dp else 36.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // Only the selected chip shows its title. It slides in when the chip becomes
                // selected.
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
 * Supplies both `true` and `false`, so a preview using this provider renders once for each value.
 */
class SubmitReviewRenderPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
