package com.bratera.app.feature.chat.message_list.presentation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.bratera.app.navigation.route.ChatSelectProductRoute
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.ProductShowcaseRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute

/**
 * Connects every ChatMessagesScreenRoute callback to the fragment. Route navigations go through
 * composeView.findNavController(), which throws IllegalStateException if no NavController is found
 * in the view hierarchy.
 */
internal class ChatMessagesFragmentContent(
    private val fragment: ChatMessagesFragment,
    private val composeView: ComposeView
) {

    @Composable
    fun Content() {
        // In onBackClicked, the unseen count is read from uiState.value at click time and handed
        // back before navigateUp(). A null routeParams passes a null chatId. Bottom navigation is
        // shown again only after navigating up. navigateToSubmitReview starts observing its result
        // before navigating, while the external web view and product picker start observing right
        // after. The bottom-sheet error toast uses requireContext(), which throws once the
        // fragment is detached. The tap-card toast uses composeView.context instead.
        ChatMessagesScreenRoute(
            viewModel = fragment.viewModel,
            toAddAddressScreen = {
                fragment.chatMessageScreenNavigator.navigateToAddAddressScreen()
            },
            navigateToPaymentResultByTrackingCode = { trackingCode ->
                fragment.chatMessageScreenNavigator.navigateToPaymentResultByTrackingCode(trackingCode = trackingCode)
            },
            onBackClicked = {
                fragment.returnBackUnseenCount(
                    fragment.routeParams?.chatId,
                    fragment.viewModel.uiState.value.unseenMessagesCount
                )
                composeView.findNavController()
                    .navigateUp()
                fragment.viewModel.showBottomNavigation()
            },
            navigateToWebview = { url ->
                fragment.chatMessageScreenNavigator.navigateToWebView(url, isExternal = false)
            },
            navigateToExternalWebViewFromOffer = { url, offer ->
                fragment.chatMessageScreenNavigator.navigateToWebView(url, isExternal = true)
                fragment.observeWebViewResult(offer)
            },
            toSelectProductsScreen = {
                composeView.findNavController()
                    .navigate(
                        ChatSelectProductRoute(
                            ChatSelectProductRoute.Params(
                                ownerId = it
                            )
                        )
                    )
                fragment.observeProductResult()
            },
            navigateToProductAddToCart = { product ->
                fragment.navigateToSuccessAddToCartBottomSheet(product)
            },
            navigateToStoriesPreview = {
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
                fragment.chatMessageScreenNavigator.navigateToSubmitReview(chatMessageUIModel = message)
            },
            navigateToCustomerFactorPayment = { customerFactorId ->
                fragment.chatMessageScreenNavigator.navigateToPayment(customerFactorId = customerFactorId)
            },
            navigateToSubmitCustomerFactorFromOnBoarding = { navModel ->
                fragment.chatMessageScreenNavigator.navigateToSubmitCustomerFactor(navModel)
            },
            onFailureBottomSheetErrorLoad = { message ->
                Toast.makeText(
                    fragment.requireContext(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            },
            navigateToFactoryList = {
                fragment.chatMessageScreenNavigator.navigateToFactoryList()
            },
            navigateToProduct = { productId: Int ->
                composeView.findNavController()
                    .navigate(
                        ProductShowcaseRoute(
                            productId = productId,
                            shopId = null
                        )
                    )
            },
            onFailureVerifyTapCard = { message ->
                Toast.makeText(
                    composeView.context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            },
            navigateToIntentCallEndPoint = {
                fragment.navigateToCallEndPoint(null)
            },
            checkCallPermission = {
                fragment.checkCallPermission()
            }
        )
    }
}
