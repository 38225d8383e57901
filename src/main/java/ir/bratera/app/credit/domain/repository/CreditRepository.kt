/*
 * Declares the credit operations the domain layer needs: reading the user's credit, sending and
 * saving bank details, requesting an OTP for bank registration, and requesting cash credit. Each
 * one returns a Flow of ApiResponse, which callers collect and then branch on success or failure.
 */
package ir.bratera.app.credit.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.BankInfoBody
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.domain.entity.DomainUserCredit

import kotlinx.coroutines.flow.Flow

interface CreditRepository {

    /**
     * This is the only suspend member here, so it must be called from a coroutine before its flow
     * can be collected.
     */
    suspend fun setUserBankInfo(body: BankInfoBody): Flow<ApiResponse<Any?>>

    fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>>

    fun requestCashCredit(params:HashMap<String,Int>): Flow<ApiResponse<RequestCashCreditModel>>

    fun saveUserBankInfo(newBackInfoBody: NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo>>

    fun requestOtpForRegisterBankInfo(newBackInfoBody: NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo>>

    /**
     * Asks to pay out the cashable credit; true once the server accepts the request.
     */
    fun getCashCreditRequest(): Flow<ApiResponse<Boolean?>>

}
