/*
 * Shows the OTP screen's error state for any exception thrown while saving bank info, with no
 * message passed and the Throwable never read. Its type fits Flow.catch.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SaveUserBankInfoOnError(private val sheet: CashCreditBottomSheet) :
    suspend (FlowCollector<ApiResponse<ResponseBankInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<ResponseBankInfo>>, e: Throwable) {
        sheet.showErrorEnterOtpScreen()
    }
}
