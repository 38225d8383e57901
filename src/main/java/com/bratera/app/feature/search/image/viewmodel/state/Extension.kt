/*
 * Builds each screen transition as an extension on ImageSearchState that returns a copy and never
 * changes the receiver, so callers must keep the returned state. Some functions drive the result
 * flow (loading, error, empty, data), some set the bottom sheet, some manage the cropper's
 * detection points, and some reset the state for a new photo or URL. Several are built to pair up:
 * error sets a sheet peek height that showData clears again, and loading clears the error that
 * error sets.
 */
package com.bratera.app.feature.search.image.viewmodel.state

import android.net.Uri
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.io.File

/**
 * Stops the shimmer and marks the list empty, but leaves errorType as it was.
 */
fun ImageSearchState.productIsEmpty(): ImageSearchState = copy(showShimmerLoading = false, productsIsEmpty = true)

/**
 * Clearing errorType here makes a retry hide the previous error.
 */
fun ImageSearchState.loading(): ImageSearchState = copy(showShimmerLoading = true, errorType = null)

/**
 * The error view uses a fixed 400dp sheet peek and a collapsed sheet, and showData resets this
 * peek to null.
 */
fun ImageSearchState.error(errorType: ImageSearchState.Error): ImageSearchState = copy(
    showShimmerLoading = false,
    errorType = errorType,
    uiSetting = uiSetting.copy(
        bottomSheetErrorPeekHeight = 400.dp,
        bottomSheetIsExpanded = false
    )
)

/**
 * The first uiSetting argument is positional, so it fills the first parameter of Setting's copy.
 * It gets 0dp when the sheet is expanded, and otherwise the themeSpacing value wrapped in Dp. The
 * divider is shown only when the sheet is collapsed, and the back icon only when it is expanded.
 */
fun ImageSearchState.setSettingByBottomSheetStateChange(isExpanded: Boolean): ImageSearchState =
    copy(
        uiSetting = uiSetting.copy(
            when {
                isExpanded -> {
                    0.dp
                }
                else -> {
                    Dp(MediaComponentAdapter.themeSpacing(BrateraTheme))
                }
            },
            bottomSheetIsExpanded = isExpanded,
            showBottomSheetHeaderDivider = !isExpanded,
            showBottomSheetBackIcon = isExpanded
        )
    )

fun ImageSearchState.updateImageDetectionPoint(
    detectionPoint: ImageSearchState.DetectionPoint,
    image: Any?,
): ImageSearchState {
    return copy(
        cropperOption = cropperOption.copy(
            bsDetectionPoints = cropperOption.bsDetectionPoints.map {
                // Only entries whose id matches are replaced, and with a duplicate id every match
                // is replaced. Each replacement is the passed point, not the stored one, with the
                // image attached and loading off. If no id matches, the list stays the same.
                if (it.bsDetectionPoint.id == detectionPoint.bsDetectionPoint.id) {
                    detectionPoint.copy(image = image, loading = false)
                } else it
            }
        )
    )
}

fun ImageSearchState.updateDetectionPoint(
    updatedItems: List<ImageSearchState.DetectionPoint>
): ImageSearchState {
    // Replaces the whole list and expands the sheet. In contrast, setDetectionPoints leaves the
    // sheet alone and stops the shimmer.
    return copy(
        cropperOption = cropperOption.copy(
            bsDetectionPoints = updatedItems
        ), uiSetting = uiSetting.copy(
            bottomSheetIsExpanded = true
        )
    )
}

fun ImageSearchState.setDetectionPointLoading(
    isLoading: Boolean = true
): ImageSearchState {
    return copy(
        cropperOption = cropperOption.copy(detectionPointsShimmerLoading = isLoading)
    )
}

fun ImageSearchState.setDetectionPoints(
    points: List<ImageSearchState.DetectionPoint>
): ImageSearchState {
    return copy(
        cropperOption = cropperOption.copy(bsDetectionPoints = points, detectionPointsShimmerLoading = false)
    )
}

/**
 * The delay is always a fixed 500 ms, because no value can be passed in.
 */
fun ImageSearchState.setAutoCropperDelayMillis(): ImageSearchState =
    copy(
        cropperOption = cropperOption.copy(autoCropDelayMillis = 500L)
    )

fun ImageSearchState.setCollapseBottomSheet(): ImageSearchState =
    copy(
        uiSetting = uiSetting.copy(
            bottomSheetIsExpanded = false,
        )
    )

fun ImageSearchState.showData(searchData: ImageSearchState.SearchData) =
    copy(
        searchData = searchData,
        showShimmerLoading = false,
        uiSetting = uiSetting.copy(
            bottomSheetErrorPeekHeight = null,
        )
    )

fun ImageSearchState.setOriginalCompressPhotoFile(
    file: File
) = copy(searchPhoto = searchPhoto.copy(originalCompressPhotFile = file))

fun ImageSearchState.setCropCompressPhotoFile(
    file: File
) = copy(searchPhoto = searchPhoto.copy(cropCompressPhotoFile = file))

fun ImageSearchState.updateDynamicFacets(facets: List<ImageSearchState.SearchData.DynamicFacet>) =
    copy(
        searchData = searchData.copy(dynamicFacets = facets)
    )

/**
 * Resets the photo, results and cropper to their defaults and collapses the sheet, but keeps the
 * other uiSetting values. errorType is not cleared.
 */
fun ImageSearchState.resetAndSearchByUrl(url: String) = copy(
    searchPhoto = ImageSearchState.SearchPhoto.default.copy(
        url = url
    ),
    searchData = ImageSearchState.SearchData.default,
    showShimmerLoading = true,
    uiSetting = uiSetting.copy(
        bottomSheetIsExpanded = false
    ),
    cropperOption = ImageSearchState.CropperOption.default
)

fun ImageSearchState.initialState(
    uri: Uri,
    bottomSheetTopPadding:Dp,
    bottomSheetPeekHeight:Dp,
    cropperAspectRatio : Float,
    dynamicFacetEnabled : Boolean,
    showProductImageSearchIcon :Boolean,
    showProductPhotoSlider : Boolean
): ImageSearchState {
    // The leading true is positional and sets the first property of ImageSearchState. Unlike
    // resetAndSearchByUrl, this rebuilds uiSetting from Setting.default, so any earlier sheet
    // state is lost.
    return copy(
        true,
        searchPhoto = ImageSearchState.SearchPhoto.default.copy(uri = uri),
        showShimmerLoading = true,
        productEndPointVersion = if (dynamicFacetEnabled){
            ImageSearchState.EndPointVersion.V2
        }else{
            ImageSearchState.EndPointVersion.V1
        },
        uiSetting = ImageSearchState.Setting.default.copy(
            bottomSheetTopPadding = bottomSheetTopPadding,
            bottomSheetPeekHeight = bottomSheetPeekHeight,
            cropperAspectRatio = cropperAspectRatio,
            showProductImageSearchIcon = showProductImageSearchIcon,
            showProductPhotoSlider = showProductPhotoSlider
        )
    )
}
