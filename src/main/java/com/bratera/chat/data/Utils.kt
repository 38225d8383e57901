/*
 * Turns a Retrofit HttpException into DataState.ResponseError by reading its error body as UTF-8
 * JSON into HttpError with Gson and logging the first message; reading consumes the body.
 */
package com.bratera.chat.data

import android.util.Log
import com.bratera.chat.data.api.model.HttpError
import ir.bratera.app.common.base.DataState
import com.google.gson.Gson
import retrofit2.HttpException

class Utils {
    companion object {
        fun responseError(e: HttpException): DataState.ResponseError {
            val apiError = Gson().fromJson(
                e.response()?.errorBody()?.bytes()!!.toString(Charsets.UTF_8),
                HttpError::class.java
            )
            Log.d("ssexception", "exception called for req: ${apiError.error.messages[0]}")
            return DataState.ResponseError(apiError)
        }
    }
}
