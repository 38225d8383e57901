/*
 * Forwards an experiment flag to callBack and treats a null flag as true.
 */
package ir.bratera.app.conversation.chat

internal class VendorExperimentCallback(val callBack: (Boolean) -> Unit) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        callBack(p1 ?: true)
    }
}
