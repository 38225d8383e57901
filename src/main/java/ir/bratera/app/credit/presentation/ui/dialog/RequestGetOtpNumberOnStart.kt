/*
 * Shows the loading state on whichever screen made the OTP request as the flow starts. That is the
 * OTP screen on a resend, otherwise the card info screen or the sheba screen, chosen by
 * isCardInfo. Its type fits Flow.onStart.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import kotlinx.coroutines.flow.FlowCollector

internal class RequestGetOtpNumberOnStart(
    private val isResend: Boolean,
    private val sheet: CashCreditBottomSheet,
    private val isCardInfo: Boolean
) :
    suspend (FlowCollector<ApiResponse<ResponseBankInfo>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<ResponseBankInfo>>) {
        if (isResend) {
            sheet.showLoadingEnterOtpScreen()
        } else {
            if (isCardInfo) sheet.showLoadingCardInfoScreen()
            else sheet.showLoadingGetShebaScreen()
        }
    }
}
