/*
 * Chooses which of four composables to show for a paging list from its refresh load state,
 * cross-fading whenever the shown content changes. The branches are tested in a fixed order, so an
 * error beats loading, loading beats empty, and success is the fallback. A second function gives
 * the first load error in a CombinedLoadStates.
 */
package com.bratera.app.common.features.uistate

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The failure and empty views sit in a Box using the caller's alignment. A list that is idle with
 * 3 items goes to successView, and with 0 items to emptyView.
 */
@Composable
fun <Model : Any> PagingDataStateHandler(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    pagingItems: LazyPagingItems<Model>,
    loadingView: @Composable () -> Unit = {},
    emptyView: @Composable () -> Unit,
    failureView: @Composable () -> Unit,
    successView: @Composable (LazyPagingItems<Model>) -> Unit,
) {
    AnimatedContent(
        targetState = pagingItems,
        modifier = modifier.fillMaxSize(),
        transitionSpec = {
            ContentTransform(
                fadeIn(),
                fadeOut(),
            )
        },
        contentAlignment = contentAlignment,
    ) { state ->
        when {
            state.loadState.refresh is LoadState.Error -> {
                Box(contentAlignment = contentAlignment) {
                    failureView()
                }
            }

            state.loadState.refresh is LoadState.Loading -> {
                // Loading is always centred and ignores contentAlignment.
                Box(contentAlignment = Alignment.Center) {
                    loadingView()
                }
            }

            // Requiring every load to be idle stops a list that is still appending or prepending
            // with no items from showing as empty.
            state.loadState.isIdle && state.itemCount == 0 -> {
                Box(contentAlignment = contentAlignment) {
                    emptyView()
                }
            }

            else -> {
                // successView gets the outer pagingItems, not the lambda's state parameter.
                successView(pagingItems)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PagingDataStateHandlerPreview() {
    // The theme block is empty, so this preview shows only the theme's background.
    BrateraTheme {
    }
}

/** The first load error found, checking the mediator before the source. */
fun CombinedLoadStates.getError(): Throwable? =
    ((mediator?.refresh as? LoadState.Error)
        ?: (mediator?.append as? LoadState.Error)
        ?: (mediator?.prepend as? LoadState.Error)
        ?: (source.prepend as? LoadState.Error)
        ?: (source.append as? LoadState.Error)
        ?: (source.refresh as? LoadState.Error))
        ?.error
