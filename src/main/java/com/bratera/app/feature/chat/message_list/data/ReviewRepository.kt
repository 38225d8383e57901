/*
 * Submits a review from a chat message by building a create-review request from the selected
 * rating and invoice item id. The API result becomes Success(true), or a Failure carrying the
 * original error.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateReviewRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import javax.inject.Inject

class ReviewRepository @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource
) {
    suspend fun createReviewV1(reviewModel: ChatMessageReviewModel): DataWrapper<Boolean> {
        // Only the first two positional arguments are filled, with the rating and the invoice item
        // id; the other five are sent as null.
        val model = CreateReviewRequestModel(
            reviewModel.selectedRating,
            reviewModel.invoiceItemId,
            null,
            null,
            null,
            null,
            null
        )
        return when (val result = reviewApiDataSource.createReviewV1(model)) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }
}
