/*
 * Runs the registration and login network calls as flows and sends the analytics events for the
 * sign-in screens. Each network method wraps a repository call in fetchData and maps the resulting
 * UIDataWrapper into a Resource or a ViewDataWrapper. Most of them also merge in a loading value,
 * and merge does not fix the order between that value and the result. Failures become text through
 * getErrorMessage, except in the methods that return ViewDataWrapper, which pass the ViewError
 * through unchanged. Each event method launches a coroutine in viewModelScope that builds an Event
 * with a name and a JSON payload and sends it through eventHelper, and nothing waits for the send
 * to finish.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import com.bratera.app.feature.registration.data.model.ComesFromModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.EventAuthEnterMobile
import com.bratera.app.feature.registration.event.EventAuthError
import com.bratera.app.feature.registration.event.EventAuthOtpRequestSuccess
import com.bratera.app.feature.registration.event.EventAuthRegisterView
import com.bratera.app.feature.registration.event.EventAuthVerificationView
import com.bratera.app.feature.registration.event.EventAuthView
import com.bratera.app.feature.registration.event.EventDefault
import com.bratera.app.feature.registration.event.EventLogin
import com.bratera.app.feature.registration.event.EventLogin2
import com.bratera.app.feature.registration.event.EventLoginSignup
import com.bratera.app.feature.registration.event.EventLoginStep
import com.bratera.app.feature.registration.event.EventLoginUser
import com.bratera.app.feature.registration.event.EventRegister
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The repository and event helper arrive through the constructor, while analyticTools is
 * field-injected after construction.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper
) : NewBaseViewModel() {

    companion object {
        /**
         * User-facing text that getErrorMessage returns for ViewError.NoNetworkConnection in place
         * of any server message.
         */
        private const val INTERNET_ERROR = "اینترنتت یه مشکلی داره. لطفا بررسی اش کن و دوباره امتحان کن!"
        /**
         * Source tag used twice by the OTP-success and enter-mobile events, once in the payload
         * and once as the ComesFrom system attribute.
         */
        private const val LOGIN = "login"
    }


    /**
     * Declared lateinit, so reading it before injection assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticTools: AnalyticTools

    /**
     * Passes the literal "14" as a String here, while signIn, signUp and resetForgotPassword pass
     * 14 as an Int. A Failure becomes an error Resource with null data and the message from
     * getErrorMessage.
     */
    fun sendOtpRequest(mobile: String): Flow<Resource<OtpResponse>> = merge(flowOf<Resource<OtpResponse>>(Resource.loading(null)), fetchData {
        registrationRepository.sendOtpRequest(mobile, "14")
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    /**
     * Returns exactly what sendOtpRequest returns, so both names behave the same.
     */
    fun sendOtpRequestAsLiveData(mobile: String): Flow<Resource<OtpResponse>> = sendOtpRequest(mobile)

    /**
     * On success only the response's result flag is kept, so the caller gets a plain Boolean and
     * not the whole response.
     */
    fun checkMobileExistence(mobile: String): Flow<Resource<Boolean>> = merge(flowOf<Resource<Boolean>>(Resource.loading(null)), fetchData {
        registrationRepository.checkMobileExistence(mobile)
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data.result)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    /**
     * isAutoFill is passed unchanged to the repository, and the Boolean comes from the response's
     * result field as in checkMobileExistence.
     */
    fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): Flow<Resource<Boolean>> = merge(flowOf<Resource<Boolean>>(Resource.loading(null)), fetchData {
        registrationRepository.checkMobileVerificationCode(mobile, code, isAutoFill)
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data.result)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    /**
     * Because this when is used as an expression with no else branch, it must cover every
     * ViewError case. A new ViewError subtype therefore will not compile until a branch is added
     * here. NoNetworkConnection is matched by equality as a single object, and the other cases are
     * matched by type.
     */
    internal fun getErrorMessage(error: ViewError): String {
        return when (error) {
            is ViewError.General -> error.message
            is ViewError.Validation -> error.appendAllErrors()
            ViewError.NoNetworkConnection -> INTERNET_ERROR
            is ViewError.NotFound -> error.message
        }
    }

    /**
     * An error body whose "errors" list is null or empty gives an empty string. Reading
     * errorBody() with string() consumes it, so the body cannot be read again
     * afterwards.
     */
    fun checkResponseError(response: Response<Any>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass captures the ErrorBody type so Gson can deserialize
        // into it.
        val type = object : TypeToken<ErrorBody?>() {}.type
        // Gson returns null for a null JSON string, so a response without an error body falls
        // through to the final return of "".
        val errorBody = gson.fromJson<ErrorBody>(response.errorBody()?.string(), type)
        errorBody?.let {
            // The first error's message is the default, and it stays the result when no message
            // contains one of the keywords below.
            var errCode = errorBody.errors?.firstOrNull()?.message ?: ""
            // Later errors overwrite earlier ones, so the last matching error wins. For example,
            // the messages ["mobile taken", "password short"] give REGISTER after the first and
            // FORGET_PASS after the second, so FORGET_PASS is returned. Within a single message,
            // "password" is checked before "mobile", which is checked before "national_code".
            errorBody.errors?.forEach {
                if (it.message.contains("password")) {
                    errCode = "FORGET_PASS"
                } else if (it.message.contains("mobile")) {
                    errCode = "REGISTER"
                } else if (it.message.contains("national_code")) {
                    errCode = it.message
                }
            }
            return errCode
        }
        return ""
    }


    /**
     * Unlike the Resource-based methods, a Failure here keeps the original ViewError. The caller
     * can then tell the error kinds apart instead of receiving only text.
     */
    fun sendOtpLoginRequest(
        mobile: String,
        otpCode: String,
        isAutoFill: Boolean
    ): Flow<ViewDataWrapper<OtpResponseModel>> = merge(flowOf<ViewDataWrapper<OtpResponseModel>>(ViewDataWrapper.Loading), fetchData {
        registrationRepository.sendOtpLoginRequest(mobile, "14", otpCode, isAutoFill)
    }.map {
        when (it) {
            is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data)
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
        }
    })

    /**
     * The last argument is the Int 14, passed as is.
     */
    fun signIn(
        mobile: String,
        password: String
    ): Flow<Resource<AuthResponse>> = merge(flowOf<Resource<AuthResponse>>(Resource.loading(null)), fetchData {
        registrationRepository.signIn(mobile, password, 14)
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    /**
     * email, city and nationalCode may be null and go to the repository's singUp call unchanged.
     */
    fun signUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?
    ): Flow<Resource<AuthResponse>> = merge(flowOf<Resource<AuthResponse>>(Resource.loading(null)), fetchData {
        registrationRepository.singUp(
            mobile, verifyCode, name, email, city, nationalCode, 14
        )
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    /**
     * No loading value is emitted here. The results are emitted from inside map, and collect()
     * drives the inner flow, so each upstream item produces one emission on the outer flow.
     */
    fun sendVerificationCode(mobile: String): Flow<Resource<SimpleMessageResponse>> = flow {
        fetchData {
            registrationRepository.sendVerificationCode(mobile)
        }.map {
            when (it) {
                is UIDataWrapper.Success -> emit(Resource.success(it.data))
                is UIDataWrapper.Failure -> emit(Resource.error(null, getErrorMessage(it.error)))
            }
        }.collect()
    }

    /**
     * Follows the same loading-then-result Resource pattern as sendOtpRequest.
     */
    fun forgotPasswordRequest(mobile: String): Flow<Resource<SimpleMessageResponse>> = merge(flowOf<Resource<SimpleMessageResponse>>(Resource.loading(null)), fetchData {
        registrationRepository.forgotPasswordRequest(mobile)
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    /**
     * Delegates directly, so collecting it is the same as collecting forgotPasswordRequest.
     */
    fun forgotPasswordRequestLiveData(mobile: String): Flow<Resource<SimpleMessageResponse>> = forgotPasswordRequest(mobile)

    /**
     * Returns ViewDataWrapper so a Failure keeps the ViewError. The Int 14 is passed as the last
     * argument, as in signIn.
     */
    fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String
    ): Flow<ViewDataWrapper<AuthResponse>> = merge(flowOf<ViewDataWrapper<AuthResponse>>(ViewDataWrapper.Loading), fetchData {
        registrationRepository.resetForgotPassword(mobile, code, password, 14)
    }.map {
        when (it) {
            is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data)
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
        }
    })

    /**
     * Only the new password is sent to the repository. Like sendVerificationCode, it emits no
     * loading value and emits from inside map.
     */
    fun resetPassword(
        password: String
    ): Flow<Resource<SimpleMessageResponse>> = flow {
        fetchData {
            registrationRepository.resetPassword(password)
        }.map {
            when (it) {
                is UIDataWrapper.Success -> emit(Resource.success(it.data))
                is UIDataWrapper.Failure -> emit(Resource.error(null, getErrorMessage(it.error)))
            }
        }.collect()
    }

    /**
     * merge is given a single flow here, so no loading value is added and only the mapped result
     * is emitted.
     */
    fun getUserProfileLiveData(): Flow<Resource<UserProfile>> = merge(fetchData {
        registrationRepository.getUserProfileData()
    }.map {
        when (it) {
            is UIDataWrapper.Success -> Resource.success(it.data)
            is UIDataWrapper.Failure -> Resource.error(null, getErrorMessage(it.error))
        }
    })

    // Property form of getUserProfileLiveData, as the login fragments read it.
    val userProfileLiveData: Flow<Resource<UserProfile>>
        /**
         * The getter builds a new flow on every read. Without the JvmName, its JVM name would be
         * getUserProfileLiveData(), which clashes with the function above of the same signature.
         */
        @JvmName("userProfileLiveData") get() = getUserProfileLiveData()

    /**
     * Returns the launched Job, which is cancelled together with viewModelScope when the ViewModel
     * is cleared.
     */
    fun signOut() = viewModelScope.launch {
        registrationRepository.signOut()
    }

    /**
     * String templates turn null fields into the text "null". A user with no city sends "null" as
     * both the city id and the city title.
     */
    fun sendLoginWhenSignUpEvent(user: UserProfile) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "sign_up",
                    TrackerUtils.toJsonObject(
                        EventLoginSignup(
                            "${user.id}",
                            "${user.name}",
                            "${user.mobile}",
                            "${user.city?.id}",
                            "${user.city?.title}",
                            "${user.hashId}"
                        )
                    )
                )
            )
        }
    }

    /**
     * This overload sends the same "LoginUser" name as the two other login event methods, but with
     * an EventLogin2 payload that carries only the user id.
     */
    fun sendLoginEvent(user: UserProfile) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "LoginUser",
                    TrackerUtils.toJsonObject(
                        EventLogin2("${user.id}")
                    )
                )
            )
        }
    }

    //analaytics
    fun sendAuthView(comeFrom: ComesFromModel) {
        // The three comesFrom values appear both in the payload and in the ComesFrom system
        // attribute. The payload's last field is always "page".
        viewModelScope.launch {
            eventHelper.send(
                event = Event(
                    "auth_view",
                    TrackerUtils.toJsonObject(
                        EventAuthView(
                            comeFrom.comesFrom,
                            comeFrom.comesFromComponent,
                            comeFrom.comesFromMeta,
                            "page"
                        )
                    ),
                    systemAttr = Event.SystemAttr(
                        Event.SystemAttr.ComesFrom(comeFrom.comesFrom,
                            comeFrom.comesFromComponent,
                            comeFrom.comesFromMeta)
                    )
                )
            )
        }

    }

    /**
     * The caller picks the event name, and the payload is always an EventDefault built with no
     * arguments.
     */
    fun sendDefaultEvent(eventName: String){
        viewModelScope.launch {
            eventHelper.send(
                Event(
                     eventName,
                    TrackerUtils.toJsonObject(EventDefault())
                )
            )
        }
    }

    /**
     * The second payload field is always an empty string.
     */
    fun sendAuthVerificationViewEvent(mobile: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "auth_verification_view",
                    TrackerUtils.toJsonObject(
                        EventAuthVerificationView(
                            mobile,
                            ""
                        )
                    )
                )
            )
        }
    }

    /**
     * Reuses the EventAuthRegisterView payload, putting from in the second field, which
     * sendAuthRegisterView leaves empty.
     */
    fun sendVerificationRetryEvent(mobile: String, from: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "verification_retry",
                    TrackerUtils.toJsonObject(
                        EventAuthRegisterView(
                            mobile,
                            from
                        )
                    )
                )
            )
        }
    }

    /**
     * LOGIN fills both the payload's second field and the system attribute.
     */
    fun sendAuthOtpRequestSuccessEvent(phone: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "auth_otp_request_success",
                    TrackerUtils.toJsonObject(
                        EventAuthOtpRequestSuccess(
                            phone,
                            LOGIN
                        )
                    ),
                    systemAttr = Event.SystemAttr(
                        Event.SystemAttr.ComesFrom(LOGIN)
                    )
                )
            )
        }
    }

    /**
     * Built the same way as sendAuthOtpRequestSuccessEvent, under a different event name and
     * payload class.
     */
    fun sendAuthEnterMobileEvent(phone: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "auth_enter_mobile",
                    TrackerUtils.toJsonObject(
                        EventAuthEnterMobile(
                            phone,
                            LOGIN
                        )
                    ),
                    systemAttr = Event.SystemAttr(
                        Event.SystemAttr.ComesFrom(LOGIN)
                    )
                )
            )
        }
    }

    /**
     * Reuses the EventAuthVerificationView payload with an empty second field, the same payload as
     * sendAuthVerificationViewEvent under another name.
     */
    fun sendAuthVerifyed(mobile: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "auth_verified",
                    TrackerUtils.toJsonObject(
                        EventAuthVerificationView(
                            mobile,
                            ""
                        )
                    )
                )
            )
        }
    }

    /**
     * The second payload field is always an empty string.
     */
    fun sendAuthRegisterView(mobile: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "auth_register_view",
                    TrackerUtils.toJsonObject(
                        EventAuthRegisterView(
                            mobile,
                            ""
                        )
                    )
                )
            )
        }
    }

    /**
     * EventLoginStep receives email before mobile, the reverse of this method's parameter order.
     * eventName serves both as the event's name and as a payload field.
     */
    fun sendLoginStepsEvent(
        mobile: String,
        email: String,
        eventName: String,
        loginStep: String
    ) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    eventName,
                    TrackerUtils.toJsonObject(
                        EventLoginStep(
                            email,
                            mobile,
                            eventName,
                            loginStep
                        )
                    )
                )
            )
        }
    }

    /**
     * The phone number is the only field in the payload.
     */
    fun sendRegisterEvent(phone: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "RegisterUser",
                    TrackerUtils.toJsonObject(
                        EventRegister(phone)
                    )
                )
            )
        }
    }

    /**
     * One of three methods that send "LoginUser". This one puts the mobile number in an EventLogin
     * payload.
     */
    fun sendLoginEvent(mobile: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "LoginUser",
                    TrackerUtils.toJsonObject(
                        EventLogin(mobile)
                    )
                )
            )
        }
    }

    /**
     * Sends "LoginUser" with an EventLoginUser payload holding the given user id.
     */
    fun sendLoginUserEvent(userId: String) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "LoginUser",
                    TrackerUtils.toJsonObject(
                        EventLoginUser(userId)
                    )
                )
            )
        }
    }

    /**
     * A null message is sent as an empty string, so the payload always has an errorMessage value.
     */
    fun trackError(message: String?) {
        viewModelScope.launch {
            eventHelper.send(
                Event(
                    "sign_in_sign_up_error",
                    TrackerUtils.toJsonObject(
                        EventAuthError(errorMessage = message ?: "")
                    )
                )
            )
        }
    }
}
