package com.bratera.app.api.featureflag.v1.model.response

/**
 * Response of saving the notification settings. Nothing reads its fields, so none are mapped.
 */
class PutNotificationResponseModel
