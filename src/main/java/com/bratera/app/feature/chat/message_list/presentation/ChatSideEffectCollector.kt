package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Handles one-off side effects emitted by [ChatMessagesViewModel] for the message list screen.
 *
 * @param listState State of the messages list, used for programmatic scrolls to target items.
 * @param viewModel Chat messages view model.
 * @param navigateToSuccessAddToCartBottomSheet Callback to open the "add to cart" success bottom sheet.
 * @param snackbarHostState Snackbar host state used to show error/warning/success messages.
 * @param navigateToStory Callback to navigate to stories screen.
 * @param openLink Callback to open a link.
 * @param navigateToSubmitReview Callback to open submit review screen for a message.
 * @param navigateToChatAfterForward Callback to navigate to chat after a forward operation.
 * @param navigateToWebView Callback to open a WebView URL.
 * @param navigateToReport Callback to open report screen for a given contact user id.
 * @param state Current UI state holder. Used to resolve the target row index.
 * @param navigateBackWithResult State containing a navigation callback that can return a result.
 */

class ChatSideEffectCollector(
    private val listState: LazyListState,
    private val viewModel: ChatMessagesViewModel,
    private val navigateToSuccessAddToCartBottomSheet: (ChatMessageProductModel) -> Unit,
    private val snackbarHostState: BSSnackbarHostState,
    private val navigateToStory: () -> Unit,
    private val openLink: (String) -> Unit,
    private val navigateToSubmitReview: (ChatMessageUIModel) -> Unit,
    private val navigateToChatAfterForward: (ChatMessagesRoute.Params) -> Unit,
    private val navigateToWebView: (String) -> Unit,
    private val navigateToReport: (userId: Long) -> Unit,
    // Required to resolve the target row index from the stable rowId
    private val state: State<ChatMessagesState>,
    private val navigateBackWithResult: MutableState<() -> Unit>
) : FlowCollector<ChatMessagesSideEffect?> {
    /**
     * Null means no pending effect. Each handled branch calls clearSideEffect after its action, so
     * the same effect is not handled again.
     */
    override suspend fun emit(value: ChatMessagesSideEffect?) {
        when (value) {
            null -> Unit

            is ChatMessagesSideEffect.ScrollToRow -> {
                val targetRowId = value.rowId
                try {
                    // Recomputed whenever the paging snapshot changes. `first` suspends until the
                    // row has a non-negative index. If the row never appears, it waits until
                    // cancelled, and the finally block still resets the state.
                    val index = snapshotFlow {
                        state.value.messageRows.indexOfFirst { it.stableId == targetRowId }
                    }.first { it >= 0 } // Wait until snapshot contains the row

                    if (index < 0) return

                    // Any exception from waiting or scrolling ends this branch without a rethrow.
                    // The finally block below still runs.
                    try {
                        // Suspends until the list has laid out its items. The scroll below does
                        // not start before that.
                        snapshotFlow { listState.layoutInfo.totalItemsCount > 0 }
                            .first { it }

                        delay(50) // Small settle delay

                        val distance = calculateScrollDistance(listState, index)

                        if (distance <= 20) {
                            // Short distance → animated scroll
                            listState.animateScrollToItem(index)
                        } else {
                            // Large distance → instant jump
                            listState.scrollToItem(index)
                            // Returning here still runs the outer finally block, so the
                            // programmatic flag and the side effect are reset after a jump too.
                            return // No settle wait after a jump
                        }

                        // Wait until scroll movement is finalized
                        snapshotFlow { listState.isScrollInProgress.not() }
                            .first { it }

                    } catch (e: Exception) {
                        // Scroll failures are ignored
                    }
                } finally {
                    // Always reset programmatic flag and clear side effect
                    viewModel.endProgrammaticOperation()
                    // The programmatic operation is ended before the effect is cleared. This runs
                    // on success, early return, failure and cancellation alike.
                    viewModel.clearSideEffect()
                }
            }

            ChatMessagesSideEffect.NavigateBack -> {
                // The callback is read from the MutableState at call time, so the latest assigned
                // lambda is invoked.
                navigateBackWithResult.value()
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.NavigateToSuccessAddToCartBottomSheet -> {
                navigateToSuccessAddToCartBottomSheet(value.chatMessageProduct)
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.ShowErrorSnackBar -> {
                // clearSideEffect runs only after showSnackbar returns, so the effect stays set
                // while the call is suspended.
                snackbarHostState.showSnackbar(
                    BSSnackbarData(
                        value.message, BSSnackbarType.ERROR
                    )
                )
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.ShowWarningSnackBar -> {
                snackbarHostState.showSnackbar(
                    BSSnackbarData(
                        value.message, BSSnackbarType.WARNING
                    )
                )
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.ShowSuccessSnackBar -> {
                snackbarHostState.showSnackbar(
                    BSSnackbarData(
                        value.message, BSSnackbarType.SUCCESS
                    )
                )
                viewModel.clearSideEffect()
            }

            ChatMessagesSideEffect.NavigateToStory -> {
                navigateToStory()
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.NavigateToOpenLink -> {
                openLink(value.link)
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.NavigateToSubmitReview -> {
                navigateToSubmitReview(value.chatMessageUIModel)
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.NavigateToChatAfterForward -> {
                navigateToChatAfterForward(value.chatParams)
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.NavigateToUserProfile -> {
                // The hashId is added as one path segment after a slash on the profile URL.
                navigateToWebView(WebViewRoutes.PROFILE_URL + "/" + value.hashId)
                viewModel.clearSideEffect()
            }

            is ChatMessagesSideEffect.NavigateToReport -> {
                value.contactUserId?.let(navigateToReport)
                viewModel.clearSideEffect()
            }

            else -> Unit
        }
    }
}
