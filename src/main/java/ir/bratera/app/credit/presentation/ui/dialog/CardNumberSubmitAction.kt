/*
 * Submit action for the card number field: input of exactly 16 characters triggers an OTP request
 * on the sheet, and any other length shows an error message on the field instead.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.view.View

import ir.bratera.app.R
import ir.bratera.app.databinding.GetCardInfoLayoutBinding

internal class CardNumberSubmitAction(
    private val binding: GetCardInfoLayoutBinding,
    private val sheet: CashCreditBottomSheet
) : () -> Unit {

    override fun invoke() {
        if (binding.edtCardNumber.edittextInput.length != 16) {
            binding.edtCardNumber.setMessageVisible(View.VISIBLE)
            binding.edtCardNumber.setErrorState()
            binding.edtCardNumber.setMessage(sheet.getString(R.string.cardNumberMust16Char))
            return
        }
        // The second flag is true here, while the Sheba action passes false.
        sheet.requestGetOtpNumber(false, true)
    }
}
