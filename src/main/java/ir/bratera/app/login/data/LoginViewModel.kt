/*
 * Wraps the login, sign-up, OTP and password-reset calls of NewLoginRepository for the UI. Most
 * request methods build a cold flow that calls the repository when collected. A 4xx response with
 * an error body becomes Resource.error, carrying a message chosen by checkResponseError, and other
 * responses become success or empty. A thrown exception becomes an error with a fixed literal
 * message. Each LiveData variant adds a catch for exceptions that escape that mapping and converts
 * the flow with asLiveData, so every new LiveData starts a fresh request once it is observed.
 */
package ir.bratera.app.login.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bratera.app.tracker.tools.AnalyticTools
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import com.bratera.messaging.data.source.remote.DataWrapper
import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApi
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.login.model.ErrorBody
import ir.bratera.app.login.model.Message
import ir.bratera.app.login.model.OtpRequestModel
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import ir.bratera.app.login.model.ResultResponse
import ir.bratera.app.login.model.SignUpResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import javax.inject.Inject

/**
 * Constructor dependencies come from Hilt. analyticTools is field-injected, so it is set only
 * after construction.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val newLoginRepository: NewLoginRepository
) : ViewModel() {

    /**
     * Being lateinit, reading this before Hilt has injected it throws
     * UninitializedPropertyAccessException, which matters for updateGrowthBookData.
     */
    @Inject
    lateinit var analyticTools: AnalyticTools
    /**
     * Turns an error body into one string that callers either show or branch on. It returns an
     * empty string when the body is missing or does not parse to ErrorBody.
     */
    private fun checkResponseError(response: Response<*>): String {
        val errorBody: ErrorBody? = Gson().fromJson(
            response.errorBody()?.string(),
            object : TypeToken<ErrorBody>() {}.type
        )
        Gson().fromJson<ErrorBody>(
            response.errorBody()?.string(),
            ErrorBody::class.java
        )
        if (errorBody != null) {
            for (item in errorBody.messages) {
                // Messages are scanned in order, and the first item matching any rule decides the
                // result. For example, [{fields:[password], code:1}, {fields:[mobile], code:2}]
                // skips the first item and returns "REGISTER". A national_code item returns its
                // own message text whatever its code.
                if (item.fields.contains("password") && item.code == 2)
                    return "FORGET_PASS"
                if (item.fields.contains("mobile") && item.code == 2)
                    return "REGISTER"
                if (item.fields.contains("national_code"))
                    return item.message
            }
            // Reached only when no item matched one of the rules above, so the first message's
            // text is used as is.
            return errorBody.messages[0].message
        } else {
            return ""
        }


    }

    /**
     * Unlike checkResponseError, this keeps the whole first Message, with its code and fields, for
     * signUp. A missing body yields an empty Message with code 0.
     */
    private fun getResponseError(response: Response<*>): Message {
        val errorBody: ErrorBody? =
            Gson().fromJson(response.errorBody()?.string(), object : TypeToken<ErrorBody>() {}.type)
        if (errorBody != null) {
            return errorBody.messages[0]
        }
        return Message(ArrayList(), 0, "")

    }

    /**
     * Emits success with the server's boolean result, empty when a non-4xx response has no body,
     * and a 4xx error through checkResponseError.
     */
    fun checkMobileExistence(mobile: String) = flow<Resource<Boolean>> {
        try {
            val response = newLoginRepository.checkMobileExistence(mobile)
            // Only 400 to 499 with a body counts as an error. A 5xx falls through to the body
            // check.
            if (response?.code() in 400..499 && response.errorBody() != null) {
                emit(Resource.error(null, checkResponseError(response)))
            } else if (response.body() != null)
                emit(Resource.success((response.body() as ResultResponse).result))
            else
                emit(Resource.empty(null))
        } catch (e: Exception) {
            emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
        }
    }

    /**
     * The extra catch only sees exceptions thrown outside the try above, such as from emit. Its
     * message falls back to an empty string.
     */
    fun checkMobileExistenceLiveData(mobile: String) =
        checkMobileExistence(mobile).catch { emit(Resource.error(null, it.message ?: "")) }
            .asLiveData()

    /**
     * Success carries true only when the body exists and its result is true. Every other non-4xx
     * outcome, including a 5xx, emits success(false) rather than an error.
     */
    fun checkMobileVerificationCode(mobile: String, code: String, isAutoFill: Boolean) =
        flow<Resource<Boolean>> {
            try {
                val response =
                    newLoginRepository.checkMobileVerificationCode(mobile, code, isAutoFill)
                if (response.code() in 400..499 && response.errorBody() != null) {
                    emit(Resource.error(null, checkResponseError(response)))
                } else if (response.body() != null && (response.body() as ResultResponse).result)
                    emit(Resource.success(true))
                else
                    emit(Resource.success(false))
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        "خطا در برقراری ارتباط با سرور"
                    )
                )
            }
        }

    /**
     * Has no try, so exceptions reach the chained catch, which reports the exception's own message
     * instead of the fixed one. The LiveData wrapper then adds a second catch on top.
     */
    fun forgotPasswordRequest(mobile: String) = flow<Resource<SimpleMessageResponse>> {
        val response = newLoginRepository.forgotPasswordRequest(mobile)
        if (response?.code() in 400..499 && response.errorBody() != null) {
            emit(Resource.error(null, checkResponseError(response)))
        } else
            emit(Resource.success(response.body() as SimpleMessageResponse?))
    }.catch { emit(Resource.error(null, it.message ?: "")) }

    fun forgotPasswordRequestLiveData(mobile: String) =
        forgotPasswordRequest(mobile).catch { emit(Resource.error(null, it.message ?: "")) }
            .asLiveData()

    /**
     * Each call creates a new MutableLiveData and starts its own request. postValue is used
     * because the callback may run off the main thread. The result holds either the exception or
     * the data, never both.
     */
    fun getUserProfileLiveData(): MutableLiveData<DataWrapper<UserProfile>> {
        val userProfileLiveData = MutableLiveData<DataWrapper<UserProfile>>()
        RetrofitApi.getInstance().getUserProfileData {
            if (it.hasException()) {
                userProfileLiveData.postValue(DataWrapper(it.exception, null))
            } else {
                userProfileLiveData.postValue(DataWrapper(null, it.data))
            }
        }
        return userProfileLiveData
    }

    /** Property form of getUserProfileLiveData, as the sign-in screens read it: a new request each read. */
    val userProfileLiveData: MutableLiveData<DataWrapper<UserProfile>>
        @JvmName("userProfileLiveData") get() = getUserProfileLiveData()

    /**
     * Passes 14 as the last argument, as signIn and signUp do. Any non-4xx response is reported as
     * success, with the body cast to AuthResponse or null.
     */
    fun resetForgotPassword(mobile: String, code: String, password: String) =
        flow<Resource<AuthResponse>> {
            try {
                val response =
                    newLoginRepository.resetForgotPassword(
                        mobile,
                        code,
                        password,
                        14
                    )
                if (response.code() in 400..499 && response.errorBody() != null) {
                    emit(Resource.error(null, checkResponseError(response)))
                } else
                    emit(Resource.success(response.body() as AuthResponse?))
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        "خطا در برقراری ارتباط با سرور"
                    )
                )
            }
        }

    fun resetForgotPasswordLiveData(mobile: String, code: String, password: String) =
        resetForgotPassword(mobile, code, password).catch { emit(Resource.error(null, it.message ?: "")) }
            .asLiveData()

    fun resetPassword(password: String) = flow<Resource<SimpleMessageResponse>> {
        try {
            val response = newLoginRepository.resetPassword(password)
            if (response.code() in 400..499 && response.errorBody() != null) {
                emit(Resource.error(null, checkResponseError(response)))
            } else
                emit(Resource.success(response.body() as SimpleMessageResponse?))
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    "خطا در برقراری ارتباط با سرور"
                )
            )
        }
    }

    fun resetPasswordLiveData(password: String) =
        resetPassword(password).catch { emit(Resource.error(null, it.message ?: "")) }.asLiveData()

    /**
     * A 500 is tracked but emits nothing. Only a 4xx with a body or a 200 emits, so other codes
     * finish the flow without a value. On 200, the !! throws if the body is null, and the catch
     * turns that into the fixed error.
     */
    fun sendOtpLoginRequest(mobile: String, otpCode: String, isAutoFill: Boolean) =
        flow<Resource<OtpRequestModel>> {
            try {
                val response = newLoginRepository.sendOtpLoginRequest(mobile, "14", otpCode, isAutoFill)
                if (response?.code() == 500) {
                    trackError(response.message())
                }
                if (response?.code() in 400..499 && response.errorBody() != null) {
                    val error = checkResponseError(response)
                    trackError(error)
                    emit(Resource.error(null, error)) // مقدار error رو برگردونین
                }  else if (response?.code() == 200)
                    emit(Resource.success(response.body()!!))
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        "خطا در برقراری ارتباط با سرور"
                    )
                )
            }
        }

    /**
     * Success carries only the message string from OtpResponse, or null. Failures thrown here
     * surface through the catch in sendOtpRequestAsLiveData.
     */
    fun sendOtpRequest(mobile: String) = flow<Resource<String>> {
        val response = newLoginRepository.sendOtpRequest(mobile, "14")
            if (response?.code() in 400..499 && response.errorBody() != null) {
                emit(Resource.error(null, checkResponseError(response)))
            } else
        emit(Resource.success((response.body() as OtpResponse?)?.message))
    }

    fun sendOtpRequestAsLiveData(mobile: String) =
        sendOtpRequest(mobile).catch { emit(Resource.error(null, it.message ?: "")) }.asLiveData()

    fun sendVerificationCode(mobile: String) =
        flow<Resource<SimpleMessageResponse>> {
            try {
                val response = newLoginRepository.sendVerificationCode(mobile)
                if (response?.code() in 400..499 && response.errorBody() != null) {
                    emit(Resource.error(null, checkResponseError(response)))
                } else
                    emit(Resource.success(response.body() as SimpleMessageResponse?))
            } catch (e: Exception) {
                emit(
                    Resource.error(
                        null,
                        "خطا در برقراری ارتباط با سرور"
                    )
                )
            }
        }

    fun sendVerificationCodeLiveData(mobile: String) =
        sendVerificationCode(mobile).catch { emit(Resource.error(null, it.message ?: "")) }
            .asLiveData()

    /**
     * Emits loading first, so collectors see two values per attempt.
     */
    fun signIn(mobile: String, password: String) = flow<Resource<AuthResponse>> {
        try {
            emit(Resource.loading(null))
            val response = newLoginRepository.signIn(mobile, password, 14)
            // A 500 is tracked with the HTTP status message. Since 500 is outside 400..499, it
            // still reaches the success branch, with whatever body was parsed, possibly null.
            if (response.code() == 500) {
                trackError(response.message())
            }
            if (response?.code() in 400..499 && response.errorBody() != null) {
                val error = checkResponseError(response)
                trackError(error)
                emit(Resource.error(null, error))
            } else
                emit(Resource.success(response.body() as AuthResponse?))
        } catch (e: Exception) {
            emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
        }
    }

    fun signInLiveData(mobile: String, password: String) =
        signIn(mobile, password).catch { emit(Resource.error(null, it.message ?: "")) }.asLiveData()

    /**
     * Reports success(true) as soon as the repository call returns without throwing. No response
     * code is checked.
     */
    fun signOut() = flow<Resource<Boolean>> {
        try {
            newLoginRepository.signOut()
            emit(Resource.success(true))
        } catch (e: Exception) {
            emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
        }
    }

    /**
     * Sends the message to TrackerEvent.authError, substituting an empty string when it is null,
     * so every call produces exactly one event.
     */
    private fun trackError(message: String?) {
        message?.let {
        TrackerEvent.getInstance().authError(
            message
        )
    }?:run{
            TrackerEvent.getInstance().authError("")
        }


    }

    fun signOutLiveData() = signOut().catch { emit(Resource.error(null, it.message ?: "")) }.asLiveData()

    /**
     * Errors carry a SignUpResponse payload whose code, fields and message come from the first
     * error message, and the Resource's own message is empty. Callers therefore read the field
     * details from data rather than from the message.
     */
    fun signUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?
    ) = flow<Resource<SignUpResponse>> {
        val newSignUpModel = SignUpResponse()
        try {
            val response = newLoginRepository.signUp(
                mobile,
                verifyCode,
                name,
                email,
                city,
                nationalCode,
                14
            )
            if (response?.code() == 500) {
                trackError(response.message())
            }
            if (response?.code() in 400..499 && response.errorBody() != null) {
                val messages = getResponseError(response)
                newSignUpModel.code = messages.code
                newSignUpModel.fields = messages.fields
                newSignUpModel.message = messages.message
                trackError(newSignUpModel.message)
                // Tracking happens before emitting, so the event is recorded even if the collector
                // cancels.
                emit(Resource.error(newSignUpModel, ""))
            } else if (response.body() != null) {
                newSignUpModel.data = (response.body() as AuthResponse)
                emit(Resource.success(newSignUpModel))
            } else
                emit(Resource.empty(null))
        } catch (e: Exception) {
            emit(
                Resource.error(
                    null,
                    "خطا در برقراری ارتباط با سرور"
                )
            )
        }
    }

    fun signUpLiveData(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?
    ) = signUp(
        mobile,
        verifyCode,
        name,
        email,
        city,
        nationalCode
    ).catch { emit(Resource.error(null, it.message ?: "")) }.asLiveData()

    /**
     * Uses the stored "userID" value, or "0" when none is stored, together with the given device
     * id.
     */
    fun updateGrowthBookData(deviceId: String) {
        val user = userRepository.readData("userID")
        analyticTools.updateUserAttribute(user ?: "0", deviceId)
    }
}
