package com.bratera.app.common.features.old.compose.theme

import androidx.compose.runtime.Composable

/** [BottomSheetTheme] as the report sheet calls it; [footer] is drawn below the content. */
@Composable
fun BottomSheetTheme(
    isLoading: Boolean = false,
    isError: Boolean = false,
    isEmpty: Boolean = false,
    content: @Composable () -> Unit,
    onRetry: () -> Unit,
    footer: @Composable () -> Unit
) = BottomSheetTheme(
    isLoading = isLoading,
    isError = isError,
    isEmpty = isEmpty,
    content = { content(); footer() },
    onRetryClick = onRetry
)

/** [BottomSheetTheme] with its own loading view, as the custom report sheet calls it. */
@Composable
fun BottomSheetTheme(
    loading: Boolean,
    content: @Composable () -> Unit,
    onErrorClick: () -> Unit,
    loadingContent: @Composable () -> Unit
) = BottomSheetTheme(
    isLoading = loading,
    content = content,
    onRetryClick = onErrorClick,
    onPlaceHolderLoading = loadingContent
)
