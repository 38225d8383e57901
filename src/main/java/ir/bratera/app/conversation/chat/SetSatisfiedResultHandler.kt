/*
 * Handles a set-satisfied response by running the success callback, or by toasting the returned
 * message when the request did not succeed.
 */
package ir.bratera.app.conversation.chat

import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast

internal class SetSatisfiedResultHandler(
    val successCallBack: () -> Unit,
    val fragment: ChatContainerFragment
) :
    Function1<Resource<SetSatisfiedResponse>, Unit> {
    override fun invoke(p1: Resource<SetSatisfiedResponse>) {
        val (status, result, message) = p1
        // Success requires both a SUCCESS status and a result flag that is exactly true; a null or
        // false flag takes the else branch.
        if (status == Status.SUCCESS && result?.result == true) {
            successCallBack()
        } else {
            // Loading states and null messages show nothing; for example, SUCCESS with a false
            // result and the message "x" toasts "x".
            if (status != Status.LOADING && message != null) fragment.context
                .toast(message)
        }
    }
}
