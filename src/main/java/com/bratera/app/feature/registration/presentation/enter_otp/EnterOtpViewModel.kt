/*
 * Drives the OTP verification screen: EnterOtpState holds the entered code and button flags, and
 * EnterOtpEffect carries one-shot navigation and messages. A typed or SMS-autofilled code passes
 * through onOTPChanged and is posted with mobileNumber by sendOtpLoginRequest. Success saves the
 * token and syncs the current user before navigating; failures become messages or a sign-up
 * redirect. setMobile should run before submit or resend, since both read mobileNumber, which
 * starts empty.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bratera.app.api_registration.v1.model.Token
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.common.Applications
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthVerificationView
import com.bratera.app.feature.registration.event.model.EventAuthVerified
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.feature.registration.event.model.EventVerificationRetry
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.feature.registration.util.startSMSRetrieverClient
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.uikit.R as UIKitR
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class EnterOtpViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    private val analyticTools: AnalyticTools,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    private val vErrorMapper: ViewErrorMapper,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    @ApplicationContext val context: Context
) : BaseViewModelMVIWithEffect<EnterOtpState, EnterOtpEffect>(currentUserManager, vEventMapper, vErrorMapper) {

    /**
     * Checked by each SMS retriever callback when a code arrives, not when the listener starts;
     * disableAutoFill clears it and resendOTPRequest sets it again.
     */
    private var autofillEnabled = true
    var mobileNumber: String = ""

    init {
        // Listening begins as soon as the view model is created, so a code can arrive before the
        // user types anything.
        startSMSRetrieverClient(context) {
            if (autofillEnabled) {
                onOTPAutoFill(it)
            }
        }
    }

    fun onOTPChanged(otp: String) {
        val otpIsValid = validationUtil.checkOTPValidation(otp)
        // isSubmitButtonEnabled follows validity, so it is true only while the entered code passes
        // checkOTPValidation.
        setState { currentState.copy(otp = otp, isOTPValid = otpIsValid, isSubmitButtonEnabled = otpIsValid) }
    }

    /**
     * The code goes into state first because sendOtpLoginRequest reads currentState.otp; it is
     * then submitted whether or not it passed validation.
     */
    private fun onOTPAutoFill(otpCode: String) {
        onOTPChanged(otpCode)
        onSubmitClicked(true)
    }

    fun disableAutoFill() {
        autofillEnabled = false
    }

    fun onTimerEnd() {
        // Reversed by a successful resend, which hides the resend option and marks the timer
        // running again.
        setState { currentState.copy(showResendOTPCode = true, isTimerRunning = false) }
    }

    fun onSubmitClicked(isAutoFill: Boolean) {
        sendOtpLoginRequest(isAutoFill)
    }

    /**
     * Loading is shown before the request starts; the success path clears it in syncCurrentUser,
     * and the error paths clear it through setErrorMessage or the sign-up branch.
     */
    private fun sendOtpLoginRequest(isAutoFill: Boolean) {
        setSubmitButtonLoading()
        viewModelScope.launch {
            // The first lambda makes the request, the second gets the response on success, and the
            // third gets a ViewError on failure.
            fetchData({
                registrationRepository.sendOtpLoginRequest(mobileNumber, currentState.otp, isAutoFill)
            }, {
                eventHelper.trackEvent(EventAuthVerified(mobileNumber))
                saveToken(it.token)
                // Runs after saveToken, so the user sync happens once the new token is stored, and
                // navigation waits for that sync.
                syncCurrentUser()
            }, {
                eventHelper.trackEvent(EventAuthError(it))
                handleOtpVerificationError(it)
                // Listen for a new SMS code after a failed verification
                startSMSRetrieverClient(context) {
                    if (autofillEnabled) {
                        onOTPAutoFill(it)
                    }
                }
            })
        }
    }

    /**
     * Validation errors are handled entry by entry, so each matching field error posts its own
     * state change and effect.
     */
    private fun handleOtpVerificationError(viewError: ViewError) {
        when (viewError) {
            is ViewError.API -> {
                when (viewError) {
                    is ViewError.API.Validation -> {
                        viewError.errors.forEach {
                            when (it.field) {
                                "mobile" -> {
                                    when (it.errorCode) {
                                        // Code 1 on the mobile field shows the server message as
                                        // an error.
                                        1 -> setErrorMessage(viewError.message)
                                        // Code 2 counts as a verified number: it tracks the same
                                        // verified event as a login and routes to sign-up, showing
                                        // the server message as a success message.
                                        2 -> {
                                            eventHelper.trackEvent(EventAuthVerified(mobileNumber))
                                            setState { currentState.copy(isSubmitButtonLoading = false) }
                                            setUiEffect { EnterOtpEffect(navigateToSignUP = true, successMessage = viewError.message) }
                                        }
                                    }
                                }

                                "otp_code" -> setErrorMessage(stringUtils.getStringResource(R.string.wrong_otp_code))
                                else -> setErrorMessage(viewError.message)
                            }
                        }
                    }

                    else -> setErrorMessage(viewError.message)
                }
            }

            ViewError.NoNetworkConnection -> setErrorMessage(stringUtils.getStringResource(UIKitR.string.no_internet_error))
        }
    }

    /**
     * Autofill is re-enabled so that a code from the new SMS can submit itself.
     */
    fun resendOTPRequest(isLoginByBackupMobile: Boolean) {
        autofillEnabled = true
        eventHelper.trackEvent(EventVerificationRetry(mobileNumber, "otp"))
        setResendOTPLoading()
        viewModelScope.launch {
            fetchData({
                // No captcha is sent on resend, and the backup-mobile flag is passed only in the
                // Vendor app; other apps send null.
                registrationRepository.sendOtpRequest(
                    mobile = mobileNumber,
                    captchaHash = null,
                    captchaCode = null,
                    isLoginByBackupMobile = if (FeatureRegistrationModule.app == Applications.Vendor) isLoginByBackupMobile else null
                )
            }, {
                setState { currentState.copy(showResendOTPCode = false, isTimerRunning = true, isResendOtpCodeButtonLoading = false) }
                setUiEffect { EnterOtpEffect(successMessage = it.message) }
            }, {
                eventHelper.trackEvent(EventAuthError(it))
                // A bad request sends the user back to the mobile entry screen with a captcha
                // refresh instead of showing a message.
                when (it) {
                    is ViewError.API -> when (it) {
                        is ViewError.API.BadRequest -> setUiEffect { EnterOtpEffect(navigateToEnterMobileAndRefreshCaptcha = true) }
                        else -> setErrorMessage(it.message)
                    }

                    ViewError.NoNetworkConnection -> setErrorMessage(stringUtils.getStringResource(UIKitR.string.no_internet_error))
                }
            })
        }
    }

    /**
     * Copies both access and refresh tokens into the store's own AuthToken type.
     */
    private fun saveToken(token: Token) {
        authTokenStore.saveToken(AuthToken(token.accessToken, token.refreshToken))
    }

    private suspend fun syncCurrentUser() {
        // On success the welcome text is built only when the id is non-zero and the name
        // non-blank, giving the name, a space and the logged_in_dot string; otherwise the empty
        // string becomes a null message. On failure the saved token is deleted, so a login whose
        // user sync failed keeps no token, and the data error is mapped to a ViewError before
        // being shown.
        currentUserManager.syncCurrentUser(onSuccess = {
            analyticTools.onUserLoggedIn(currentUser = it)
            eventHelper.trackEvent(event = EventLogin(it.mobile, it.currentUserId, it.name), trackingTargets = TrackingTargets.ALL)
            val welcomeMessage = if (it.currentUserId != 0L && it.name.isNotBlank()) {
                "${it.name} ${stringUtils.getStringResource(R.string.logged_in_dot)}"
            } else {
                ""
            }
            setState { currentState.copy(isSubmitButtonLoading = false) }
            setUiEffect { EnterOtpEffect(navigateToMainActivity = true, successMessage = welcomeMessage.ifBlank { null }) }
        }, onFailed = {
            authTokenStore.deleteToken()
            val error = vErrorMapper.fromDataError(it)
            eventHelper.trackEvent(EventAuthError(error))
            when (error) {
                is ViewError.API -> {
                    setErrorMessage(error.message)
                }

                ViewError.NoNetworkConnection -> setErrorMessage(stringUtils.getStringResource(UIKitR.string.no_internet_error))
            }
        })
    }

    private fun setResendOTPLoading() {
        setState { currentState.copy(isResendOtpCodeButtonLoading = true) }
    }

    private fun setSubmitButtonLoading() {
        setState { currentState.copy(isSubmitButtonLoading = true) }
    }

    /**
     * The view event is tracked here, once per call, with the number passed in.
     */
    fun setMobile(mobile: String) {
        this.mobileNumber = mobile
        eventHelper.trackEvent(EventAuthVerificationView(mobile))
    }

    /**
     * Shared by submit, resend and sync failures, so it clears both loading flags whichever
     * request failed.
     */
    private fun setErrorMessage(message: String) {
        setState { currentState.copy(isSubmitButtonLoading = false, isResendOtpCodeButtonLoading = false) }
        setUiEffect { EnterOtpEffect(errorMessage = message) }
    }

    /**
     * Posts a null effect, which the screen can call after handling an effect.
     */
    fun clearEffect() {
        setUiEffect { null }
    }

    override fun createInitialState(): EnterOtpState {
        return EnterOtpState()
    }
}
