package com.bratera.app.feature.registration.data.repository

import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.api_registration.source.RegistrationApiDatasource
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import javax.inject.Inject

/**
 * Passes each call to its data source unchanged, adding the app's client id where the auth
 * service asks for one.
 */
class RegistrationRepositoryImpl @Inject constructor(
    private val authApiDatasource: AuthApiDatasource,
    private val registrationApiDatasource: RegistrationApiDatasource,
) : RegistrationRepository {

    override suspend fun getCaptcha() = authApiDatasource.getCaptcha()

    override suspend fun sendOtpRequest(
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?,
    ) = authApiDatasource.sendOtpRequest(CLIENT_ID, mobile, captchaHash, captchaCode, isLoginByBackupMobile)

    override suspend fun sendOtpLoginRequest(mobile: String, otpCode: String, isAutoFill: Boolean) =
        authApiDatasource.sendOtpLoginRequest(CLIENT_ID, mobile, otpCode, isAutoFill)

    override suspend fun signIn(mobile: String, password: String) =
        authApiDatasource.signIn(CLIENT_ID, mobile, password)

    override suspend fun singUp(mobile: String, code: String, name: String) =
        authApiDatasource.singUp(CLIENT_ID, mobile, code, name)

    override suspend fun forgotPasswordRequest(mobile: String) = authApiDatasource.forgotPasswordRequest(mobile)

    override suspend fun resetForgotPassword(mobile: String, code: String, password: String) =
        authApiDatasource.resetForgotPassword(CLIENT_ID, mobile, code, password)

    override suspend fun checkMobileVerificationCode(mobile: String, code: String, isAutoFill: Boolean) =
        authApiDatasource.checkMobileVerificationCode(mobile, code, isAutoFill)

    override suspend fun sendOtpRequest(mobile: String, clientId: String) =
        registrationApiDatasource.sendOtpRequest(mobile, clientId)

    override suspend fun checkMobileExistence(mobile: String) = registrationApiDatasource.checkMobileExistence(mobile)

    override suspend fun sendOtpLoginRequest(mobile: String, clientId: String, otpCode: String, isAutoFill: Boolean) =
        registrationApiDatasource.sendOtpLoginRequest(mobile, clientId, otpCode, isAutoFill)

    override suspend fun signIn(mobile: String, password: String, clientId: Int) =
        registrationApiDatasource.signIn(mobile, password, clientId)

    override suspend fun singUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int,
    ) = registrationApiDatasource.singUp(mobile, verifyCode, name, email, city, nationalCode, clientId)

    override suspend fun sendVerificationCode(mobile: String) = registrationApiDatasource.sendVerificationCode(mobile)

    override suspend fun resetForgotPassword(mobile: String, code: String, password: String, clientId: Int) =
        registrationApiDatasource.resetForgotPassword(mobile, code, password, clientId)

    override suspend fun resetPassword(password: String) = registrationApiDatasource.resetPassword(password)

    override suspend fun getUserProfileData() = registrationApiDatasource.getUserProfileData()

    override suspend fun signOut() = registrationApiDatasource.signOut()

    private companion object {
        /** The client id this app signs in with; the older LoginViewModel passes the same 14. */
        const val CLIENT_ID = 14
    }
}
