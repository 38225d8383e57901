/*
 * Drives a screen that takes a mobile number, shows a captcha when the server asks for one, and
 * requests a one-time code. Input handlers write into EnterMobileState and recompute isFormValid.
 * onSubmitClicked launches the request through fetchData, and errors are mapped into state or
 * one-shot EnterMobileEffect values. A BadRequest answer starts a captcha fetch. From then on,
 * captchaState is non-null and a non-blank captcha code is needed before the form is valid. The
 * screen must call clearEffect after it handles each effect, because effects stay set until
 * replaced.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import android.util.Base64
import androidx.lifecycle.viewModelScope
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
import com.bratera.app.feature.registration.event.model.EventAuthEnterMobile
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthLoginByPasswordClicked
import com.bratera.app.feature.registration.event.model.EventAuthView
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * currentState, setState, setUiEffect and fetchData come from BaseViewModelMVIWithEffect, which
 * gets the user manager and the view event and error mappers passed through here. Each setState
 * below builds the new state by copying currentState.
 */
@HiltViewModel
class EnterMobileViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val validationUtil: ValidationUtil,
    val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<EnterMobileState, EnterMobileEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    companion object {
        const val KEY_REFRESH_CAPTCHA = "refresh_captcha"
    }

    init {
        // Runs once per ViewModel instance, at construction, and not once per screen draw.
        eventHelper.trackEvent(EventAuthView("page"))
    }

    /**
     * Starts with no captcha section, so the first submit needs only a valid number.
     */
    override fun createInitialState(): EnterMobileState = EnterMobileState()

    /**
     * Validation is skipped for a blank number, so the error is null and isMobileNumberValid stays
     * true while isFormValid is false. Once captchaState is non-null the code is also required.
     * For example, a number that passes validation with captchaState present but captchaCode blank
     * still gives isFormValid = false.
     */
    fun onMobileNumberChanged(mobileNumber: String) {
        val validationErrorMessage =
            if (mobileNumber.isNotBlank()) validationUtil.checkMobileNumberValidation(mobileNumber) else null

        val isFormValid = mobileNumber.isNotBlank() &&
                validationErrorMessage == null &&
                (currentState.captchaState == null || !currentState.captchaCode.isNullOrBlank())

        setState {
            currentState.copy(
                mobileNumber = mobileNumber,
                isMobileNumberValid = validationErrorMessage == null,
                mobileNumberValidationErrorMessage = validationErrorMessage,
                isFormValid = isFormValid
            )
        }
    }

    /**
     * A true flag takes the in-field retry path of getCaptcha, and false takes the refresh path.
     */
    fun onRetryCaptchaClick(byRetryButtonInsideTextField: Boolean) {
        getCaptcha(byRetryButtonInsideTextField)
    }

    /**
     * The stored number is revalidated through validationUtil rather than trusting
     * isMobileNumberValid. A blank captcha always makes the form invalid.
     */
    fun onCaptchaValueChanged(captcha: String) {
        val isFormValid =
            validationUtil.checkMobileNumberValidation(currentState.mobileNumber) == null &&
                    captcha.isNotBlank()
        setState {
            currentState.copy(captchaCode = captcha, isFormValid = isFormValid)
        }
    }

    /**
     * The tracked event reads the mobile number held in state at the moment of the click.
     */
    fun onSubmitClicked() {
        requestOTP()
        eventHelper.trackEvent(
            EventAuthEnterMobile(currentState.mobileNumber),
            ComesFromData("login")
        )
    }

    /**
     * The lambda reads the state when fetchData calls it, so it sends the latest number, captcha
     * hash and code. The hash is null until a captcha has loaded. The backup-mobile flag is sent
     * only in the Vendor app and is null in every other app.
     */
    private fun requestOTP(): Job {
        return viewModelScope.launch {
            setRequestOTPLoading()
            fetchData(
                apiCall = {
                    registrationRepository.sendOtpRequest(
                        currentState.mobileNumber,
                        currentState.captchaState?.captchaUIModel?.hash,
                        currentState.captchaCode,
                        if (FeatureRegistrationModule.app == Applications.Vendor) currentState.isLoginByBackupMobile else null
                    )
                },
                onSuccess = {
                    setState {
                        // The masked backup phone is kept in state, while the server's messages
                        // are passed on only through the effect below.
                        currentState.copy(
                            maskedBackupPhone = it.maskedBackupPhone,
                            isLoading = false,
                        )
                    }

                    setUiEffect {
                        // A single effect carries both messages and the navigation flag, so the
                        // screen handles them together.
                        EnterMobileEffect(
                            successMessage = it.message,
                            captionMessage = it.caption,
                            navigateToEnterOtp = true
                        )
                    }
                },
                onError = { viewErrorResponse ->
                    eventHelper.trackEvent(EventAuthError(viewErrorResponse))
                    when (viewErrorResponse) {
                        is ViewError.API -> {
                            when (viewErrorResponse) {
                                is ViewError.API.BadRequest -> {
                                    // The wrong-captcha message appears only if a code had been
                                    // typed. The first BadRequest, sent without a code, just
                                    // brings up the captcha.
                                    if (currentState.captchaCode?.isNotBlank() == true) {
                                        setUiEffect {
                                            EnterMobileEffect(
                                                errorMessage = stringUtils.getStringResource(R.string.captcha_code_wrong)
                                            )
                                        }
                                    }
                                    // This path does not call setErrorState. The non-retry branch
                                    // of getCaptcha sets isLoading to false, which ends the
                                    // request's loading state, and it also empties the code and
                                    // invalidates the form.
                                    getCaptcha(false)
                                }

                                is ViewError.API.Validation -> {
                                    // Loading is cleared for every validation error. Only errors on
                                    // the "mobile" field mark the number invalid. The text
                                    // shown is the response's top-level message, not the field's
                                    // own message.
                                    setState { currentState.copy(isLoading = false) }
                                    viewErrorResponse.errors.forEach {
                                        when (it.field) {
                                            "mobile" -> {
                                                setState {
                                                    currentState.copy(
                                                        isMobileNumberValid = false,
                                                        mobileNumberValidationErrorMessage = viewErrorResponse.message,
                                                        isLoading = false
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> setErrorState(viewErrorResponse.message)
                            }
                        }

                        // A lost connection shows the shared uikit message instead of any server
                        // text.
                        ViewError.NoNetworkConnection -> setErrorState(
                            stringUtils.getStringResource(
                                com.bratera.app.uikit.R.string.no_internet_error
                            )
                        )

                        else -> Unit
                    }
                }
            )
        }
    }

    /**
     * Loading is cleared before the error effect is emitted, so the screen can act on the message
     * with the form already enabled.
     */
    private fun setErrorState(errorMessage: String) {
        setState { currentState.copy(isLoading = false) }
        setUiEffect {
            EnterMobileEffect(
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Set inside the launched coroutine, before fetchData runs the request.
     */
    private fun setRequestOTPLoading() {
        setState {
            currentState.copy(isLoading = true)
        }
    }

    /**
     * If no captcha is showing yet, a default CaptchaUIState is used. Copying it into state is
     * what makes captchaState non-null and turns on the captcha requirement in the input handlers.
     */
    private fun getCaptcha(byRetryButtonInsideTextField: Boolean) {
        val oldCaptchaState =
            currentState.captchaState ?: EnterMobileState.CaptchaUIState()

        // This can be null, and then the cleared copy below stays null.
        val oldCaptchaModel = oldCaptchaState.captchaUIModel

        // The in-field retry marks the captcha failed and not retryable while the new one loads,
        // and it blanks the old title, hash and image.
        if (byRetryButtonInsideTextField) {
            // The shown captcha is emptied until the new one arrives
            setState {
                currentState.copy(
                    captchaCode = "",
                    captchaState = oldCaptchaState.copy(
                        isValid = false,
                        isFailed = true,
                        isRetryable = false,
                        captchaUIModel = oldCaptchaModel?.copy(
                            title = "",
                            hash = "",
                            base64Image = byteArrayOf()
                        )
                    ),
                    isFormValid = false
                )
            }
        } else {
            // A refresh shows the captcha as loading instead of blanking it. It also ends any OTP
            // request loading state, which the BadRequest path depends on.
            setState {
                currentState.copy(
                    captchaCode = "",
                    captchaState = oldCaptchaState.copy(
                        isLoading = true,
                        isRefreshing = false
                    ),
                    isFormValid = false,
                    isLoading = false
                )
            }
        }


        // Whichever path was chosen, the old code is gone and isFormValid is false. The user has
        // to type the new captcha before submitting.
        viewModelScope.launch {
            fetchData(
                apiCall = { registrationRepository.getCaptcha() },
                onSuccess = { response ->
                    val captchaState = currentState.captchaState
                    if (byRetryButtonInsideTextField) {
                        // These are read again from currentState, which the step above has already
                        // set, so the safe-call only matters if the state was replaced in between.
                        // A blank or missing title falls back to the default captcha title string.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isValid = true,
                                    isFailed = false,
                                    isRetryable = false,
                                    captchaUIModel = CaptchaUIModel(
                                        title = response.title.orEmpty().ifBlank {
                                            stringUtils.getStringResource(R.string.captcha_title)
                                        },
                                        base64Image = decodeCaptchaImage(response.base64Image),
                                        hash = response.hash.orEmpty()
                                    )
                                )
                            )
                        }
                    } else {
                        // Loading ends and the new image and hash replace the old ones. That hash
                        // is what the next requestOTP sends.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isLoading = false,
                                    isRefreshing = false,
                                    captchaUIModel = CaptchaUIModel(
                                        title = response.title.orEmpty().ifBlank {
                                            stringUtils.getStringResource(R.string.captcha_title)
                                        },
                                        base64Image = decodeCaptchaImage(response.base64Image),
                                        hash = response.hash.orEmpty()
                                    )
                                )
                            )
                        }
                    }

                },
                onError = { viewErrorResponse ->
                    eventHelper.trackEvent(EventAuthError(viewErrorResponse))
                    val captchaState = currentState.captchaState
                    if (byRetryButtonInsideTextField) {
                        // A failed in-field retry sets isRetryable to true, and the old model
                        // stays blank.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isValid = true,
                                    isFailed = false,
                                    isRetryable = true
                                )
                            )
                        }
                    } else {
                        // A failed refresh keeps the previous captcha model and sets isRefreshing
                        // to true.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isLoading = false,
                                    isRefreshing = true
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /** The captcha image arrives as Base64 text, possibly as a data URL. */
    private fun decodeCaptchaImage(base64Image: String?): ByteArray =
        runCatching { Base64.decode(base64Image.orEmpty().substringAfter("base64,"), Base64.DEFAULT) }
            .getOrDefault(byteArrayOf())

    /**
     * This only tracks the click, and state is left unchanged.
     */
    fun onLoginByPasswordClicked() {
        eventHelper.trackEvent(EventAuthLoginByPasswordClicked())
    }

    /**
     * The flag is stored for every app but is sent only in the Vendor app.
     */
    fun checkLoginByBackupMobile(isCheck: Boolean) {
        setState {
            currentState.copy(isLoginByBackupMobile = isCheck)
        }
    }

    /**
     * Sets the effect back to null, so a handled message or navigation is not read again as a new
     * one.
     */
    fun clearEffect() {
        setUiEffect {
            null
        }
    }
}
