package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewIntent
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewUiState
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.loading.BSCircleProgressBar
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

private val dimens: BrateraDimens = BrateraTheme.dimens
private val paddings: BrateraDefaultDimens = BrateraTheme.dimens.paddings
private val colors: BrateraColorSchema = BrateraTheme.colors

@Composable
private fun SelectedImageItem(
    modifier: Modifier = Modifier,
    image: SelectedReviewImage,
    onDelete: () -> Unit,
) {
    // The dim overlay and spinner show only while the upload is pending or in progress. Any other
    // state shows the bare image.
    val isProgressVisible = image.uploadState == UploadState.PENDING ||
        image.uploadState == UploadState.UPLOADING
    // Progress is clamped to 0..100 and then scaled to 0..1. For example, 45 becomes 0.45, 150
    // becomes 1.0 and -5 becomes 0.
    val progressValue = image.progress.coerceIn(0, 100) / 100f
    val context = LocalContext.current
    // The request is keyed on the uri only, so progress updates recompose without rebuilding the
    // request.
    val model = remember(image.uri) {
        ImageRequest.Builder(context)
            .data(image.uri)
            .crossfade(true)
            .build()
    }
    // The clip and the border share one shape, so the cropped image corners line up with the
    // outline.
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
            // matchParentSize lets the dim layer cover the image without changing the 80dp box
            // size.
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
        // This is declared last so it draws above the overlay and stays tappable during an upload.
        ImageActionButton(
            Modifier
                .align(Alignment.BottomStart)
                .padding(paddings.padding_6),
            com.bratera.app.uikit.R.drawable.icon_delete_line_16dp,
            onDelete,
        )
    }
}

@Composable
fun SubmitReviewScreen(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    uiState: SubmitReviewUiState,
    onIntent: (SubmitReviewIntent) -> Unit,
) {
    // Visibility is local and starts shown. Closing the sheet is reported to the caller as
    // BackClicked.
    val showSheet = remember { mutableStateOf(true) }
    val screenTitle = stringResource(R.string.submit_review_title_new)
    BSModalBottomSheet(
        showBS = showSheet,
        onDismissRequest = remember(onIntent) {
            { onIntent(SubmitReviewIntent.BackClicked) }
        },
        sheetState = sheetState,
        title = screenTitle,
        modifier = modifier,
        primaryButton = BottomSheetButton(
            text = stringResource(R.string.submit_review_title_new),
            isLoading = uiState.isSubmitLoading,
        ),
        onPrimaryActionClicked = remember(onIntent) {
            { onIntent(SubmitReviewIntent.PrimaryActionClicked) }
        },
    ) {
        ReviewContent(
            state = uiState,
            onIntent = onIntent,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SubmitReviewScreenPreview() {
    BrateraTheme {
        // The preview renders only the content with a default state, without the bottom sheet.
        ReviewContent(
            state = SubmitReviewUiState(),
            onIntent = {},
        )
    }
}
