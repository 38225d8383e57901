/*
 * Asks for image and video permissions when invoked, then either opens the media picker configured
 * from remote config or shows the permission bottom sheet. The handler uses the fragment's
 * permissionManager, viewModel and imagePickerActivityResult, so it must run while the fragment
 * has those ready. It finds the navigation controller through the given ComposeView. All picker
 * limits, the crop ratio, compression settings and trim bounds are read from the media section of
 * remote config on each call, so changes there take effect on the next invocation.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.navigation.route.PermissionBottomSheetRoute

internal class MediaPermissionRequestHandler(
    private val fragment: ChatMessagesFragment,
    private val composeView: ComposeView
) : () -> Unit {

    override fun invoke() {
        fragment.permissionManager
            .request(
                Permission.ImagePermission, Permission.VideoPermission
            ).checkPermission {
                // When the permission callback reports true, the picker is launched. When it
                // reports false, the else branch opens the permission sheet instead.
                if (it) {
                    val media = fragment.viewModel.remoteConfig.media

                    // Maps the remote quality string to the compressor enum by exact,
                    // case-sensitive match. Any other value, such as "ultra" or "High", falls back
                    // to Medium.
                    val quality = when (media.video.compressor.quality) {
                        "very_low" -> MediaPickerOption.VideoCompressorOption.Quality.VeryLow
                        "low" -> MediaPickerOption.VideoCompressorOption.Quality.Low
                        "medium" -> MediaPickerOption.VideoCompressorOption.Quality.Medium
                        "high" -> MediaPickerOption.VideoCompressorOption.Quality.High
                        "very_high" -> MediaPickerOption.VideoCompressorOption.Quality.VeryHigh
                        else -> MediaPickerOption.VideoCompressorOption.Quality.Medium
                    }

                    // Photo and video counts are capped separately through Mixed. A null crop
                    // ratio gives Original, while a ratio of 4 by 5 gives Custom(x = 4, y = 5).
                    // Kilobyte limits are converted to Float for the compressor options.
                    fragment.imagePickerActivityResult.launch(
                        MediaPickerOption(
                            maxSelectableType = MediaPickerOption.MaxSelectableType.Mixed(
                                maxImageSelectable = media.photo.maxCount,
                                maxVideoSelectable = media.video.maxCount
                            ),
                            imageCropperOption = MediaPickerOption.ImageCropperOption(
                                imageCropperAspectRatio = media.photo.cropRatio?.let { ratio ->
                                    MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Custom(
                                        x = ratio.width,
                                        y = ratio.height
                                    )
                                } ?: MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Original
                            ),
                            imageCompressorOption = MediaPickerOption.ImageCompressorOption(
                                quality = media.photo.qualityPercentage,
                                maxResolutionSize = MediaPickerOption.ImageCompressorOption.Resolution(
                                    width = media.photo.maxResolution.width,
                                    height = media.photo.maxResolution.height
                                ),
                                maxSizeInKilobytes = media.photo.maxSizeKb.toFloat()
                            ),
                            videoCompressorOption = MediaPickerOption.VideoCompressorOption(
                                quality = quality,
                                maxSizeInKilobytes = media.video.compressor.maxSizeKb.toFloat(),
                                minDurationMillis = media.video.compressor.minDurationMs,
                                maxDurationMillis = media.video.compressor.maxDurationMs,
                            ),
                            videoTrimDuration = MediaPickerOption.VideoTrimDuration(
                                min = media.video.trimmer.minDurationMs,
                                max = media.video.trimmer.maxDurationMs,
                            ),
                        )
                    )
                } else {
                    // Opens the permission bottom sheet with default params, the same destination
                    // PermissionSheetHandler navigates to.
                    composeView.findNavController()
                        .navigate(
                            PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params())
                        )
                }
            }
    }

}
