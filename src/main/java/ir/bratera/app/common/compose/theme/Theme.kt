/*
 * Wraps composable content in a Material theme that uses a light or dark palette and shared
 * typography and shapes. BottomSheetTheme and CustomBrateraTheme also force left-to-right layout
 * and place a Surface around the content. Inside that Surface they show one of four states in a
 * fixed priority: loading, then error, then empty, then the real content. The two differ only in
 * sizing: one wraps its height, the other fills all available space. DefaultBrateraTheme applies
 * only the palette and type, and AppTheme forwards to it with the light palette.
 */
package ir.bratera.app.common.compose.theme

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
import ir.bratera.app.R
import ir.bratera.app.common.compose.uikit.ErrorView
import ir.bratera.app.common.compose.uikit.LoadingView
import ir.bratera.app.common.compose.uikit.ShimmerLoading

/**
 * Only these four colour slots are set; every other slot keeps the value that darkColors supplies
 * by default.
 */
private val DarkColorPalette = darkColors(
    primary = FixWhite,
    primaryVariant = LighterGray,
    secondary = Bratera,
    background = DarkBackground
)

private val LightColorPalette = lightColors(
    primary = DarkerGray,
    primaryVariant = DarkerGray,
    secondary = Bratera,
    background = LightBackground
)

/**
 * The Surface takes the full width but only the height its content needs.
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
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }
    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes
    ) {
        // The content lays out left-to-right even when the device locale is right-to-left.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(LightBackground)
            ) {
                // The first true flag wins. For example, if isLoading and isError are both true,
                // the loading view shows. The content is composed only when all three flags are
                // false.
                when {
                    isLoading -> {
                        // Among the loading options, a shimmer callback takes precedence over a
                        // placeholder callback. If neither is given, the default LoadingView is
                        // used.
                        if (onShimmerLoading != null) {
                            // ShimmerLoading passes the brush it builds to the caller's callback,
                            // which draws the skeleton shapes.
                            ShimmerLoading(
                                onAnimationView = {
                                    onShimmerLoading(it)
                                }
                            )
                        } else if (onPlaceHolderLoading != null) {
                            onPlaceHolderLoading()
                        } else {
                            LoadingView()
                        }
                    }
                    isError -> {
                        // A retry lambda is always passed to ErrorView. When onRetryClick is null,
                        // tapping retry does nothing.
                        ErrorView(onRetryClick = { onRetryClick?.invoke() })
                    }
                    isEmpty -> {
                        // The empty state reuses ErrorView with the no-item image and default
                        // message, and passes no retry handler.
                        ErrorView(
                            imageResId = R.drawable.ic_no_item_found,
                            errorMessage = R.string.default_empty_message
                        )
                    }
                    else -> {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * This has the same state logic and parameters as BottomSheetTheme, but its Surface fills the
 * whole available size.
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
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }
    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes
    ) {
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LightBackground)
            ) {
                when {
                    isLoading -> {
                        if (onShimmerLoading != null) {
                            ShimmerLoading(
                                onAnimationView = {
                                    onShimmerLoading(it)
                                }
                            )
                        } else if (onPlaceHolderLoading != null) {
                            onPlaceHolderLoading()
                        } else {
                            LoadingView()
                        }
                    }
                    isError -> {
                        ErrorView(onRetryClick = { onRetryClick?.invoke() })
                    }
                    isEmpty -> {
                        ErrorView(
                            imageResId = R.drawable.ic_no_item_found,
                            errorMessage = R.string.default_empty_message
                        )
                    }
                    else -> {
                        content()
                    }
                }
            }
        }
    }
}

/** The onboarding screens' name of [DefaultBrateraTheme]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = DefaultBrateraTheme(content = content)

/**
 * There is no Surface, no state switching and no direction override here, so the content inherits
 * the surrounding layout direction and draws its own background.
 */
@Composable
fun DefaultBrateraTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
