/*
 * Holds one composable lambda that draws ChatProductMessage inside a Column arranged from the top
 * and aligned to the start edge. The lambda is filled with fixed product values and callbacks that
 * do nothing. It is built when the object is first accessed and stored as a Function2 that takes a
 * Composer and an Int, so callers run it as ordinary composable content. Nothing is shared, and
 * nothing reacts to user input.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.product_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Because this is an object, lambda_1 is created once and every caller gets the same instance,
 * unless something assigns the internal var again.
 */
object ComposableSingletonsChatProductMessageKt {

    /**
     * composableLambdaInstance does not return a Function2 with these type arguments, so the
     * result is cast, and a cast to a generic type cannot be checked at runtime; the suppression
     * covers that warning. The fixed key gives this lambda a stable identity in the composition.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -407856571,
        tracked = false,
        block = @Composable {
            // The message uses an empty key, id 0, an empty photoUrl with hasImage false, and a
            // price of 935000 against a strikethroughPrice of 1100000, a gap of 165000, while
            // discountPercent stays 0. The trailing null is passed by position as the last
            // argument of Product. The four callbacks (product click, download more, add to card
            // and select audio) are empty, so those actions have no effect.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    ChatProductMessage(
                        message = ChatMessageUIModel.MessageContent.Product(
                            key = "",
                            seen = false,
                            loadingMoreData = false,
                            data = ChatMessageProductModel(
                                id = 0L,
                                title = "عنوان محصول",
                                price = 935000L,
                                strikethroughPrice = 1100000L,
                                photoUrl = "",
                                discountPercent = 0F,
                                shopId = 0,
                                isUnderReview = false,
                                categoryId = 0,
                                isDigitalProduct = false,
                                shortServiceId = 0L,
                                cities = "",
                                estimates = "",
                                status = ChatMessageProductModel.ProductStatus.ACITVE,
                                tag = "",
                                hasImage = false,
                                forShortService = false,
                                allowWarehouseService = false
                            ),
                            null
                        ),
                        onProductClick = {

                        },
                        onDownloadMore = {

                        },
                        addToCard = {

                        },
                        selectAudio = {

                        }
                    )
                }
            )
        }
    ) as Function2<Composer, Int, Unit>
}
