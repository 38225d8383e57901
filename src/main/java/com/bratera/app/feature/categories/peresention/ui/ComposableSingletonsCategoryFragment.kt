/*
 * Holds a reusable composable lambda that draws the category shimmer placeholder with whatever
 * brush it is given.
 */
package com.bratera.app.feature.categories.peresention.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.bratera.app.feature.categories.uikit.CategoryShimmerView

val brushShimmerLambda: @Composable (Brush) -> Unit = { it: Brush ->
    CategoryShimmerView(it)
}
