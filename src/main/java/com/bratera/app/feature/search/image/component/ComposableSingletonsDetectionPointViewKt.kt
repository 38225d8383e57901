/*
 * Holds two composable lambdas as single shared objects, so each is built once and not on every
 * call. The first fills a lazy list item with the detection-point shimmer. The second builds a
 * fixed cropper option with four numbered detection points and passes it to DetectionPointView
 * with empty handlers for both callbacks.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.component.complex.cropper.BSDetectionPointOption

internal object `ComposableSingletons$DetectionPointViewKt` {
  /**
   * Reads nothing from its item scope, so every item it fills shows the same shimmer.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    DetectionPointsShimmer()
  }

  // Preview content: four detection points, the last one selected.
  internal val lambda_2: @Composable () -> Unit = {
    DetectionPointView(
        Modifier,
        ImageSearchState.CropperOption.default.copy(
            listOf(
                ImageSearchState.DetectionPoint.default.copy(
                    BSDetectionPointOption.DetectionPoint.default.copy(1)),
                ImageSearchState.DetectionPoint.default.copy(
                    BSDetectionPointOption.DetectionPoint.default.copy(2)),
                ImageSearchState.DetectionPoint.default.copy(
                    BSDetectionPointOption.DetectionPoint.default.copy(3)),
                ImageSearchState.DetectionPoint.default.copy(
                    BSDetectionPointOption.DetectionPoint.default.copy(4, isSelected = true),
                    isSelected = true)),
            false),
        {},
        {})
  }
}
