/*
 * Rechecks the fragment's action button after every edit to the watched text field; only the
 * after-change callback does any work.
 */
package ir.bratera.app.login.ui

import android.text.Editable
import android.text.TextWatcher

internal class ResetPasswordTextWatcher(
    private val fragment: ForgetPasswordResetPasswordFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs once the edit is applied, so manageActionButton sees the updated text.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.manageActionButton()
    }
}
