/*
 * Groups the review entries and the unreviewed-item entries of GetReviewsByIdResponseModel; either
 * list may be null.
 */
package com.bratera.app.feature.chat.message_list.domain.model

import com.bratera.app.api.review.v2.model.response.GetReviewsByIdResponseModel

data class ChatReviewsModel(
    val reviews: List<GetReviewsByIdResponseModel.Review>?,
    val unReviewedItems: List<GetReviewsByIdResponseModel.UnreviewedItem>?
)
