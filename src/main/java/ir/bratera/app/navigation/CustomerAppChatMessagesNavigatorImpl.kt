/*
 * Turns chat screen actions into navigation. Review and agreement messages become
 * SubmitReviewRoute arguments, while update, web view and link requests go to fixed routes or to
 * UrlNavigator. Route navigation goes through the mutable navController, which the caller must
 * assign first; while it is null those calls do nothing. Message content is first mapped to a list
 * of review models, and navigation happens only when that list is non-empty. Link opening skips
 * navController and hands the URL to UrlNavigator with the "chat" source.
 */
package ir.bratera.app.navigation

import androidx.navigation.NavController
import com.bratera.app.feature.chat.message_list.presentation.ChatMessageScreenNavigator
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import javax.inject.Inject

class CustomerAppChatMessagesNavigatorImpl @Inject constructor(
    private val urlNavigator: UrlNavigator
) : ChatMessageScreenNavigator {
    override var navController: NavController? = null

    override fun navigateToSubmitReview(message: ChatMessageUIModel) {
        // Stays empty when the content's model is null, so the later check skips navigation.
        var reviews = emptyList<SubmitReviewRoute.Params.Model>()

        when (message.messageContent) {
            is ChatMessageUIModel.MessageContent.Agreement -> {
                val agreementModel = (message.messageContent as ChatMessageUIModel.MessageContent.Agreement)
                    .chatMessageAgreement

                agreementModel?.let { agreement ->
                    val allReviews = agreement.items.map {
                        // Agreement items carry no product id or rating, so each model gets "0"
                        // and rating 0; an item with null title and null price becomes productName
                        // "" and productPrice 0.
                        SubmitReviewRoute.Params.Model(
                            productId = "0",
                            0L,
                            productName = it.title ?: "",
                            productPhoto = it.photoUrl,
                            productPrice = it.price ?: 0L,
                            invoiceItemId = it.invoiceItemId,
                            initialRating = 0,
                            vendorName = message.sender.name,
                        )
                    }
                    reviews = allReviews
                }
            }

            is ChatMessageUIModel.MessageContent.Review -> {
                val reviewModel = (message.messageContent as ChatMessageUIModel.MessageContent.Review)
                    .chatMessageReview

                // Unlike agreements, this path keeps the product id, the rating already chosen in
                // the message and its variations, and always yields exactly one model.
                reviewModel?.let { chatMessageReview ->
                    val review = listOf(
                        SubmitReviewRoute.Params.Model(
                            productId = chatMessageReview.productId.toString(),
                            0L,
                            productName = chatMessageReview.productName,
                            productPhoto = chatMessageReview.productPhoto,
                            productPrice = chatMessageReview.productPrice,
                            invoiceItemId = chatMessageReview.invoiceItemId,
                            initialRating = chatMessageReview.selectedRating,
                            allVariants = chatMessageReview.variations.toSubmitReviewRouteVariants(),
                            vendorName = message.sender.name,
                        )
                    )

                    reviews = review
                }
            }

            else -> {
                // Any other content type returns without navigating.
                return
            }
        }

        // An agreement with zero items also yields an empty list and is skipped here.
        if (reviews.isNotEmpty()) {
            navController?.navigate(
                SubmitReviewRoute(
                    SubmitReviewRoute.Params(
                        models = reviews,
                        comesFrom = "chat",
                    )
                )
            )
        }
    }

    override fun navigateToUpdateDialog() {
        navController?.navigate(UpdateAppBottomSheetRoute)
    }

    override fun navigateToWebView(url: String, shouldOpenInVendorWebView: Boolean) {
        navController?.navigate(
            WebViewRoute(WebViewRoute.Params(url))
        )
    }

    /**
     * Goes through UrlNavigator, not this class's navController, so it does not depend on
     * navController being set.
     */
    override fun openLink(url: String) {
        urlNavigator.navigate(url, "chat")
    }

    // Wraps all chat variations as text properties of a single variant
    private fun List<ChatMessageReviewModel.Variation>.toSubmitReviewRouteVariants()
    : ArrayList<SubmitReviewRoute.Params.Model.Variant> {
        // Empty input gives an empty list rather than one variant with no properties.
        if (this.isEmpty()) {
            return arrayListOf()
        }

        // Each variation becomes a TEXT property with null ids, and its value fills both value and
        // title: title "Size", value "M" gives property "Size" with value "M" titled "M".
        val variantsProperties = map {
            SubmitReviewRoute.Params.Model.Variant.VariationProperty(
                property = SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property(
                    id = null,
                    title = it.title,
                    type = SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT
                ),
                value = SubmitReviewRoute.Params.Model.Variant.VariationProperty.Value(
                    id = null,
                    value = it.value,
                    title = it.value
                )
            )
        }
        // Every variant-level field stays null and only properties are filled, so two variations
        // yield one variant holding two properties.
        return arrayListOf(
            SubmitReviewRoute.Params.Model
                .Variant(
                    id = null,
                    order = null,
                    price = null,
                    primaryPrice = null,
                    properties = ArrayList(variantsProperties),
                    rating = null,
                    reviewCount = null,
                    stock = null
                )
        )
    }
}
