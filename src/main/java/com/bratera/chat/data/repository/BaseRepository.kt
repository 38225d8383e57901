package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

abstract class BaseRepository(
    private val userSessionProvider: ChatUserSessionProvider,
    val webService: WebService
) {
    
    /**
     * Suspends until onSuccess resumes it. On failure the caller gets an exception. A second
     * onSuccess call would throw, because a continuation resumes only once.
     */
    suspend fun getUserSession() = suspendCoroutine {
        userSessionProvider.getSession(object : ChatUserSessionProvider.Listener{
            override fun onSuccess(userSession: ChatUserSession) {
                it.resume(userSession)
            }

            override fun onFailure() {
                // failures resume the continuation with an exception
                it.resumeWithException(IllegalStateException("Failed to get user session"))
            }
            
        })
    }
}
