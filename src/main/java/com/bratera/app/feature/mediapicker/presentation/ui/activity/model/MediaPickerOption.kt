/*
 * Holds an immutable, parcelable set of settings for a media picker. It covers the selection
 * limit, whether image and video capture and album selection are offered, and the grid column
 * count, plus nested groups for cropping, trimming and compression. @Parcelize makes the whole
 * tree Parcelable, so each nested class also implements Parcelable. Each group has a companion
 * default, and the top-level default is built from those defaults.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import android.os.Parcelable
import androidx.annotation.IntRange
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPickerOption(
    val maxSelectableType: MaxSelectableType = MaxSelectableType.Total(1),
    val enableImageCapture: Boolean = true,
    val enableVideoCapture: Boolean = true,
    val showSelectAlbum: Boolean = true,
    val mediaGridCellCount: Int = 4,
    val imageCropperOption: ImageCropperOption = ImageCropperOption.default,
    val videoTrimDuration: VideoTrimDuration = VideoTrimDuration.default,
    val imageCompressorOption: ImageCompressorOption = ImageCompressorOption.default,
    val videoCompressorOption: VideoCompressorOption = VideoCompressorOption.default,

    ) : Parcelable {
    @Parcelize
    sealed class MaxSelectableType : Parcelable {
        data class Mixed(val maxImageSelectable: Int, val maxVideoSelectable: Int) :
            MaxSelectableType()

        data class Image(val max: Int) : MaxSelectableType()
        data class Video(val max: Int) : MaxSelectableType()
        data class Total(val max: Int) : MaxSelectableType()
    }

    @Parcelize
    data class VideoCompressorOption(
        val quality: Quality,
        val maxSizeInKilobytes: Float?,
        val minDurationMillis: Long?,
        val maxDurationMillis: Long?
    ) : Parcelable {

        enum class Quality {
            VeryHigh,
            High,
            Medium,
            Low,
            VeryLow
        }

        companion object {
            /**
             * The size cap is 50f * 1024f = 51200 KB, and the durations are 3 * 1000L = 3000 and
             * 60 * 1000L = 60000 milliseconds.
             */
            val default = VideoCompressorOption(
                quality = Quality.High,
                maxSizeInKilobytes = 50f * 1024f,
                minDurationMillis = 3 * 1000L,
                maxDurationMillis = 60 * 1000L
            )
        }
    }

    @Parcelize
    data class ImageCompressorOption(
        @param:IntRange(from = 25, to = 100) val quality: Int,
        val maxResolutionSize: Resolution,
        val maxSizeInKilobytes: Float?,
        val isSquare:Boolean=false,
        val backgroundColor: Int?=null
    ) : Parcelable {
        @Parcelize
        data class Resolution(val width: Int, val height: Int) : Parcelable {
            companion object {
                /**
                 * Matches the resolution that ImageCompressorOption.default builds inline, but
                 * that default does not reference this value.
                 */
                val default = Resolution(1080, 1920)
            }
        }

        companion object {
            /**
             * The size cap is 5f * 1024f = 5120 KB, while isSquare and backgroundColor keep their
             * constructor defaults of false and null.
             */
            val default = ImageCompressorOption(
                quality = 75,
                maxResolutionSize = Resolution(1080, 1920),
                maxSizeInKilobytes = 5f * 1024f
            )
        }
    }

    @Parcelize
    data class VideoTrimDuration(
        val min: Long? = null,
        val max: Long? = null
    ) : Parcelable {
        companion object {
            /**
             * The constructor leaves both bounds null, but this default sets 3000 and 60000, the
             * same numbers as VideoCompressorOption.default's duration limits.
             */
            val default = VideoTrimDuration(
                min = 3000L,
                max = 60000L,
            )
        }
    }

    @Parcelize
    data class ImageCropperOption(
        val imageCropperAspectRatio: ImageCropperAspectRatio,
        val minCropSize: MinCropSize? = null,
        val cropWithinImageBounds: Boolean = true,
        val backgroundColor: Int = Color.Black.toArgb()
    ) : Parcelable {
        @Parcelize
        sealed class ImageCropperAspectRatio : Parcelable {
            /**
             * Custom carries an x:y ratio, and the remaining objects name fixed ratios or
             * Original.
             */
            data class Custom(val x: Int, val y: Int) : ImageCropperAspectRatio()
            data object Landscape16x9 : ImageCropperAspectRatio()
            data object Landscape4x3 : ImageCropperAspectRatio()
            data object Original : ImageCropperAspectRatio()
            data object Portrait3x4 : ImageCropperAspectRatio()
            data object Portrait9x16 : ImageCropperAspectRatio()
            data object Square : ImageCropperAspectRatio()
        }

        @Parcelize
        data class MinCropSize(val width: Int, val height: Int) : Parcelable

        companion object {
            /**
             * Unlike the constructor default, this sets cropWithinImageBounds to false and leaves
             * minCropSize null.
             */
            val default = ImageCropperOption(
                imageCropperAspectRatio = ImageCropperAspectRatio.Original,
                cropWithinImageBounds = false,
                backgroundColor = Color.Black.toArgb()
            )
        }
    }

    companion object {
        /**
         * Every argument equals the matching constructor default, so this compares equal to
         * MediaPickerOption().
         */
        val default = MediaPickerOption(
            maxSelectableType = MaxSelectableType.Total(1),
            enableImageCapture = true,
            enableVideoCapture = true,
            showSelectAlbum = true,
            mediaGridCellCount = 4,
            imageCropperOption = ImageCropperOption.default,
            videoTrimDuration = VideoTrimDuration.default,
            imageCompressorOption = ImageCompressorOption.default,
            videoCompressorOption = VideoCompressorOption.default
        )
    }
}
