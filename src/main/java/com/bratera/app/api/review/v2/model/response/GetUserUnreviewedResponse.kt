package com.bratera.app.api.review.v2.model.response

/**
 * Response of the user's unreviewed items call. Nothing reads its fields yet, so none are mapped.
 */
class GetUserUnreviewedResponse
