/*
 * Handles each result of the credit withdrawal request on the cash credit sheet, turning off the
 * deposit button's progress state in both branches before it opens the success screen or shows a
 * toast.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.App
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.extension.toast
import kotlinx.coroutines.flow.FlowCollector

internal class RequestCreditWithdrawalCollector(
    private val sheet: CashCreditBottomSheet
) : FlowCollector<ApiResponse<Boolean>> {
    override suspend fun emit(response: ApiResponse<Boolean>) {
        when (response) {
            is ApiResponse.Success -> {
                sheet.binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(false)
                sheet.showSuccessfulCreditWithdrawalScreen()
            }
            is ApiResponse.Failure -> {
                sheet.binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(false)
                // The toast uses App's context and the exception's own message, unlike
                // RequestCreditWithdrawalOnError, which shows the generic server error string.
                App.context.toast(response.exception.message.toString())
            }
        }
    }

}
