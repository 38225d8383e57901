package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/** The reply to an OTP request: the server's message, a caption for the code screen and, for a backup-mobile login, the masked number the code went to. */
data class OtpResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("masked_backup_phone")
    val maskedBackupPhone: String? = null,
)
