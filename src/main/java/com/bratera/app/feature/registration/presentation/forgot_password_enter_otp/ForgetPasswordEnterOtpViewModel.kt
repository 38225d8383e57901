package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventResetPasswordVerificationView
import com.bratera.app.feature.registration.event.model.EventVerificationRetry
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.uikit.R as UIKitR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view model of the forgot-password code screen: checks the code sent by
 * forgotPasswordRequest and resends it.
 */
@HiltViewModel
class ForgetPasswordEnterOtpViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<ForgetPasswordEnterOtpState, ForgetPasswordEnterOtpEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    var mobileNumber: String = ""
        private set

    override fun createInitialState() = ForgetPasswordEnterOtpState()

    fun setMobile(mobile: String) {
        mobileNumber = mobile
        eventHelper.trackEvent(EventResetPasswordVerificationView(mobile))
    }

    fun onOTPChanged(otp: String) {
        val otpIsValid = validationUtil.checkOTPValidation(otp)
        setState { currentState.copy(otp = otp, isOTPValid = otpIsValid, isSubmitButtonEnabled = otpIsValid) }
    }

    fun onTimerEnd() {
        setState { currentState.copy(showResendOTPCode = true, isTimerRunning = false) }
    }

    fun onSubmitClicked() {
        setState { currentState.copy(isSubmitButtonLoading = true) }
        viewModelScope.launch {
            fetchData(
                { registrationRepository.checkMobileVerificationCode(mobileNumber, currentState.otp, false) },
                {
                    setState { currentState.copy(isSubmitButtonLoading = false) }
                    setUiEffect { ForgetPasswordEnterOtpEffect(navigateToResetPassword = true) }
                },
                {
                    eventHelper.trackEvent(EventAuthError(it))
                    when (it) {
                        is ViewError.API.Validation -> setErrorMessage(stringUtils.getStringResource(R.string.wrong_otp_code))
                        is ViewError.API -> setErrorMessage(it.message)
                        ViewError.NoNetworkConnection -> setErrorMessage(stringUtils.getStringResource(UIKitR.string.no_internet_error))
                    }
                }
            )
        }
    }

    fun resendOTPRequest() {
        eventHelper.trackEvent(EventVerificationRetry(mobileNumber, "forgot_password"))
        setState { currentState.copy(isResendOtpCodeButtonLoading = true) }
        viewModelScope.launch {
            fetchData(
                { registrationRepository.forgotPasswordRequest(mobileNumber) },
                {
                    setState {
                        currentState.copy(showResendOTPCode = false, isTimerRunning = true, isResendOtpCodeButtonLoading = false)
                    }
                    setUiEffect { ForgetPasswordEnterOtpEffect(successMessage = it.message) }
                },
                {
                    eventHelper.trackEvent(EventAuthError(it))
                    when (it) {
                        is ViewError.API -> setErrorMessage(it.message)
                        ViewError.NoNetworkConnection -> setErrorMessage(stringUtils.getStringResource(UIKitR.string.no_internet_error))
                    }
                }
            )
        }
    }

    /**
     * Clears both spinners, so it serves failures of both submit and resend.
     */
    private fun setErrorMessage(message: String) {
        setState { currentState.copy(isSubmitButtonLoading = false, isResendOtpCodeButtonLoading = false) }
        setUiEffect { ForgetPasswordEnterOtpEffect(errorMessage = message) }
    }

    fun clearEffect() {
        setUiEffect { null }
    }
}
