/*
 * Samples sessions and, for the sampled ones, times one HTTP request to each configured data
 * center host, then logs the timings with user and network details. The public suspend start reads
 * the current user and a feature flag config, waits a second, and hands over to the private start.
 * The private start applies the sampling, fetches the public IP, builds the client and logger
 * repository, and sends the requests. Each response callback turns the timings stored for its call
 * in the shared ApiDurationHolder into a LogParamData and submits it with the shared userData. The
 * client, repository and userData are lateinit and set only inside the IP callback, so
 * callDataCentersApi and submitData must run after it.
 */
package ir.bratera.app.datacenter.domain

import android.content.Context
import android.util.Log
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.network.util.IpFetcher
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.SentryLevel
import ir.bratera.app.App
import ir.bratera.app.datacenter.data.DataCenterLoggerRepository
import ir.bratera.app.datacenter.data.RemoteSource
import ir.bratera.app.datacenter.domain.model.DataCenterConfigModel
import ir.bratera.app.datacenter.domain.model.GetIpResponseModel
import ir.bratera.app.datacenter.domain.model.LogParamData
import ir.bratera.app.datacenter.domain.model.UserParamData
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DataCenterTester @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ipFetcher: IpFetcher,
    private val gson: Gson,
    private val currentUserManager: CurrentUserManager,
    private val networkUtils: NetworkUtils,
    private val featureFlagHelper: FeatureFlagHelper,
    private val settingPreferences: SettingPreferences
) {

    /**
     * Shared singleton that keeps per-call timings, which are read here by passing the Call as the
     * key.
     */
    private val holder = ApiDurationHolder.instance
    private lateinit var client: OkHttpClient
    private lateinit var dataCenterLoggerRepository: DataCenterLoggerRepository
    private lateinit var userData: UserParamData
    /**
     * Set by either start overload before the private start reads it; while it is null, sampling
     * returns early and no request is sent.
     */
    private var config: DataCenterConfigModel? = null


    /**
     * Builds one log entry from the holder's timings for a call. total runs from the start of the
     * response headers to the end of the response, and is clamped to 0 if it comes out negative.
     * totalTimeMillis divides a nanosecond difference by 1,000,000, so 250,000,000 becomes 250. It
     * is only written to the debug log.
     */
    private fun calculateDurationParamData(
        hostName: String,
        call: Call,
        status: String,
        statusCode: Int?,
        exceptionMessage: String?,
        endTime: Long
    ): LogParamData {

        val responseBodyDuration = holder.responseBodyDuration.getTiming(call)
        val responseHeaderDuration = holder.responseHeadersDuration.getTiming(call)
        val tlsDuration = holder.tlsDuration.getTiming(call)
        val calDuration = holder.callDuration.getTiming(call)
        val tcpDuration = holder.tcpDuration.getTiming(call)
        val dnsDuration = holder.dnsDuration.getTiming(call)
        val total =
            getResponseEndTime(call) - holder.responseHeadersDuration.getStartTime(call)
        val totalTimeMillis =
            (holder.getStartTime(call)?.let { endTime - it } ?: 0L) / 1000000

        return LogParamData(
            hostName,
            status,
            statusCode,
            exceptionMessage,
            dnsDuration,
            null,
            null,
            if (total < 0L) 0L else total,
            responseBodyDuration + responseHeaderDuration,
            tlsDuration,
            calDuration,
            tcpDuration,
            calDuration
        ).apply {
            Log.d("DCTS", "totalTimeMillis = $totalTimeMillis")
            Log.d("DCTS", "logParamData = $this")
        }
    }

    private fun callDataCentersApi() {

        holder.addAllApi(config?.hosts)

        // If config or hosts is null, nothing is sent. Otherwise each host gets its own enqueued
        // call, and its callback runs asynchronously on OkHttp's threads in no fixed order.
        config?.hosts?.forEach { host ->
            val request: Request = Request.Builder()
                .url(host.url)
                .build()

            var paramDuration: LogParamData? = null

            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    call.timeout()

                    paramDuration = calculateDurationParamData(
                        hostName = host.name,
                        call,
                        Failed,
                        null,
                        exceptionMessage = e.message ?: NO_Exception_Message,
                        endTime = System.nanoTime()
                    )
                    submitData(paramDuration!!)
                }

                // There are three outcomes. A successful, parseable body gives Success plus the
                // IP. A JSON syntax error gives Failed with its message. A non-successful code
                // gives Failed with the code and no message. use closes the response on every
                // path.
                override fun onResponse(call: okhttp3.Call, response: Response) {
                    response.use { it ->
                        val responseString = it.body?.string()
                        val timeout = call.timeout().timeoutNanos()

                        if (it.isSuccessful) {
                            try {
                                // Gson returns null for a null or empty body, which is why the IP
                                // is read with ?.
                                val ipResponse = gson.fromJson(responseString, GetIpResponseModel::class.java)
                                paramDuration = calculateDurationParamData(
                                    hostName = host.name,
                                    call,
                                    Success,
                                    response.code,
                                    null,
                                    endTime = System.nanoTime()
                                )
                                submitData(paramDuration!!, responseIp = ipResponse?.ip)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                paramDuration = calculateDurationParamData(
                                    hostName = host.name,
                                    call,
                                    Failed,
                                    response.code,
                                    exceptionMessage = e.message ?: NO_Exception_Message,
                                    endTime = System.nanoTime()
                                )
                                submitData(paramDuration!!)
                            }
                        } else {
                            paramDuration = calculateDurationParamData(
                                hostName = host.name,
                                call,
                                Failed,
                                response.code,
                                null,
                                endTime = System.nanoTime()
                            )
                            submitData(paramDuration!!)
                        }
                    }
                }

            })
        }
    }

    /**
     * A null exception, meaning the IP lookup succeeded, reports nothing. Otherwise the error is
     * wrapped and sent to Sentry at warning level.
     */
    private fun captureExceptionWithWarningLevel(exception: Exception?) {
        exception?.let {
            val wrappedException = Exception("error in getting ip ->", it)
            Sentry.captureException(wrappedException) { scope: IScope ->
                scope.level = SentryLevel.WARNING
            }
        }
    }

    /**
     * A body end time of 0 is treated as unrecorded, and the header end time is used instead.
     */
    private fun getResponseEndTime(call: Call) = if (holder.responseBodyDuration.getEndTime(call) == 0L) {
        holder.responseHeadersDuration.getEndTime(call)
    } else {
        holder.responseBodyDuration.getEndTime(call)
    }

    private fun submitData(paramDuration: LogParamData, responseIp: String? = null) {
        // The IP from the lookup wins. A response IP fills it only when the lookup gave none, and
        // the first such response sets it for all later submissions.
        if (userData.ip == null) {
            userData.ip = responseIp
        }

        dataCenterLoggerRepository.submitData(
            paramDuration,
            userData
        )
    }

    /**
     * Returns without testing when the user has no city or the data-center-log flag has no value.
     * A config parse failure is printed and swallowed.
     */
    suspend fun start() {

        val deviceId =
            (context.applicationContext as App).deviceId

        val userAgent = settingPreferences.userAgent.userAgent

        val connectionType: String = networkUtils.getConnectionType()

        val mobileNetworkType: String = networkUtils.getMobileNetworkType()

        val carrierName: String = networkUtils.getCarrierName()

        // This check is what keeps the !! on city below from throwing.
        if (currentUserManager.getCurrentUser()?.city == null) {
            return
        }
        val userData = UserParamData(
            userId = "${currentUserManager.getCurrentUser()?.currentUserId}",
            cityId = "${currentUserManager.getCurrentUser()!!.city?.id}",
            deviceId = deviceId,
            appVersion = "",
            userAgent = userAgent,
            connectionType = connectionType,
            networkType = mobileNetworkType,
            carrierName = carrierName
        )

        val feature = featureFlagHelper.growthBookSDK.getFeature("data-center-log")

        // A missing feature or a null value ends the run here.
        val value = feature?.value ?: return

        try {
            config = gson.fromJson(value.toString(), DataCenterConfigModel::class.java)
            // Waits one second before sampling and sending the test requests.
            delay(1000L)
            start(userData = userData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the test with a config and user data that the caller already has (the old launcher).
     */
    fun start(config: DataCenterConfigModel?, userData: UserParamData) {
        // Runs without the suspend path's user, city and flag checks or its one-second delay.
        this.config = config
        start(userData)
    }

    private fun start(userData: UserParamData) {
        kotlin.runCatching {
            // Rounds a random number to one decimal, which gives 0.0 to 1.0. With logPercentage 4,
            // share is 0.25, and only 0.0, 0.1 and 0.2 pass, so about a quarter of runs test.
            val probablistic: Double =
                String.format(Locale.ENGLISH, "%.1f", Math.random()).toDouble()
            // Only a sampled share of sessions runs the data center test
            val share: Double = 1.0 / (config?.logPercentage ?: return)
            // A logPercentage of 0 makes share infinite, and a negative value makes it negative,
            // so both skip the test.
            if (share.isInfinite() || probablistic > share)
                return

            // The callback still proceeds when the lookup fails, and ip may then be null. The !!
            // holds because a null config already returned above.
            ipFetcher.getPublicIpWithCallBack(config!!.ipAddressApi) { ip, e ->
                captureExceptionWithWarningLevel(e)

                // The caller's UserParamData is mutated here, not copied.
                this.userData = userData.apply {
                    this.ip = ip
                }

                client = RemoteSource().getOkHttpClient

                dataCenterLoggerRepository = DataCenterLoggerRepository(config, client)

                callDataCentersApi()
            }
        }.onFailure { t ->
            Sentry.captureException(t)
        }
    }

    companion object {

        fun setWarningLevel(scope: IScope) {
            scope.level = SentryLevel.WARNING
        }

        /**
         * Placeholder sent when an exception has no message.
         */
        const val NO_Exception_Message = "clientException"

        const val Success = "success"

        const val Failed = "fail"
    }
}
