/*
 * Runs the sign-in-by-password screen. Each edit of the mobile number or password is stored, both
 * fields are checked again, and the errors and overall form validity are written into
 * EnterPasswordState. On submit, the screen shows loading and calls the repository sign-in through
 * the base class fetchData. The returned access and refresh tokens are then saved and the current
 * user is synced. A successful sync emits an effect that navigates away, with an optional welcome
 * message. A failed sync deletes the token and emits an error. Analytics events are tracked on
 * creation, on forgot-password clicks, on login and on sync failure.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthForgotPasswordClicked
import com.bratera.app.feature.registration.event.model.EventAuthLoginByPasswordView
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view model of the enter password screen.
 */
@HiltViewModel
class EnterPasswordViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    private val analyticTools: AnalyticTools,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    private val vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<EnterPasswordState, EnterPasswordEffect>(
    currentUserManager = currentUserManager,
    viewEventManager = vEventMapper,
    viewErrorMapper = vErrorMapper,
) {

    init {
        // Tracked once per view model instance, when it is constructed.
        eventHelper.trackEvent(event = EventAuthLoginByPasswordView())
    }

    /**
     * Raw password input. signIn reads it directly, and checkForm validates it. It is never copied
     * into the state.
     */
    var password: String = ""

    /**
     * Raw mobile input. checkForm copies it into the state and signIn sends it.
     */
    var mobile: String = ""

    override fun createInitialState() = EnterPasswordState()

    /**
     * Checks if the password and mobile numbers are valid.
     * Sets the error messages to state, and updates isFormValid.
     */
    private fun checkForm() {
        // A blank mobile gets no error, so an empty field is not flagged. For example, mobile ""
        // gives mobileError null and isMobileValid true, but isFormValid stays false.
        val mobileError = when {
            mobile.isBlank() -> null
            else -> validationUtil.checkMobileNumberValidation(mobile = mobile)
        }
        // The same rule applies to the password: it is validated only when it is not blank.
        val passwordError = when {
            password.isNotBlank() -> validationUtil.checkPasswordValidation(password)
            else -> null
        }
        // The form is valid only when both fields are filled in and neither has a validation
        // error.
        val isFormValid = mobile.isNotBlank() && password.isNotBlank() &&
                mobileError == null && passwordError == null
        // mobileError stays nullable in the state, while a null passwordError is stored as an
        // empty string through orEmpty.
        setState {
            currentState.copy(
                mobile = this@EnterPasswordViewModel.mobile,
                isMobileValid = mobileError == null,
                mobileError = mobileError,
                isPasswordValid = passwordError == null,
                passwordError = passwordError.orEmpty(),
                isFormValid = isFormValid,
            )
        }
    }

    /**
     * Called in onSuccess before syncCurrentUser. If that sync fails, the token is deleted again.
     */
    private fun saveToken(response: AuthResponse) {
        authTokenStore.saveToken(
            AuthToken(
                accessToken = response.token.accessToken,
                refreshToken = response.token.refreshToken
            )
        )
    }

    /**
     * Stops loading and emits [message] as an error effect.
     */
    private fun setErrorMessage(message: String) {
        // Loading is cleared before the effect is emitted, so the error never shows beside a
        // running spinner.
        setState { currentState.copy(isLoading = false) }
        setUiEffect { EnterPasswordEffect(errorMessage = message) }
    }

    private fun setLoading() {
        setState { currentState.copy(isLoading = true) }
    }

    /**
     * Signs the user in.
     */
    private fun signIn() {
        // Loading is set synchronously, before the coroutine starts. The state therefore shows
        // loading before the request is made.
        setLoading()
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    registrationRepository.signIn(
                        mobile = mobile,
                        password = password,
                    )
                },
                onSuccess = { response: AuthResponse ->
                    saveToken(response = response)
                    syncCurrentUser()
                },
                onError = { exception: ViewError ->
                    when (exception) {
                        is ViewError.API -> {
                            // A validation response is shown inline as a password error with a
                            // fixed local message. The effect is not used and the server text is
                            // not shown. Any other API error emits the server message as an
                            // effect.
                            when (exception) {
                                is ViewError.API.Validation -> setState {
                                    currentState.copy(
                                        isPasswordValid = false,
                                        passwordError = stringUtils.getStringResource(com.bratera.app.feature.registration.R.string.mobile_number_password_validation_error),
                                        isLoading = false,
                                    )
                                }

                                else -> setErrorMessage(message = exception.message)
                            }
                        }

                        // With no network, the shared no-internet string is emitted instead of a
                        // server message.
                        ViewError.NoNetworkConnection -> setErrorMessage(message = stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error))
                    }
                }
            )
        }
    }

    /**
     * A welcome text is built only when the user id is not 0 and the name is not blank. It is the
     * name followed by the logged_in_dot string. Otherwise the text is "", which ifBlank turns
     * into a null successMessage.
     */
    private suspend fun syncCurrentUser() {
        currentUserManager.syncCurrentUser(
            onSuccess = { user ->
                eventHelper.trackEvent(
                    EventLogin(
                        mobile = user.mobile,
                        userId = user.currentUserId,
                        name = user.name
                    )
                )
                analyticTools.onUserLoggedIn(currentUser = user)
                val welcomeText =
                    if (user.currentUserId != 0L && user.name.isNotBlank())
                        "${user.name} ${stringUtils.getStringResource(com.bratera.app.feature.registration.R.string.logged_in_dot)}"
                    else
                        ""
                setState { currentState.copy(isLoading = false) }
                setUiEffect {
                    // Navigation is requested even when there is no welcome message.
                    EnterPasswordEffect(
                        successMessage = welcomeText.ifBlank { null },
                        navigateToMainActivity = true
                    )
                }
            },
            onFailed = {
                authTokenStore.deleteToken()
                val error = vErrorMapper.fromDataError(it)
                eventHelper.trackEvent(event = EventAuthError(viewError = error))
                when (error) {
                    is ViewError.API -> {
                        // The token was already deleted above, so a sign-in whose user sync failed
                        // leaves no stored token.
                        setErrorMessage(message = error.message)
                    }

                    // The failure is tracked before this error message is shown.
                    ViewError.NoNetworkConnection -> {
                        setErrorMessage(message = stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error))
                    }
                }
            },
        )
    }

    /**
     * This only records the analytics event and changes no state.
     */
    fun onForgotPasswordClicked() {
        eventHelper.trackEvent(event = EventAuthForgotPasswordClicked())
    }

    /**
     * The value is stored before checkForm, because checkForm reads the fields rather than its
     * argument.
     */
    fun onMobileNumberChanged(mobile: String) {
        this.mobile = mobile
        checkForm()
    }

    /**
     * Both fields are validated again, not just the password.
     */
    fun onPasswordChanged(password: String) {
        this.password = password
        checkForm()
    }

    /**
     * Sends whatever mobile and password are currently stored, without checking isFormValid here.
     */
    fun onSubmitClicked() {
        signIn()
    }

    /**
     * Replaces the current effect with null.
     */
    fun clearEffect() {
        setUiEffect { null }
    }
}
