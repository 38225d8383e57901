/*
 * Turns a DataError into a ViewEvent for the screen, or null when no screen-level reaction is
 * needed.
 */
package com.bratera.app.common.features

import com.bratera.app.common.DataError
import com.bratera.app.common.features.utils.NetworkUtils
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ViewEventMapper @Inject constructor(
    private val networkUtils: NetworkUtils
) {
    suspend fun fromDataError(dataError: DataError): ViewEvent? {
        return when (dataError) {
            DataError.API.RefreshTokenError -> ViewEvent.ForceLogOut
            is DataError.API.IOError -> when {
                // The internet check runs only when a network is connected; an IOError with
                // internet reachable yields null.
                !networkUtils.isConnectedToANetwork() -> ViewEvent.ShowNetworkError
                !networkUtils.isInternetAvailable() -> ViewEvent.ShowNetworkError
                else -> null
            }
            else -> null
        }
    }
}
