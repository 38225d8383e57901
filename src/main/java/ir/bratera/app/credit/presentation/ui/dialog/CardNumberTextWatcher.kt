/*
 * Clears the card number field's error display on every edit. Each text change hides the field's
 * message and returns it to the focus state, undoing what the submit action sets for a wrong
 * length.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.bratera.app.databinding.GetCardInfoLayoutBinding

class CardNumberTextWatcher(
    private val binding: GetCardInfoLayoutBinding
) : TextWatcher {

    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
        binding.edtCardNumber.setMessageVisible(View.GONE)
        binding.edtCardNumber.setFocusState()
    }

    override fun afterTextChanged(seq: Editable?) {}
}
