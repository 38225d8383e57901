/*
 * Attaches a bearer access token to each outgoing OkHttp request unless the request carries the
 * NoAuth header, in which case the request is passed through unchanged. When an authorized request
 * gets a 401, the interceptor posts the stored refresh token to the auth host, saves the returned
 * token pair and sends the request once more with the new access token. A missing stored token, a
 * failed refresh call or an unreadable refresh response publishes a LogoutEvent and throws
 * InvalidOrMissingAuthTokenException.
 */
package com.bratera.app.network.auth

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class AuthTokenInterceptor @Inject constructor(private val authTokenStoreImpl: AuthTokenStore,
                                               private val settingPreferences: SettingPreferences) :
        Interceptor {

    companion object {
        /**
         * Callers add a header with this name to a request to skip token attachment and refresh
         * entirely.
         */
        const val NO_AUTH_HEADER = "NoAuth"
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val TOKEN_PREFIX = "Bearer "

        private const val CUSTOMER_APP_CLIENT_ID = 14

        private const val HTTP_UNAUTHORIZED_STATUS_CODE = 401
    }


    @Throws(InvalidOrMissingAuthTokenException::class)
    private fun getAuthToken(): AuthToken {
        // The store's token is returned directly; only when it is null is a LogoutEvent published,
        // blocking this thread until publishing returns, before the exception is thrown.
        return authTokenStoreImpl.getToken()
            ?: run {
                runBlocking {
                    EventBus.publish(LogoutEvent(true))
                }
                throw InvalidOrMissingAuthTokenException()
            }
    }


    @Throws(InvalidOrMissingAuthTokenException::class)
    private fun newRequestWithAccessToken(request: Request): Request =
            prepareAccessToken(getAuthToken().accessToken)
                    .also { android.util.Log.d("AuthTokenInterceptor", "Access token attached") }
                    .let { accessToken ->
                        request.newBuilder()
                                .removeHeader(NO_AUTH_HEADER)
                                .header(AUTHORIZATION_HEADER, accessToken)
                                .build()
                    }

    /**
     * Adds the prefix only when it is absent, so "abc" becomes "Bearer abc" while "Bearer abc"
     * stays as it is.
     */
    private fun prepareAccessToken(accessToken: String): String =
            if (!accessToken.startsWith(TOKEN_PREFIX)) TOKEN_PREFIX + accessToken else accessToken


    @Throws(IOException::class)
    private fun refreshAuthToken(chain: Interceptor.Chain) {
        android.util.Log.d("AuthTokenInterceptor", "Refreshing token...")


        // Holding the interceptor's own lock means concurrent 401 handlers run their refresh calls
        // one at a time rather than in parallel.
        synchronized(this) {
            val firebaseTokenValue = settingPreferences.fireBaseToken.token


            val formBody = FormBody.Builder()
                    .add("push_notif_identifier", firebaseTokenValue)
                    .add("refresh_token", getAuthToken().refreshToken)
                    .add("client_id", CUSTOMER_APP_CLIENT_ID.toString())
                    .build()

            val refreshTokenRequest = Request.Builder()
                    .url("${BaseHosts.authHost}/refresh-token")
                    .addHeader("device_unsubscribe" ,"true")
                    .post(formBody)
                    .build()

            // Sent through the same chain, so the refresh call passes through the interceptors
            // that follow this one.
            val response = chain.proceed(refreshTokenRequest)
            // Any non-2xx status or absent body is treated as a lost session: logout is published
            // and the exception ends the original call.
            if (!response.isSuccessful || response.body == null) {
                android.util.Log.e(
                    "AuthTokenInterceptor", """
                        Refresh token request failed.
                        Http Status = ${response.code},
                        Response = ${response.body?.string()}
                    """.trimIndent()
                )
                runBlocking {
                    EventBus.publish(LogoutEvent(true))
                }
                throw InvalidOrMissingAuthTokenException()
            }

            try {
                // The body can be read only once, so it is read here into a string before parsing.
                val responseBody = response.body?.string()?:""
                val refreshAuthTokenResponseBody = JSONObject(responseBody)
                // Expects a shape like {"token":{"access_token":"a","refresh_token":"r"}}; a
                // missing key throws JSONException and leads to logout below.
                val tokenResponseBody = refreshAuthTokenResponseBody.getJSONObject("token")
                val accessToken = tokenResponseBody.getString("access_token")
                val refreshToken = tokenResponseBody.getString("refresh_token")
                val authToken = AuthToken(accessToken, refreshToken)

                // Persist the new AuthToken.
                authTokenStoreImpl.saveToken(authToken)
                android.util.Log.d("AuthTokenInterceptor", "Refreshed token")
            } catch (e: JSONException) {
                e.printStackTrace()
                runBlocking {
                    EventBus.publish(LogoutEvent(true))
                }
                throw InvalidOrMissingAuthTokenException()
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response

        if (chain.request().header(NO_AUTH_HEADER) == null) {
            val authRequest = newRequestWithAccessToken(chain.request())

            response = chain.proceed(authRequest)

            if (response.code == HTTP_UNAUTHORIZED_STATUS_CODE) {
                // The 401 response is closed before the refresh so its connection is released.
                response.close()
                refreshAuthToken(chain)
                // The rebuilt request reads the freshly saved token, and header() replaces the
                // stale Authorization value rather than adding a second one.
                return chain.proceed(newRequestWithAccessToken(authRequest))
            }
        } else {
            response = chain.proceed(chain.request())
        }

        return response
    }
}
