package com.bratera.app.api.review.v1.model.response

/**
 * Response of the matching review v1 call. Nothing reads its fields yet, so none are mapped.
 */
class GetAnswersResponseModel
