package com.bratera.app.feature.registration.presentation.viewmodel

import android.app.Application
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in requests' results: a failed reset-password or verification-code request reaches the screen as an error with the server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RegistrationRepository::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as RegistrationRepository
    private val viewModel = LoginViewModel(repository, ViewModelTestGraph().events)

    @Test
    fun aFailedResetIsPublishedAsAnErrorWithItsMessage() {
        val published = mutableListOf<Resource<out SimpleMessageResponse>>()
        val ticks = runBlocking {
            ResetPasswordResultFlow(flowOf(UIDataWrapper.Failure(ViewError.General("weak password"))), viewModel,
                FlowCollector { published += it }).toList()
        }
        assertEquals(listOf(Unit), ticks)
        assertEquals(listOf(Status.ERROR to "weak password"), published.map { it.status to it.message })
    }

    @Test
    fun aFailedCodeRequestIsPublishedAsAnErrorWithItsMessage() {
        val published = mutableListOf<Resource<*>>()
        val ticks = runBlocking {
            SendVerificationCodeFlow(flowOf(UIDataWrapper.Failure(ViewError.General("too many requests"))), viewModel,
                FlowCollector { published += it }).toList()
        }
        assertEquals(listOf(Unit), ticks)
        assertEquals(listOf(Status.ERROR to "too many requests"), published.map { it.status to it.message })
    }
}
