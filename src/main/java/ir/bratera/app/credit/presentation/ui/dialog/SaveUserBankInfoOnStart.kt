/*
 * Puts the OTP screen into its loading state as the bank info save flow starts. This is the same
 * call RequestGetOtpNumberOnStart makes on a resend, and its type fits Flow.onStart.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SaveUserBankInfoOnStart(private val sheet: CashCreditBottomSheet) :
    suspend (FlowCollector<ApiResponse<ResponseBankInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<ResponseBankInfo>>) {
        sheet.showLoadingEnterOtpScreen()
    }
}
