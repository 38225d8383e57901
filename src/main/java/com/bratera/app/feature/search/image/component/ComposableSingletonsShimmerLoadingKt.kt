/*
 * Holds three composable lambdas as single shared instances: a rounded shimmer bar for lazy list
 * items, the whole image search screen shimmer, and a product card shimmer fixed at 180 dp wide.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.theme.BrateraTheme

internal object `ComposableSingletons$ShimmerLoadingKt` {
  /**
   * The Int argument is not read, so each item draws the same 75 dp wide bar, padding_32 tall with
   * padding_8 corners; the clip comes before the background so the fill takes the rounded shape.
   */
  internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit = {
    val theme = BrateraTheme
    ShimmerEffect(
        Modifier.width(75.dp)
            .height(theme.dimens.defaultDimens.padding_32)
            .clip(RoundedCornerShape(theme.dimens.defaultDimens.padding_8))
            .background(shimmerColor))
  }

  internal val lambda_2: @Composable () -> Unit = {
    ImageSearchScreenShimmer()
  }

  internal val lambda_3: @Composable () -> Unit = {
    ProductCardShimmer(Modifier.width(180.dp))
  }
}
