/*
 * Consumes each Resource emitted by the auth response flow and routes it by status to the
 * fragment, passing along the phone it was built with.
 */
package ir.bratera.app.login.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the auth response emissions.
 * Dispatches to [EnterPasswordFragment.showError], [EnterPasswordFragment.doLogin], or
 * just toggles the button spinner on [Status.LOADING].
 */
internal class PasswordLoginResultCollector(
    private val fragment: EnterPasswordFragment,
    private val phone: String
) : FlowCollector<Resource<AuthResponse>> {
    override suspend fun emit(resource: Resource<AuthResponse>) {
        // Any status other than these three falls to else and is dropped with no UI change.
        when (resource.status) {
            Status.LOADING -> {
                // Safe calls skip this when the binding or button is null, so a LOADING emission
                // after the view is gone does nothing.
                fragment.binding?.loginWithPassButton?.setShowProgressVisibility(true)
            }
            Status.ERROR -> {
                fragment.showError(resource, phone)
            }
            Status.SUCCESS -> {
                fragment.doLogin(resource, phone)
            }
            else -> Unit
        }
    }
}
