/*
 * Shows an error state for an exception thrown by the OTP request flow, on the screen that sent
 * it: the OTP screen on a resend, otherwise the card info or sheba screen.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import kotlinx.coroutines.flow.FlowCollector

internal class RequestGetOtpNumberOnError(
    private val isResend: Boolean,
    private val sheet: CashCreditBottomSheet,
    private val isCardInfo: Boolean
) : suspend (FlowCollector<ApiResponse<ResponseBankInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<ResponseBankInfo>>, e: Throwable) {
        // Unlike the collector's Failure branch, these calls pass no message and never read the
        // Throwable.
        if (isResend)
            sheet.showErrorEnterOtpScreen()
        else {
            if (isCardInfo)
                sheet.showErrorCardInfoScreen()
            else
                sheet.showErrorShebaNumberScreen()
        }
    }
}
