/*
 * An OkHttp interceptor that returns every response unchanged but, on status 401, posts a LOGOUT
 * event to the app's login-state observer.
 */
package ir.bratera.app.common.data.webapi

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.app.App
import com.bratera.app.feature.review.common.Event

import okhttp3.Interceptor
import okhttp3.Response

@StabilityInferred(parameters = 0)
class HttpStatusInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // An unauthorized response means the session is gone; tell observers to log out
        if (response.code == 401) {
            val app = App.mInstance
            // Nothing is posted while the app instance or its observer is still null.
            if (app != null && app.loggingStateObserver != null) {
                app.loggingStateObserver!!.postValue(Event(LoginState.LOGOUT))
            }
        }
        return response
    }

    enum class LoginState {
        NON, LOGOUT
    }


}
