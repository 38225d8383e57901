package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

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
import com.bratera.app.feature.registration.event.model.EventAuthForgotPasswordChanged
import com.bratera.app.feature.registration.event.model.EventAuthLoginAfterChangePassword
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.uikit.R as UIKitR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view model of the new-password screen: sets the password with the code checked on the
 * previous screen, then signs the user in with the returned token.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    private val analyticTools: AnalyticTools,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    private val vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<ResetPasswordState, ResetPasswordEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    private var params: ResetPasswordRoute.Params? = null
    private var newPassword: String = ""
    private var newPasswordConfirm: String = ""

    override fun createInitialState() = ResetPasswordState()

    /** resetPassword reads these params, so this has to run before the first submit. */
    fun setParams(params: ResetPasswordRoute.Params) {
        this.params = params
    }

    fun onNewPasswordChanged(password: String) {
        newPassword = password
        checkForm()
    }

    fun onNewPasswordConfirmChanged(password: String) {
        newPasswordConfirm = password
        checkForm()
    }

    /**
     * A blank field gets no error; the button is enabled once both fields are valid and equal.
     */
    private fun checkForm() {
        val newPasswordError = newPassword.takeIf { it.isNotBlank() }?.let { validationUtil.checkPasswordValidation(it) }
        val confirmError = when {
            newPasswordConfirm.isBlank() -> null
            newPasswordConfirm != newPassword ->
                stringUtils.getStringResource(R.string.password_and_repassword_is_not_equal)
            else -> null
        }
        val isFormValid = newPassword.isNotBlank() && newPasswordConfirm.isNotBlank() &&
                newPasswordError == null && confirmError == null
        setState {
            currentState.copy(
                isNewPasswordValidOrBlank = newPasswordError == null,
                newPasswordCaption = newPasswordError,
                isNewPasswordConfirmValidOrBlank = confirmError == null,
                newPasswordConfirmCaption = confirmError,
                isResetPasswordButtonEnabled = isFormValid,
            )
        }
    }

    fun onSubmitClicked() {
        val params = params ?: return
        setState { currentState.copy(isResetPasswordButtonLoading = true) }
        viewModelScope.launch {
            fetchData(
                { registrationRepository.resetForgotPassword(params.mobileNumber, params.otpCode, newPassword) },
                { response ->
                    authTokenStore.saveToken(AuthToken(response.token.accessToken, response.token.refreshToken))
                    eventHelper.trackEvent(EventAuthForgotPasswordChanged(params.mobileNumber, response.user.id.toLong()))
                    syncCurrentUser(params.mobileNumber)
                },
                { handleError(it) }
            )
        }
    }

    private suspend fun syncCurrentUser(mobile: String) {
        currentUserManager.syncCurrentUser(
            onSuccess = { user ->
                analyticTools.onUserLoggedIn(currentUser = user)
                eventHelper.trackEvent(EventAuthLoginAfterChangePassword(mobile))
                setState { currentState.copy(isResetPasswordButtonLoading = false) }
                setUiEffect {
                    ResetPasswordEffect(
                        navigateToMain = true,
                        successMessage = stringUtils.getStringResource(R.string.reset_password_success)
                    )
                }
            },
            onFailed = {
                // Without the user the sign-in is incomplete, so the token is dropped again.
                authTokenStore.deleteToken()
                handleError(vErrorMapper.fromDataError(it))
            }
        )
    }

    private fun handleError(error: ViewError) {
        eventHelper.trackEvent(EventAuthError(error))
        val message = when (error) {
            is ViewError.API -> error.message
            ViewError.NoNetworkConnection -> stringUtils.getStringResource(UIKitR.string.no_internet_error)
        }
        setState { currentState.copy(isResetPasswordButtonLoading = false) }
        setUiEffect { ResetPasswordEffect(errorMessage = message) }
    }

    fun clearEffect() {
        setUiEffect { null }
    }
}
