/*
 * As a callback, clears the fragment's automatic user-info flag, removes the reset button's click
 * callback, updates its type, and only then calls resetPassword.
 */
package ir.bratera.app.login.ui

internal class ResetPasswordAfterUserInfo(
    private val fragment: ForgetPasswordResetPasswordFragment
) : () -> Unit {
    override fun invoke() {
        fragment.calledGetUserInfoAutomatically = false
        fragment.binding!!.resetPassButton.setOnClickCallBack(null)
        fragment.binding?.resetPassButton?.setButtonType(0, true)
        fragment.resetPassword()
    }
}
