/*
 * Wraps Compose content in a Material theme built from the project's colors, typography and
 * shapes. BottomSheetTheme and CustomBrateraTheme share one flow: force left-to-right layout, draw
 * a Surface, then show exactly one of a loading view, an error view with retry, an empty-state
 * view, or the caller's content. The two differ only in Surface sizing. DefaultBrateraTheme
 * applies the theme alone, with no Surface and no state switching.
 */
package com.bratera.app.common.features.old.compose.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.bratera.app.common.features.R
import ir.bratera.app.common.compose.theme.DarkBackground
import ir.bratera.app.common.compose.theme.DarkerGray
import ir.bratera.app.common.compose.theme.FixWhite
import ir.bratera.app.common.compose.theme.LightBackground
import ir.bratera.app.common.compose.theme.LighterGray
import ir.bratera.app.common.compose.theme.Shapes
import ir.bratera.app.common.compose.theme.Typography
import ir.bratera.app.common.compose.uikit.ErrorView
import ir.bratera.app.common.compose.uikit.LoadingView
import ir.bratera.app.common.compose.uikit.ShimmerLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Any Material color not set here keeps its darkColors default.
 */
private val DarkColorPalette = darkColors(
    primary = FixWhite,
    primaryVariant = LighterGray,
    secondary = BrateraTheme.colorScheme.primaryText,
    background = DarkBackground
)

/**
 * Any Material color not set here keeps its lightColors default.
 */
private val LightColorPalette = lightColors(
    primary = DarkerGray,
    primaryVariant = DarkerGray,
    secondary = BrateraTheme.colorScheme.primaryText,
    background = LightBackground
)

/**
 * The flags are checked in a fixed order: isLoading first, then isError, then isEmpty. So
 * isLoading = true and isError = true shows the loader, not the error.
 */
@Composable
fun BottomSheetTheme(
    darkTheme: Boolean = false,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    content: @Composable () -> Unit,
    onRetryClick: (() -> Unit)? = null,
    onShimmerLoading: (@Composable (brush: Brush) -> Unit)? = null,
    onPlaceHolderLoading: (@Composable () -> Unit)? = null
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes
    ) {
        // Layout direction is forced to left-to-right, so children lay out that way even under a
        // right-to-left locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The Surface takes the full width and only as much height as its child needs. Its
            // background modifier is LightBackground for both palettes.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(LightBackground)
            ) {
                if (isLoading) {
                    // Picks the loader through the Elvis chain. The shimmer callback wins, then
                    // the placeholder, then LoadingView. Each let returns Unit, which is non-null,
                    // so the chain moves on only when a callback is null. Example: only
                    // onPlaceHolderLoading given → the placeholder is shown.
                    onShimmerLoading?.let { onShimmerLoading ->
                        ShimmerLoading { onShimmerLoading(it) }
                    } ?: onPlaceHolderLoading?.let {
                        onPlaceHolderLoading()
                    } ?: LoadingView()
                } else {
                    when {
                        // With onRetryClick null, the retry action is still wired but does
                        // nothing.
                        isError -> ErrorView(
                            onRetryClick = {
                                onRetryClick?.invoke()
                            }
                        )
                        // The empty state reuses ErrorView with a no-item image and the default
                        // empty message, and passes no retry action.
                        isEmpty -> {
                            ErrorView(
                                imageResId = R.drawable.ic_no_item_found,
                                errorMessage = R.string.default_empty_message
                            )
                        }
                        else -> content()
                    }
                }
            }
        }
    }
}

/**
 * Same state handling as BottomSheetTheme, but the Surface fills all the space it is given instead
 * of wrapping its height.
 */
@Composable
fun CustomBrateraTheme(
    darkTheme: Boolean = false,
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    content: @Composable () -> Unit,
    onRetryClick: (() -> Unit)? = null,
    onShimmerLoading: (@Composable (brush: Brush) -> Unit)? = null,
    onPlaceHolderLoading: (@Composable () -> Unit)? = null
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes
    ) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LightBackground)
            ) {
                if (isLoading) {
                    onShimmerLoading?.let { onShimmerLoading ->
                        ShimmerLoading { onShimmerLoading(it) }
                    } ?: onPlaceHolderLoading?.let {
                        onPlaceHolderLoading()
                    } ?: LoadingView()
                } else {
                    when {
                        isError -> ErrorView(
                            onRetryClick = {
                                onRetryClick?.invoke()
                            }
                        )
                        isEmpty -> {
                            ErrorView(
                                imageResId = R.drawable.ic_no_item_found,
                                errorMessage = R.string.default_empty_message
                            )
                        }
                        else -> content()
                    }
                }
            }
        }
    }
}

/**
 * Only the theme values reach content. The layout direction is not overridden and no loading,
 * error or empty handling happens.
 */
@Composable
fun DefaultBrateraTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
