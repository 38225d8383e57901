package com.bratera.app.api.review.v3.model.response

/**
 * Response of the reviews-with-photo call. Nothing reads its fields yet, so none are mapped.
 */
class GetReviewsWithPhotoResponseModel
