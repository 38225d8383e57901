/*
 * Submit action for the Sheba number field: input of exactly 24 characters triggers an OTP request
 * on the sheet, and any other length shows an error message on the field instead.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.view.View

import ir.bratera.app.R
import ir.bratera.app.databinding.GetShebaInfoLayoutBinding

internal class ShebaNumberSubmitAction(
    private val binding: GetShebaInfoLayoutBinding,
    private val sheet: CashCreditBottomSheet
) : () -> Unit {

    override fun invoke() {
        if (binding.edtShebaNumber.edittextInput.length != 24) {
            binding.edtShebaNumber.setMessageVisible(View.VISIBLE)
            binding.edtShebaNumber.setErrorState()
            binding.edtShebaNumber.setMessage(sheet.getString(R.string.shebaNumberMust24Char))
            return
        }
        // The second flag is false here, while the card number action passes true.
        sheet.requestGetOtpNumber(false, false)
    }
}
