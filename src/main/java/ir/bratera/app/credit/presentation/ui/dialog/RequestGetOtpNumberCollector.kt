/*
 * Routes each OTP request result to the right part of the sheet. isResend tells a code resend from
 * the OTP screen apart from a first request made from the card or sheba entry screen. isCardInfo
 * picks between those two entry screens.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import kotlinx.coroutines.flow.FlowCollector

internal class RequestGetOtpNumberCollector(
    private val isResend: Boolean,
    private val sheet: CashCreditBottomSheet,
    private val isCardInfo: Boolean
) :
    FlowCollector<ApiResponse<ResponseBankInfo>> {
    override suspend fun emit(response: ApiResponse<ResponseBankInfo>) {
        when (response) {
            is ApiResponse.Failure -> {
                if (isResend) {
                    sheet.showErrorEnterOtpScreen(response.exception.message)
                } else {
                    // A card request failure passes the whole response to showCardError, while a
                    // sheba failure passes only the exception message.
                    if (isCardInfo)
                        sheet.showCardError(response)
                    else
                        sheet.showErrorShebaNumberScreen(response.exception.message)
                }
            }
            is ApiResponse.Success -> {
                if (isResend) {
                    sheet.startCountDownTimer()
                    // On a resend, the countdown restarts and the old code is cleared. The submit
                    // button gets its apply label back with progress off, so a new code can be
                    // typed.
                    sheet.binding.enterOtp.verificationCodeInput.edittext.text?.clear()
                    sheet.binding.enterOtp.btnSubmitOtp.setButtonText(sheet.getString(R.string.apply))
                    sheet.binding.enterOtp.btnSubmitOtp.setShowProgressVisibility(false)
                } else {
                    // A first request moves on to the OTP screen and passes isCardInfo along.
                    sheet.showEnterOtpScreen(isCardInfo)
                }
            }
        }
    }
}
