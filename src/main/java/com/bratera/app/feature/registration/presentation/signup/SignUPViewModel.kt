/*
 * Runs the sign-up screen. It collects a name, registers the user with the mobile number and OTP
 * from the route params, saves the returned tokens, then syncs the current user and asks the UI to
 * navigate on success. State holds the loading and name-validity flags, and one-shot effects carry
 * error or success messages plus the navigation request. Two flags record which step has
 * succeeded, so a repeated submit retries only the user sync. setInitialParams must run before any
 * submit, because signUp dereferences the params with !!.
 */
package com.bratera.app.feature.registration.presentation.signup

import androidx.lifecycle.viewModelScope
import com.bratera.app.api_registration.v1.model.Token
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthRegistrationView
import com.bratera.app.feature.registration.event.model.EventAuthSignUp
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.navigation.route.SignUPRoute
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.uikit.R as UiKitR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignUPViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    private val analyticTools: AnalyticTools,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    private val vErrorMapper: ViewErrorMapper,
    private val stringUtils: StringUtils,
) : BaseViewModelMVIWithEffect<SignUPState, SignUPEffect>(
    currentUserManager = currentUserManager,
    viewEventManager = vEventMapper,
    viewErrorMapper = vErrorMapper
) {
    /**
     * Set only by setInitialParams. signUp throws a NullPointerException if submit happens while
     * this is still null.
     */
    private var initialParams: SignUPRoute.Params? = null

    /**
     * Holds the new user's id from sign-up success until the first successful sync, so the sign-up
     * analytics event is sent once with the registered id.
     */
    private var pendingSignUpUserId: Long? = null

    /**
     * Once true, onSubmitClicked skips registration and only retries syncCurrentUser. onCleared
     * also reads it to decide whether to drop the saved token.
     */
    private var signUPRequestSucceed: Boolean = false

    /**
     * Stays false until a sync succeeds. Together with signUPRequestSucceed, it lets onCleared
     * detect a registration whose sync never completed.
     */
    private var syncCurrentUserSucceed: Boolean = false

    /**
     * Converts the API token into the token store's model. signUp calls this before
     * syncCurrentUser, so the token is already stored when the sync starts.
     */
    private fun saveToken(token: Token) {
        val tokenModel = AuthToken(accessToken = token.accessToken, refreshToken = token.refreshToken)
        authTokenStore.saveToken(tokenModel)
    }

    /**
     * Keeps the trimmed name from the last non-blank input. A blank edit disables submit but
     * leaves the previous value here.
     */
    private var name: String = ""
    override fun createInitialState(): SignUPState {
        return SignUPState()
    }

    /**
     * Turns off loading before emitting the error, so the submit button becomes usable again for a
     * retry.
     */
    private fun setErrorMessage(message: String) {
        setState {
            currentState.copy(isLoading = false)
        }
        setUiEffect {
            SignUPEffect(
                errorMessage = message
            )
        }
    }

    private fun setSubmitButtonLoading() {
        setState {
            currentState.copy(isLoading = true)
        }
    }

    private fun signUp() {
        setSubmitButtonLoading()
        viewModelScope.launch {
            fetchData(
                {
                    // On success, the token is saved, the flag is set, the user id is converted to
                    // Long, and the sync runs in the same coroutine. On error, the flag is reset
                    // so the next submit registers again.
                    registrationRepository.singUp(
                        mobile = initialParams!!.mobileNumber,
                        code = initialParams!!.otp,
                        name = name
                    )
                },
                onSuccess = {
                    saveToken(it.token)
                    signUPRequestSucceed = true
                    pendingSignUpUserId = it.user.id.toLong()
                    syncCurrentUser()
                },
                onError = {
                    signUPRequestSucceed = false
                    when (it) {
                        is ViewError.API -> {
                            // API errors show the server-provided message directly.
                            setErrorMessage(it.message)
                        }
                        ViewError.NoNetworkConnection -> {
                            setErrorMessage(
                                stringUtils.getStringResource(
                                    UiKitR.string.no_internet_error
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }
            )
        }
    }

    /**
     * Loading is set here again because onSubmitClicked can call this directly on a retry without
     * going through signUp.
     */
    private suspend fun syncCurrentUser() {
        setSubmitButtonLoading()
        currentUserManager.syncCurrentUser(
            onSuccess = { user ->
                analyticTools.onUserLoggedIn(user)
                eventHelper.trackEvent(
                    event = EventLogin(
                        mobile = user.mobile,
                        userId = user.currentUserId,
                        name = user.name
                    )
                )
                pendingSignUpUserId?.let { registeredUserId ->
                    eventHelper.trackEvent(
                        event = EventAuthSignUp(
                            mobile = initialParams?.mobileNumber ?: user.mobile,
                            userId = registeredUserId,
                            name = name
                        ),
                        trackingTargets = TrackingTargets.ALL
                    )
                    // Cleared so a later successful sync does not send the sign-up event a second
                    // time.
                    pendingSignUpUserId = null
                }
                syncCurrentUserSucceed = true
                val message = if (user.currentUserId != 0L && user.name.isNotBlank()) {
                    "${user.name} ${
                        stringUtils.getStringResource(
                            R.string.logged_in_dot
                        )
                    }"
                } else ""
                setState {
                    currentState.copy(isLoading = false)
                }
                setUiEffect {
                    // For a user named Ann with currentUserId 5, the message is "Ann" plus a space
                    // and the logged_in_dot text. If the id is 0 or the name is blank, the empty
                    // message becomes null, but navigation is still requested.
                    SignUPEffect(
                        successMessage = message.takeIf { it.isNotBlank() },
                        navigateToMainActivity = true
                    )
                }
            },
            onFailed = { dataError ->
                syncCurrentUserSucceed = false
                val error = vErrorMapper.fromDataError(dataError)
                eventHelper.trackEvent(
                    event = EventAuthError(error)
                )
                when (error) {
                    is ViewError.API -> {
                        // The failure is mapped to a view error and tracked before display. The
                        // sync flag stays false, so the token is deleted in onCleared unless a
                        // retry succeeds.
                        setErrorMessage(error.message)
                    }
                    ViewError.NoNetworkConnection -> {
                        setErrorMessage(
                            stringUtils.getStringResource(
                                UiKitR.string.no_internet_error
                            )
                        )
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * Effects are one-shot. The UI resets the effect to null after handling it, so the same effect
     * is not handled again.
     */
    fun clearEffect() {
        setUiEffect { null }
    }

    fun onNameChanged(name: String) {
        val isNameValid = name.isNotBlank()
        // For example, " Ann " is stored as "Ann" and enables submit. "   " marks the name invalid
        // and keeps the earlier value.
        if (isNameValid) this.name = name.trim()
        setState {
            currentState.copy(
                isNameValid = isNameValid,
                isSubmitEnabled = isNameValid
            )
        }
    }

    fun onSubmitClicked() {
        // After a successful registration, only the user sync is repeated, so the OTP is not sent
        // to registration a second time.
        if (signUPRequestSucceed) {
            viewModelScope.launch {
                syncCurrentUser()
            }
        } else {
            signUp()
        }
    }

    /**
     * Each call also tracks a registration-view event with the mobile number.
     */
    fun setInitialParams(initialParams: SignUPRoute.Params) {
        this.initialParams = initialParams
        eventHelper.trackEvent(
            event = EventAuthRegistrationView(
                mobile = initialParams.mobileNumber
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        //sign-up succeeded but syncing the current user did not, so drop the token and keep the user logged out
        if (signUPRequestSucceed && !syncCurrentUserSucceed)
            authTokenStore.deleteToken()
    }
}
