package com.bratera.app.feature.search.image

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.search.image.component.ProductCard
import com.bratera.app.feature.search.image.component.ProductCardShimmer
import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** A spacing of this many dp. */
internal fun Int.defaultPadding(): Dp = dp

/** The cropper over the searched photo, behind the results sheet. */
@Composable
internal fun imageSearchMainContent(
    uiState: ImageSearchState,
    context: Context,
    model: ImageSearchViewModel,
    navigateToImagePicker: () -> Unit,
) {
    ImageSearchCropperContent(uiState, model, context, navigateToImagePicker).invoke(PaddingValues())
}

/** The small bar at the top of the results sheet. */
@Composable
internal fun bottomSheetHeaderDivider() {
    Box(
        modifier = Modifier
            .size(width = 32.dp, height = 4.dp)
            .background(BrateraTheme.colorScheme.lightBorder, RoundedCornerShape(2.dp))
    )
}

/** A product cell's placeholder while results load. */
@Composable
internal fun productShimmerItem() {
    ProductCardShimmer()
}

/** One product of the results, shown as the screen's settings ask. */
@Composable
internal fun productItem(
    product: ImageSearchState.SearchData.Product,
    uiState: ImageSearchState,
    onProductClickListener: (Long) -> Unit,
    onImageSearchIconClickListener: (String) -> Unit,
) {
    ProductCard(
        product = product,
        showPhotoSlider = uiState.uiSetting.showProductPhotoSlider,
        showProductImageSearchIcon = uiState.uiSetting.showProductImageSearchIcon,
        onProductClickListener = onProductClickListener,
        onImageSearchIconClickListener = onImageSearchIconClickListener,
    )
}
