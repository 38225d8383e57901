package ir.bratera.app.credit.presentation.viewmodel

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.data.remote.CreditRetrofitService
import ir.bratera.app.credit.data.repository.CreditRepositoryImpl
import ir.bratera.app.credit.data.source.CreditRemoteDataSourceImp
import ir.bratera.app.credit.domain.entity.mapper.UserCreditMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** Cash out to bank — the card number and its OTP register the bank info, then the payout is asked for. */
class CashCreditViewModelTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val bank = ResponseBankInfo("", "", "Sara", "6037990000000000")
    private var answer: (String) -> Response<*> = { if (it == "requestCashCredit") Response.success(RequestCashCreditModel()) else Response.success(bank) }

    // The wallet servers as the data source sees them: records each call's body, answers with [answer].
    private val service = Proxy.newProxyInstance(CreditRetrofitService::class.java.classLoader, arrayOf(CreditRetrofitService::class.java)) { _, m, args ->
        calls += m.name to args.first()
        answer(m.name)
    } as CreditRetrofitService

    private val viewModel = CashCreditViewModel(CreditRepositoryImpl(CreditRemoteDataSourceImp(service, UserCreditMapper())))

    private fun refusal(code: Int, message: String): Response<*> = Response.error<Any>(
        400, """{"messages":[{"code":$code,"message":"$message"}]}""".toResponseBody("application/json".toMediaType())
    )

    @Test
    fun cardAndOtpSaveTheBankInfoAndThePayoutIsAccepted() = runBlocking {
        // As the sheet builds them: the card alone asks for the code, then the card with the typed code saves it.
        assertEquals(ApiResponse.Success(bank), viewModel.requestOtpForRegisterBankInfo(NewBankInfoBody(card_number = "6037990000000000")).single())
        assertEquals(ApiResponse.Success(bank), viewModel.saveUserBankInfo(NewBankInfoBody(12345, "6037990000000000")).single())
        assertEquals(ApiResponse.Success(true), viewModel.getCashCreditRequestMutation().single())
        assertEquals(
            listOf(
                "requestOtpForRegisterBankInfo" to NewBankInfoBody(0, "6037990000000000", null),
                "saveUserBankInfo" to NewBankInfoBody(12345, "6037990000000000", null),
                "requestCashCredit" to hashMapOf<String, Int>(),
            ),
            calls
        )
    }

    @Test
    fun cardRefusedWithCode2CarriesTheCodeTheSheetSwitchesToShebaOn() = runBlocking {
        answer = { refusal(2, "Enter your sheba number") }
        val failure = viewModel.requestOtpForRegisterBankInfo(NewBankInfoBody(card_number = "6037990000000000")).single()
        // CashCreditBottomSheet.showCardError reads the first error of the DomainErrorHolder.
        assertEquals(ErrorResponseMessage(2, message = "Enter your sheba number"), ((failure as ApiResponse.Failure).exception as DomainErrorHolder).errorList.first())
    }

    @Test
    fun wrongOtpRefusalGivesTheServersMessageToTheOtpScreen() = runBlocking {
        answer = { refusal(7, "Wrong code") }
        val failure = viewModel.saveUserBankInfo(NewBankInfoBody(11111, "6037990000000000")).single()
        // CashCreditBottomSheet.saveUserBankInfo shows getApiErrorException().errorList.firstOrNull()?.message.
        assertEquals("Wrong code", failure.getApiErrorException().errorList.firstOrNull()?.message)
    }
}
