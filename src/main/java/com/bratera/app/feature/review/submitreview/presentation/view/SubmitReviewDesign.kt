package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/*
 * The colour and type tokens, modifiers and image pieces that the submit-review sections
 * (SubmitReviewScreen.kt) name without an import, written from those callers on the app's own
 * palette (BrateraColor) and text styles (BrateraTextStyle).
 */

internal object Colors {
    val Bratera100 = BrateraColor.lightPrimary
    val Bratera200 = BrateraColor.primary
    val BrateraDefault = BrateraColor.primary
    val Gray50 = BrateraColor.graySnowWhite
    val Gray500 = BrateraColor.gray_500
    val Gray800 = BrateraColor.gray_800
    val Success400 = BrateraColor.green_500
}

internal object Typographies {
    object Body {
        object Regular { val bratera = BrateraTextStyle.body_Small_Regular }
        object Bold { val bratera = BrateraTextStyle.body_Small_Bold }
    }

    object Caption {
        object Regular { val bratera = BrateraTextStyle.caption_Small_Regular }
    }
}

/** Lays the text out from the start side of its row, which is the right in the app's RTL layout. */
internal fun Modifier.srcRtl(): Modifier = fillMaxWidth().wrapContentWidth(Alignment.Start)

/** Marks the selected product chip with the primary border, as the product strip items do. */
internal fun Modifier.study(): Modifier =
    border(paddings.width_2, colors.primaryBorder, RoundedCornerShape(50.dp))

/** A remote image with the photo placeholder while it loads and when it fails. */
@Composable
internal fun NetworkImage(model: Any?, modifier: Modifier = Modifier, contentScale: ContentScale) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model)
            .placeholder(R.drawable.placeholder_photo)
            .error(R.drawable.placeholder_photo)
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}

/**
 * One image slot of the image section: the picked image with its delete button, or the add
 * button while the slot is empty (dimmed and inactive when no more images may be added).
 */
@Composable
internal fun ImageItem(
    index: Int,
    image: SelectedReviewImage?,
    enabled: Boolean,
    onAddClicked: () -> Unit,
    onDeleteClicked: (Int) -> Unit,
) {
    if (image != null) {
        SelectedImageItem(image = image, onDelete = { onDeleteClicked(index) })
    } else {
        AddImageButton(
            modifier = if (enabled) Modifier else Modifier.alpha(0.4f),
            onClick = { if (enabled) onAddClicked() },
        )
    }
}
