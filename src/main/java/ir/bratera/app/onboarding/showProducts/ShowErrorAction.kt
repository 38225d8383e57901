package ir.bratera.app.onboarding.showProducts

/**
 * Action passed to ShowError; it delegates to the stored action.
 */
internal class ShowErrorAction(private val action: () -> Unit) : () -> Unit {
    /**
     * Each call runs the stored action once and adds no behaviour.
     */
    override fun invoke() {
        action.invoke()
    }
}
