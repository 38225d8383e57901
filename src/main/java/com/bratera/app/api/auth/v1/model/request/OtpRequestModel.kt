/*
 * Gson-mapped request carrying a mobile number, optional captcha fields, a client id and a
 * backup-mobile flag.
 */
package com.bratera.app.api.auth.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * mobile has no SerializedName, so Gson uses the property name as its JSON key.
 */
data class OtpRequestModel(
    val mobile: String,
    @SerializedName("hash")
    val captchaHash: String?,
    @SerializedName("code")
    val captchaCode: String?,
    @SerializedName("client_id")
    val clientId: Int,
    @SerializedName("login_by_backup_mobile")
    val isLoginByBackupMobile: Boolean?
)
