/*
 * Receives the collector and the thrown error, the same inputs a flow catch handler gets, but
 * emits nothing, so the failure is not passed on beyond closing the dialog.
 */
package ir.bratera.app.login.ui

import ir.bratera.app.common.base.Resource
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import kotlinx.coroutines.flow.FlowCollector

// Dismisses the progress dialog when the reset-password flow fails.
internal class ResetPasswordCatchBlock(
    private val fragment: ForgetPasswordResetPasswordFragment
) {
    suspend operator fun invoke(collector: FlowCollector<in Resource<AuthResponse>>, e: Throwable) {
        fragment.progressDialog.dismiss()
    }
}
