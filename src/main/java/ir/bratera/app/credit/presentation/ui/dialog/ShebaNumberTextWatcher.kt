/*
 * Clears the Sheba field's error display on every edit. Each text change hides the field's message
 * and restores the focus state, undoing what the submit action sets for a wrong length.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.bratera.app.databinding.GetShebaInfoLayoutBinding

class ShebaNumberTextWatcher(
    private val binding: GetShebaInfoLayoutBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.edtShebaNumber.setMessageVisible(View.GONE)
        binding.edtShebaNumber.setFocusState()
    }

    override fun afterTextChanged(s: Editable?) {}
}
