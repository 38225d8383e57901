/*
 * Handles the bank info save result. A success turns off the OTP submit button's progress and
 * opens the withdrawal confirmation screen with the returned bank info. A failure shows the OTP
 * screen's error with the message.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SaveUserBankInfoCollector(
    private val sheet: CashCreditBottomSheet
) :
    FlowCollector<ApiResponse<ResponseBankInfo>> {
    override suspend fun emit(response: ApiResponse<ResponseBankInfo>) {
        when (response) {
            is ApiResponse.Success -> {
                sheet.binding.enterOtp.btnSubmitOtp.setShowProgressVisibility(false)
                // The !! means a Success with null data throws a NullPointerException here, so the
                // confirm screen needs data to be present.
                sheet.showConfirmCreditWithdrawalScreen(response.data!!)
            }
            is ApiResponse.Failure -> {
                sheet.showErrorEnterOtpScreen(response.exception.message)
            }
        }
    }
}
