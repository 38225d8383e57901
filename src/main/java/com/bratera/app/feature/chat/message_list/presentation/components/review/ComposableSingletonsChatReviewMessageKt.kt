/*
 * Holds one composable lambda that draws ChatReviewMessage with a fixed review and four empty
 * callbacks. It is built when the object is first accessed and stored as a Function2 that takes a
 * Composer and an Int. Unlike the product card, it is not wrapped in a layout container, so
 * ChatReviewMessage alone decides its placement.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Because this is an object, lambda_1 is created once and shared by all callers until the internal
 * var is assigned again.
 */
object ComposableSingletonsChatReviewMessageKt {

    /**
     * The cast to the generic Function2 type cannot be checked at runtime, which is why the
     * unchecked-cast warning is suppressed. The fixed key identifies this lambda within the
     * composition.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1523479782,
        tracked = false,
        block = @Composable {
            // The review repeats the same title and value pair four times, giving a variations
            // list with four entries. It uses a Buyer state whose isWriter is null and sets
            // purchaseStateId to 3. Every id is 0 and productPhoto is empty. The bought-again,
            // review, product-click and star callbacks are all empty, so none of these actions
            // does anything.
            ChatReviewMessage(
                messageContent = ChatMessageUIModel.MessageContent.Review(
                    seen = false,
                    loadingMoreData = false,
                    review = ChatMessageReviewModel(
                        reviewId = 0L,
                        productId = 0L,
                        shopId = 0L,
                        productTitle = "عنوان محصول",
                        price = 10000L,
                        productPhoto = "",
                        variations = listOf(
                            ChatMessageReviewModel.Variation(
                                title = "رنگ",
                                value = "قرمز"
                            ),
                            ChatMessageReviewModel.Variation(
                                title = "رنگ",
                                value = "قرمز"
                            ),
                            ChatMessageReviewModel.Variation(
                                title = "رنگ",
                                value = "قرمز"
                            ),
                            ChatMessageReviewModel.Variation(
                                title = "رنگ",
                                value = "قرمز"
                            )
                        ),
                        buyer = ChatMessageReviewModel.State.Buyer(
                            isWriter = null
                        ),
                        purchaseStateId = 3
                    )
                ),
                onBoughtAgain = {

                },
                onReviewProduct = {

                }, onProductClick = {

                }, onStarClicked = {

                }
            )
        }
    ) as Function2<Composer, Int, Unit>
}
