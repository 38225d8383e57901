/*
 * Drives the forgot-password screen where the user types a mobile number: each edit is validated
 * and written to state, and submitting sends the stored number to the registration repository. On
 * success, loading is cleared and a one-shot effect asks the view to move to OTP entry with the
 * server's message. On failure, the error is tracked and then shown either inline on the field or
 * as an error effect. clearEffect sets the pending effect back to null.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError as VE
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventResetPasswordView
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.uikit.R as uikitR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordEnterMobileViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val validationUtil: ValidationUtil,
    val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<ForgetPasswordEnterMobileState, ForgetPasswordEnterMobileEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    /**
     * The reset-password view event is tracked once per ViewModel instance, when it is created.
     */
    init {
        eventHelper.trackEvent(EventResetPasswordView())
    }

    /**
     * Sends whatever number is in state at call time; no validity check is made here.
     */
    private fun forgotPasswordRequest() {
        // Loading is set before the coroutine starts, so the state shows progress at once.
        setLoading()
        viewModelScope.launch {
            fetchData(
                { registrationRepository.forgotPasswordRequest(currentState.mobileNumber) },
                {
                    setState {
                        currentState.copy(isLoading = false)
                    }
                    setUiEffect {
                        ForgetPasswordEnterMobileEffect(
                            navigateToEnterOtp = true,
                            successMessage = it.message
                        )
                    }
                },
                {
                    // Tracking comes before any branching, so every failure is logged whatever is
                    // shown afterwards.
                    eventHelper.trackEvent(EventAuthError((it)))
                    // An API validation error keeps the user on the field: it marks the number
                    // invalid and puts the server message inline. Any other API error becomes an
                    // error effect, and a missing connection uses a local string.
                    if (it is VE.API) {
                        if (it is VE.API.Validation) {
                            setState {
                                currentState.copy(
                                    isMobileNumberValid = false,
                                    errorMessage = it.message,
                                    isLoading = false
                                )
                            }
                        } else {
                            setErrorState(it.message)
                        }
                    } else if (it == VE.NoNetworkConnection) {
                        setErrorState(stringUtils.getStringResource(uikitR.string.no_internet_error))
                    }
                }
            )
        }
    }

    /**
     * Clears loading and emits an effect that carries only the message, unlike the success effect,
     * which also sets navigation.
     */
    private fun setErrorState(errorMessage: String) {
        setState {
            currentState.copy(isLoading = false)
        }
        setUiEffect {
            ForgetPasswordEnterMobileEffect(
                errorMessage = errorMessage
            )
        }
    }

    private fun setLoading() {
        setState {
            currentState.copy(
                isLoading = true
            )
        }
    }

    /**
     * Sets the pending effect back to null.
     */
    fun clearEffect() = setUiEffect { null }
    /**
     * checkMobileNumberValidation returns null for a valid number, so null makes the field valid,
     * clears the message and enables the button. Any text disables the button and shows that text.
     */
    fun onMobileNumberChanged(mobileNumber: String) {
        val errorMessageText =
            validationUtil.checkMobileNumberValidation(mobileNumber)

        setState {
            currentState.copy(
                mobileNumber = mobileNumber,
                isMobileNumberValid = errorMessageText == null,
                errorMessage = errorMessageText,
                isButtonEnabled = errorMessageText == null
            )
        }
    }

    fun onSubmitClicked(){
        forgotPasswordRequest()
    }

    override fun createInitialState(): ForgetPasswordEnterMobileState =
        ForgetPasswordEnterMobileState()
}
