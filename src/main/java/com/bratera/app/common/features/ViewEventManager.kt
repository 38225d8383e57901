/*
 * Maps data errors to one-off UI events and keeps a running log of API errors in an app-private
 * file. mapFromDataError gives ShowNetworkError when an IO error turns out to be a connectivity
 * problem, gives LogOut on a refresh-token failure, and gives null for everything else. It uses
 * the same network check and flag-driven probe host as ViewErrorMapper. showDataErrorsDialog
 * appends a numbered, timestamped line to the shared list in FetchDataErrorsListInDebug and then
 * rewrites the whole file from that list.
 */
package com.bratera.app.common.features

import android.content.Context
import android.util.Log
import com.bratera.app.common.DataError
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject

@Reusable
class ViewEventManager @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val networkChecker: NetworkChecker,
    private val featureFlagHelper: FeatureFlagHelper,
    @ApplicationContext private val context: Context,
) {
    /**
     * Returns null when no event is needed, including an IO error while the probe host still
     * answers.
     */
    suspend fun mapFromDataError(dataError: DataError): ViewEvent? {
        return when (dataError) {
            is DataError.API.IOError -> {
                if (!networkUtils.isConnectedToANetwork()) {
                    ViewEvent.ShowNetworkError
                } else {
                    // Same probe-host lookup as in ViewErrorMapper: a missing flag, a null value
                    // or unparseable text all fall back to the fixed URL below.
                    val pingHostName = featureFlagHelper.growthBookSDK.getFeature("ping_host_name")
                    val liveDomain = if (pingHostName == null) {
                        null
                    } else {
                        if (pingHostName.value != null) {
                            val liveDomainRaw = pingHostName.value.toString()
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
                    val comparableDomain = liveDomain ?: "https://arvancloud.ir/"

                    val isUserConnectedToInternet =
                        networkChecker.isInternetAvailable(comparableDomain)
                    if (!isUserConnectedToInternet) {
                        ViewEvent.ShowNetworkError
                    } else {
                        null
                    }
                }
            }

            // A failed token refresh ends the session rather than showing an error.
            DataError.API.RefreshTokenError -> ViewEvent.LogOut

            else -> null
        }
    }

    fun showDataErrorsDialog(error: DataError){
        when(error){
            is DataError.API -> {
                // Numbering follows the list size, so with three entries already stored the next
                // line starts with 4-.
                val order = FetchDataErrorsListInDebug.fetchDataErrors.size + 1
                var myError = error.toString()
                val timestamp = System.currentTimeMillis()

                FetchDataErrorsListInDebug.fetchDataErrors += "$order- timeStamp=$timestamp - $myError \n"

                // Runs after each append, so each successful write leaves the file holding every
                // entry recorded so far.
                saveFile()

            }

            else -> Unit
        }
    }

    /**
     * MODE_PRIVATE replaces any earlier contents, so each call rewrites the file with all entries
     * joined in order. The use block closes the writer even if write throws, and an IOException,
     * including a failure to open the file, is only logged.
     */
    private fun saveFile() {

        val fileName = "data_errors.txt"
        val contents = FetchDataErrorsListInDebug.fetchDataErrors
        try {
            val outputStreamWriter =
                OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE))
            var finalContent = ""
            contents.forEach {
                finalContent += it
            }
            outputStreamWriter.use { it.write(finalContent) }
        } catch (e: IOException) {
            Log.e("VEMN", "File write failed: $e")
        }
    }

}
