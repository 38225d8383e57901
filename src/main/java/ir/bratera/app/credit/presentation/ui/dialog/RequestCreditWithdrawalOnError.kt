/*
 * Handles an exception thrown by the withdrawal flow by turning off the deposit button's progress
 * state and toasting the sheet's default server error string. Its type fits the block that
 * Flow.catch takes, and because the Throwable is never read, every error shows the same text.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.extension.toast
import kotlinx.coroutines.flow.FlowCollector

internal class RequestCreditWithdrawalOnError(private val sheet: CashCreditBottomSheet) :
    suspend (FlowCollector<ApiResponse<Boolean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<Boolean>>, e: Throwable) {
        sheet.binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(false)
        App.context.toast(
            sheet.getString(R.string.default_server_error_message),
        )
    }
}
