package ir.bratera.app.login.ui

import android.text.Editable
import android.text.TextWatcher

/** Simple password text watcher — re-evaluates the button state after every change. */
internal class PasswordTextWatcher(private val fragment: EnterPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Only this callback reacts, so the button is re-evaluated once per edit, including when text
     * becomes empty.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.manageActionButton()
    }
}
