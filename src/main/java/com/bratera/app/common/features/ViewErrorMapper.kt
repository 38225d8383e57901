/*
 * Turns data-layer errors and thrown exceptions into ViewError values the UI can show.
 * fromThrowable first sorts a Throwable into a DataError case, then hands it to fromDataError,
 * which picks a ViewError for each case. Where the server sent an error body, the message comes
 * from that body; otherwise it is a fixed default. For IO errors it also checks whether the device
 * has a network and, if so, whether a probe host answers, so offline users get NoNetworkConnection
 * rather than a server error.
 */
package com.bratera.app.common.features

import com.bratera.app.common.DataError
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.common.model.ServerErrorResponseModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.Reusable
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

@Reusable
class ViewErrorMapper @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val networkChecker: NetworkChecker,
    private val featureFlagHelper: FeatureFlagHelper,
) {
    /**
     * Returns the joined text from appendAllMessages when serverError is non-null and that call
     * gives a non-null result. A null body or a null result both fall back to defaultMessage.
     */
    private fun getServerErrorOrDefaultMessage(
        serverError: ServerErrorResponseModel?,
        defaultMessage: String = "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.",
    ): String {
        var message = defaultMessage

        if (serverError != null) {
            serverError.appendAllMessages()?.let { serverErrorValue ->
                message = serverErrorValue
            }
        }

        return message
    }

    /**
     * Suspends only because the IOError branch awaits networkChecker.isInternetAvailable; every
     * other branch builds its result directly.
     */
    suspend fun fromDataError(
        dataError: DataError,
    ): ViewError {
        return when (dataError) {
            DataError.API.EmptyResponse ->
                ViewError.API.EmptyResponse("به مشکل خوردیم! نتونستیم به سرور وصل بشیم.")

            is DataError.API.BadRequest -> {
                val message = getServerErrorOrDefaultMessage(serverError = dataError.serverError)
                ViewError.API.BadRequest(message = message)
            }
            is DataError.API.IOError -> {
                // With no network interface connected, no probe is made and NoNetworkConnection is
                // returned at once.
                if (!networkUtils.isConnectedToANetwork()) {
                    ViewError.NoNetworkConnection
                } else {
                    // The probe host comes from the ping_host_name feature flag. A missing
                    // feature, a null value, or text that Gson rejects with JsonSyntaxException
                    // each leave liveDomain null.
                    val pingHostName = featureFlagHelper.growthBookSDK.getFeature("ping_host_name")
                    val liveDomain = if (pingHostName == null) {
                        null
                    } else {
                        if (pingHostName.value != null) {
                            val liveDomainRaw = pingHostName.value.toString()
                            // The raw toString text of the flag value is parsed as a JSON string,
                            // so the flag is expected to hold a string value.
                            val type = object : TypeToken<String>() {}.type
                            try {
                                featureFlagHelper.gson.fromJson<String>(liveDomainRaw, type)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // When no host was found, a fixed fallback URL is probed instead.
                    val comparableDomain = liveDomain ?: "https://arvancloud.ir/"

                    val isUserConnectedToInternet =
                        networkChecker.isInternetAvailable(comparableDomain)
                    // A connected network whose probe fails still counts as no connection. A
                    // successful probe means the server call itself failed, so the API error
                    // carries the IOError's own message as its second argument.
                    if (!isUserConnectedToInternet) {
                        ViewError.NoNetworkConnection
                    } else {
                        ViewError.API(
                            "خطا در برقراری ارتباط با سرور",
                            dataError.message,
                        )
                    }
                }
            }
            DataError.API.JsonParseError -> {
                ViewError.API("خطا در پردازش پاسخ سرور")
            }
            is DataError.API.NotFound -> {
                val message = getServerErrorOrDefaultMessage(serverError = dataError.serverError)
                ViewError.API.NotFound(message = message)
            }
            is DataError.API.RateLimit -> {
                val message = getServerErrorOrDefaultMessage(serverError = dataError.serverError)
                ViewError.API(
                    message,
                )
            }
            // fromThrowable sends InvalidOrMissingAuthTokenException here, and the resulting view
            // error has an empty message.
            DataError.API.RefreshTokenError -> ViewError.API("")
            DataError.API.ServerFailure -> ViewError.API("خطای داخلی سرور")
            is DataError.API.UnknownError ->
                ViewError.API(
                    "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.",
                    dataError.message
                )
            is DataError.API.UnknownStatusCode -> {
                val message = getServerErrorOrDefaultMessage(serverError = dataError.serverError)
                ViewError.API(
                    message,
                )
            }
            is DataError.API.Validation -> {
                // Each server error becomes one Validation.Error per field it names, all sharing
                // its code and message. For example, an error listing fields a and b yields two
                // entries, and an error with no fields yields one entry whose field is "".
                val validationErrors = mutableListOf<ViewError.API.Validation.Error>()
                dataError.serverError?.let { serverErrorResponseModel ->
                    serverErrorResponseModel.errors?.forEach { errorModel ->
                        // An error without fields is kept with an empty field name
                        if (errorModel.fields.isEmpty()) {
                            validationErrors.add(
                                ViewError.API.Validation.Error(
                                    errorModel.errorCode,
                                    "",
                                    errorModel.message,
                                )
                            )
                        } else {
                            errorModel.fields.forEach { field ->
                                validationErrors.add(
                                    ViewError.API.Validation.Error(
                                        errorModel.errorCode,
                                        field,
                                        errorModel.message,
                                    )
                                )
                            }
                        }
                    }

                    // This returns from fromDataError with the collected list even when it is
                    // empty because errors was null. The generic fallback below is reached only
                    // when serverError itself is null.
                    return ViewError.API.Validation(validationErrors)
                }

                // No server body: a single error with no field and a generic input-error message.
                ViewError.API.Validation(
                    listOf(
                        ViewError.API.Validation.Error(
                            message = "خطا در اطلاعات ورودی",
                            field = ""
                        )
                    )
                )
            }
            is DataError.File ->
                ViewError.API("خطا در کار با فایل‌ها", dataError.message)

            is DataError.DB ->
                ViewError.API("خطا در کار با دیتابیس", dataError.message)
        }
    }

    /**
     * A null throwable falls through to else and gives UnknownError with a null message.
     * SocketTimeoutException is checked before IOException, but both branches build the same
     * IOError.
     */
    suspend fun fromThrowable(throwable: Throwable?): ViewError {
        val dataError = when (throwable) {
            is InvalidOrMissingAuthTokenException -> DataError.API.RefreshTokenError
            is JsonParseException -> DataError.API.JsonParseError
            is SocketTimeoutException -> DataError.API.IOError(throwable.message)
            is IOException -> DataError.API.IOError(throwable.message)
            is TimeoutException -> DataError.API.IOError(throwable.message)
            else -> DataError.API.UnknownError(throwable?.message)
        }

        return fromDataError(dataError)
    }
}
