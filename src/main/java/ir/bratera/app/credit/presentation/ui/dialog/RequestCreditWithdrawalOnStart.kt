/*
 * Turns on the deposit button's progress state as the withdrawal flow starts. Its function type
 * fits Flow.onStart, and it emits nothing into the collector.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RequestCreditWithdrawalOnStart(private val sheet: CashCreditBottomSheet) :
    suspend (FlowCollector<ApiResponse<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<Boolean>>) {
        sheet.binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(true)
    }
}
