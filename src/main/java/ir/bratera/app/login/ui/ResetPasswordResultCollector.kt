/*
 * Sends each reset-password result from the flow to the fragment: a success passes the whole
 * resource to doLogin, and an error passes only its message to showError.
 */
package ir.bratera.app.login.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordResultCollector(
    private val fragment: ForgetPasswordResetPasswordFragment
) : FlowCollector<Resource<AuthResponse>> {
    override suspend fun emit(value: Resource<AuthResponse>) {
        // Any status other than SUCCESS or ERROR is ignored.
        when (value.status) {
            Status.SUCCESS -> fragment.doLogin(value)
            Status.ERROR -> fragment.showError(value.message)
            else -> {}
        }
    }
}
