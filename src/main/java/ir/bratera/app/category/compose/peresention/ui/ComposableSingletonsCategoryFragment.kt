/*
 * Holds a shared composable lambda that draws the category shimmer placeholder with a given brush.
 */
package ir.bratera.app.category.compose.peresention.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import ir.bratera.app.category.compose.uikit.CategoryShimmerView

internal val `lambda-1`: @Composable (Brush) -> Unit = { brush: Brush ->
    CategoryShimmerView(brush)
}
