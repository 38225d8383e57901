package com.bratera.app.api.feedback.v1.model.response

/**
 * Response of submitting a feedback. Nothing reads its fields, so none are mapped.
 */
class SubmitFeedbackResponseModel
