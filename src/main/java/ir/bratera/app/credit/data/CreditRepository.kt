package ir.bratera.app.credit.data

import androidx.lifecycle.LiveData
import ir.bratera.app.common.base.ApiResult
import ir.bratera.app.credit.data.entity.request.BankInfoBody

/**
 * The older wallet screens' source: the bank-card check and the credit total after a top-up.
 * [setUserBankInfo] gives null when the card was not saved.
 */
interface CreditRepository {
    fun getBankVerifiedStatus(): LiveData<ApiResult<Boolean>>

    fun getBankErrorMessage(): LiveData<ApiResult<String>>

    suspend fun setUserBankInfo(body: BankInfoBody): Any?
}
