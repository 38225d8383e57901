/*
 * Runs GraphQL operations through Apollo and REST calls through Retrofit and folds their outcomes
 * into Either<Failure, T>, so callers branch on Left or Right instead of catching exceptions.
 * Apollo calls fetch the session's access token on every call and send it as the Authorization
 * header; nothing here adds that header to Retrofit calls. Transport and session problems map to
 * ConnectionError, while a reply without usable data maps to ApiError, carrying the server's first
 * message when one can be read.
 */
package com.bratera.chat.data.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.res.error.ApiErrorResponse
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.google.gson.Gson
import retrofit2.Response
import retrofit2.Retrofit
import com.apollographql.apollo.request.RequestHeaders
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.CancellationException

class WebService(
    private val userSessionProvider: ChatUserSessionProvider,
    private val apollo: ApolloClient,
    private val retrofit: Retrofit) {

    // Request headers carrying the current session's access token
    private suspend fun getAuthorizedRequestHeader() = RequestHeaders.builder()
        .addHeader(AUTHORIZATION_HEADER_KEY, getUserSession().accessToken)
        .build()

    /**
     * Turns the provider's callback into a suspend call; onSuccess resumes with the session and
     * onFailure resumes with an exception.
     */
    private suspend fun getUserSession() : ChatUserSession {
        // The provider must call exactly one listener method, once: a second call makes resume
        // throw, and no call at all leaves the caller suspended.
        return suspendCoroutine { continuation ->
            userSessionProvider.getSession(object :
                ChatUserSessionProvider.Listener {
                override fun onSuccess(userSession: ChatUserSession) {
                    continuation.resume(userSession)
                }

                override fun onFailure() {
                    continuation.resumeWithException(IllegalStateException("User session unavailable"))
                }
            })
        }
    }

    /**
     * Creates a Retrofit implementation of the given interface.
     */
    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }

    suspend fun <D : Operation.Data, T, V : Operation.Variables> makeApolloCall(operation: Operation<D, T, V>): Either<Failure, T> {
        // A failed session becomes ConnectionError, as a failed call does.
        val headers = try { getAuthorizedRequestHeader() } catch (exception: IllegalStateException) { return Either.Left(Failure.ConnectionError()) }
        // Only Mutation and Query are handled; any other operation throws
        // IllegalArgumentException, which is not turned into an Either.
        val apolloCall = when(operation) {
            is Mutation<*,*,*> -> {
                apollo.mutate(operation).toBuilder()
                    .apply { requestHeaders(headers)}
                    .build()
            }
            is Query<*, *, *> -> {
                apollo.query(operation).toBuilder()
                    .apply { requestHeaders(headers)}
                    .build()
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
        return try {
            val response = apolloCall.toDeferred().await()

            // Data is cast to T unchecked; a reply with null data, such as one carrying only
            // GraphQL errors, gives ApiError(null) because the errors list is not read.
            response.data?.let { data ->
                Either.Right(data as T)
            } ?: Either.Left(Failure.ApiError(null))

        } catch(exception: ApolloException) {
            // Only ApolloException is mapped; other exceptions reach the caller.
            exception.printStackTrace()
            Either.Left(Failure.ConnectionError())
        }
    }

    suspend fun <T> makeRetrofitCall(block: suspend () -> Response<T>) : Either<Failure, T> = try {
        val response: Response<T> = block()

        try {
            // Only status 200 counts as success: a 201 goes to the error branch, and a 200 with a
            // null body gives ApiError(null).
            if (response.code() == 200) {
                response.body()?.let {
                    Either.Right(it)
                } ?: Either.Left(Failure.ApiError(null))
            } else {
                try {
                    // For an error status, Gson reads the body as ApiErrorResponse; a null or
                    // malformed body fails here and gives ApiError(null).
                    val responseData = Gson().fromJson(
                        response.errorBody()?.string(),
                        ApiErrorResponse::class.java
                    )

                    Either.Left(Failure.ApiError(
                        if (responseData.error.messages.isNotEmpty()) responseData.error.messages[0].text else null
                    ))

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Either.Left(Failure.ApiError(null))
                }
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
            Either.Left(Failure.ConnectionError())
        }

    } catch(exception: CancellationException) {
        // Coroutine cancellation is rethrown so it cancels the caller rather than becoming a
        // ConnectionError; any other throwable from block, such as an IOException, gives
        // ConnectionError.
        throw exception
    } catch(exception: Throwable) {
        exception.printStackTrace()
        Either.Left(Failure.ConnectionError())
    }

    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
    }
}
