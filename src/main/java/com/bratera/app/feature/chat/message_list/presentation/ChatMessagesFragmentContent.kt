/*
 * Supplies the chat messages screen's composable content by passing the fragment's view model to
 * ChatMessagesScreenRoute and filling in every navigation and action callback it takes. Each
 * callback calls into the fragment, its chatMessageScreenNavigator or a handler class built from
 * the fragment and/or the compose view. Otherwise it navigates directly with the NavController
 * found from composeView. Several callbacks pair a navigation with a fragment observe call, so the
 * opened screen's result comes back to the fragment.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.ChatSelectProductRoute
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.StoriesPreviewRoute

/**
 * Holds the fragment and its ComposeView so callbacks can read fragment state and look up the
 * NavController only when they run, not when the content is built.
 */
internal class ChatMessagesFragmentContent(
    private val fragment: ChatMessagesFragment,
    private val composeView: ComposeView
) {

    /**
     * Must be called from composition. The product picker's maximum selection count is passed
     * straight into ChatSelectProductRoute.Params. The story preview is always opened with
     * ComesFrom.CHAT. After a forward, the app navigates to a new ChatMessagesRoute built from the
     * given params. Handler classes receive the fragment, the view or both. PreviewMediaHandler
     * and PermissionSheetHandler get only the view.
     */
    @Composable
    fun Content() {
        // In navigateBack, the unseen count is read from uiState.value at click time and handed
        // back before navigateUp(). A null routeParams passes a null chatId. Bottom navigation is
        // shown again only after navigating up. navigateToSubmitReview starts observing its result
        // before navigating, while the external web view and product picker start observing right
        // after.
        ChatMessagesScreenRoute(
            viewModel = fragment.viewModel,
            addToCart = ProductSelectedHandler(fragment),
            openLink = OpenLinkHandler(fragment),
            navigateBack = {
                fragment.returnBackUnseenCount(
                    fragment.routeParams?.chatId,
                    fragment.viewModel.uiState.value.unseenMessagesCount
                )
                composeView.findNavController()
                    .navigateUp()
                fragment.viewModel.showBottomNavigation()
            },
            navigateToWebView = { url ->
                fragment.chatMessageScreenNavigator.navigateToWebView(url, shouldOpenInVendorWebView = false)
            },
            navigateToWebViewWithObserveResults = { url, offer ->
                fragment.chatMessageScreenNavigator.navigateToWebView(url, shouldOpenInVendorWebView = true)
                fragment.observeWebViewResult(offer)
            },
            navigateToSelectProduct = {
                composeView.findNavController()
                    .navigate(
                        ChatSelectProductRoute(
                            ChatSelectProductRoute.Params(
                                maxSelectedProducts = it
                            )
                        )
                    )
                fragment.observeProductResult()
            },
            navigateToSuccessAddToCartBottomSheet = { product ->
                fragment.navigateToSuccessAddToCartBottomSheet(product)
            },
            navigateToStory = {
                composeView.findNavController().navigate(
                    StoriesPreviewRoute(
                        StoriesPreviewRoute.Params(
                            comesFrom = ComesFrom.CHAT
                        )
                    )
                )
            },
            navigateToSubmitReview = { message ->
                fragment.observeSubmitReview(message)
                fragment.chatMessageScreenNavigator.navigateToSubmitReview(message = message)
            },
            navigateToReviewScreen = ReviewOrderSelectedHandler(fragment, composeView),
            navigateToSatisfactionScreen = SatisfactionOrderSelectedHandler(fragment, composeView),
            navigateToReport = ReportUserHandler(fragment, composeView),
            navigateToGallery = MediaPermissionRequestHandler(fragment, composeView),
            navigateToPreviewScreen = PreviewMediaHandler(composeView),
            navigateToChatAfterForward = { params ->
                composeView.findNavController().navigate(ChatMessagesRoute(params))
            },
            navigateToUpdateDialog = UpdateDialogHandler(fragment),
            navigateToMissingPermissionBottomSheet = PermissionSheetHandler(composeView),
        )
    }
}
