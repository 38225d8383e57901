package ir.bratera.app.login.ui

/**
 * Resets the auto-call flag and falls through to the normal password login
 * flow with the given phone.
 */
internal class GetUserInfoCallback(
    private val fragment: EnterPasswordFragment,
    private val phone: String
) : Function0<Unit> {
    /**
     * Clears the flag before delegating, so the login call sees it already reset.
     */
    override fun invoke() {
        fragment.calledGetUserInfoAutomatically = false
        fragment.onPasswordLoginClicked(phone)
    }
}
