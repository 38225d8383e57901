/*
 * Passes a report action string to the optional callback; when the callback is null, the call does
 * nothing.
 */
package ir.bratera.app.conversation.chat

internal class ViolenceReportActionHandler(val reportActionCallBack: ((String) -> Unit)?) : Function1<String, Unit> {
    override fun invoke(it: String) {
        reportActionCallBack?.invoke(it)
    }
}
