/*
 * Shows one of four caller-supplied composables for a ViewDataWrapper state and cross-fades
 * between them whenever the state changes. The ViewError.UIState extension turns an error into the
 * shared BSEmptyState component with a retry action, so it can serve as the body of
 * UIStateHandler's failureView. The preview feeds each state from
 * UIStateHandlerPreviewParameterProvider through UIStateHandler inside BrateraTheme.
 */
package com.bratera.app.common.features.uistate

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.compose.states.EmptyStateDefaults
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Picks the server-error preset for API errors and the no-internet preset for a missing
 * connection, passing retry as the button action in both.
 */
@Composable
fun ViewError.UIState(
    modifier: Modifier = Modifier,
    retry: () -> Unit
) {
    when (this) {
        is ViewError.API -> {
            // The modifier goes to the empty-state component, so the caller controls its size and
            // placement.
            BSEmptyState(
                modifier = modifier,
                state = EmptyStateDefaults.serverError(
                    onRetry = retry
                )
            )
        }

        ViewError.NoNetworkConnection -> {
            BSEmptyState(
                modifier = modifier,
                state = EmptyStateDefaults.noInternetError(
                    onRetry = retry
                )
            )
        }
    }
}

@Composable
fun <Model> UIStateHandler(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    uiState: ViewDataWrapper<Model>,
    loadingView: @Composable () -> Unit = {},
    emptyView: @Composable () -> Unit,
    failureView: @Composable (ViewError) -> Unit,
    successView: @Composable (Model) -> Unit
) {
    // A new transition starts when the new uiState is not equal to the current one; an equal
    // wrapper keeps the current content without a fade.
    AnimatedContent(
        modifier = modifier,
        targetState = uiState,
        transitionSpec = {
            ContentTransform(fadeIn(), fadeOut())
        },
        contentAlignment = contentAlignment
    ) { targetState ->
        when (targetState) {
            ViewDataWrapper.Empty -> {
                Box(contentAlignment = contentAlignment) {
                    emptyView()
                }
            }

            is ViewDataWrapper.Failure -> {
                Box(contentAlignment = contentAlignment) {
                    failureView(targetState.error)
                }
            }

            ViewDataWrapper.Loading -> {
                // Loading is always centered and ignores contentAlignment, unlike the empty and
                // failure views.
                Box(contentAlignment = Alignment.Center) {
                    loadingView()
                }
            }

            is ViewDataWrapper.Success -> {
                // Success gets no Box wrapper, so its layout comes only from successView and
                // AnimatedContent's contentAlignment.
                successView(targetState.data)
            }

            else -> {}
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UIStateHandlerPreview(
    @PreviewParameter(UIStateHandlerPreviewParameterProvider::class) uiState: ViewDataWrapper<Unit>
) {
    BrateraTheme {
        // The default empty loadingView means the Loading state shows nothing in this preview.
        UIStateHandler(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState,
            emptyView = {
                BSEmptyState(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = EmptyStateDefaults.general(
                        title = "عجب",
                        description = "جایی پیدا نشد!",
                        onRetry = {}
                    )
                )
            },
            failureView = { viewError ->
                BSEmptyState(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = when(viewError) {
                        ViewError.NoNetworkConnection -> EmptyStateDefaults.noInternetError {

                        }
                        is ViewError.API -> EmptyStateDefaults.serverError(viewError) {

                        }
                        else -> throw Exception()
                    }
                )
            },
            successView = {
                Spacer(modifier = Modifier.fillMaxSize().background(Color.Gray))
            }
        )
    }
}
