package ir.bratera.app.login.ui

import ir.bratera.app.common.base.Resource
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Invoked from the flow's `.catch { ... }` block when the response flow throws.
 * Dismisses the fragment's progress dialog.
 */
internal suspend fun dismissProgressOnFailure(
    fragment: EnterPasswordFragment,
    collector: FlowCollector<in Resource<AuthResponse>>,
    cause: Throwable
) {
    // Nothing is emitted or rethrown here, so downstream sees no further value after the failure.
    fragment.progressDialog.dismiss()
}
