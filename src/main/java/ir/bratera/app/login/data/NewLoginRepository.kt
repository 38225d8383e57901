/*
 * Declares the suspend network operations of the login flow: verification codes, mobile checks,
 * sign-up, sign-in, OTP login, password reset and sign-out. Most methods return a
 * retrofit2.Response, so callers read the HTTP status and error body themselves.
 * getUserProfileData and signOut return only the parsed body.
 */
package ir.bratera.app.login.data

interface NewLoginRepository {
    suspend fun sendVerificationCode(mobile: String): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>

    suspend fun checkMobileExistence(mobile: String): retrofit2.Response<ir.bratera.app.login.model.ResultResponse>

    /**
     * email, city and nationalCode are nullable, so sign-up can leave them out, while the other
     * fields are required.
     */
    suspend fun signUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int
    ): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.AuthResponse>

    suspend fun getUserProfileData(): com.bratera.app.api_registration.v1.model.response.UserProfile

    suspend fun signIn(
        mobile: String,
        password: String,
        clientId: Int
    ): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.AuthResponse>

    suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): retrofit2.Response<ir.bratera.app.login.model.ResultResponse>

    suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int
    ): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.AuthResponse>

    /**
     * clientId is a String here and in sendOtpLoginRequest, but an Int in signUp, signIn and
     * resetForgotPassword.
     */
    suspend fun sendOtpRequest(
        mobile: String,
        clientId: String
    ): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.OtpResponse>

    suspend fun sendOtpLoginRequest(
        mobile: String,
        clientId: String,
        otpCode: String,
        isAutoFill: Boolean
    ): retrofit2.Response<ir.bratera.app.login.model.OtpRequestModel>

    suspend fun signOut(): com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse

    suspend fun forgotPasswordRequest(
        mobile: String
    ): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>

    /**
     * Sends only the new password, while resetForgotPassword also sends the mobile and code.
     */
    suspend fun resetPassword(password: String): retrofit2.Response<com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse>
}
