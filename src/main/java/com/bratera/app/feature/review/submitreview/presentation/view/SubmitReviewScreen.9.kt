package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

/**
 * One image, cropped square, compressed at quality 80.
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
                resolution = MediaPickerOption.ImageCompressorOption.Resolution.default,
                targetSize = 2_048f
            )
    )
}

// Joins the distinct "title: value" pairs of all variant properties, separated by Arabic commas.
private fun buildVariantText(model: SubmitReviewModel): AnnotatedString {
    return buildAnnotatedString {
        val pairs = model.allVariants
            .flatMap { variant ->
                variant.properties.orEmpty()
            }
            .mapNotNull { property ->
                val title = property.property?.title.orEmpty()
                // Uses the value's display title, falling back to its raw value when the title is
                // null or blank.
                val value = property.value?.title?.takeIf {
                    it.isNotBlank()
                } ?: property.value?.value.orEmpty()
                // Entries without a usable value are dropped; a blank title still keeps the entry.
                if (value.isBlank()) {
                    return@mapNotNull null
                }
                // distinct compares whole pairs, so one value under two titles still appears
                // twice.
                value to title
            }
            .distinct()

        pairs.forEachIndexed { index, pair ->
            val (value, title) = pair
            // The separator goes only between entries, so no pairs yields an empty string.
            if (index > 0) {
                withStyle(
                    SpanStyle(
                        color = colors.paragraphText2,
                        fontWeight = FontWeight.W400
                    )
                ) { append("\u060c ") }
            }
            // With a blank title only the value is shown, with no dangling colon.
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
            // The value stands out in titleText1 at W500.
            withStyle(
                SpanStyle(
                    color = colors.titleText1,
                    fontWeight = FontWeight.W500
                )
            ) { append(value) }
        }
    }
}
