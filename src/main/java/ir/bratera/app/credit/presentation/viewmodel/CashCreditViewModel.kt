/*
 * Hilt-injected ViewModel that passes cash-credit and bank-info calls straight to
 * CreditRepository. It returns the repository's Flows of ApiResponse and holds no state of its
 * own, so each call only does work when the caller collects it.
 */
package ir.bratera.app.credit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.domain.repository.CreditRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class CashCreditViewModel @Inject constructor(private val repository: CreditRepository) : ViewModel() {

    fun getCashCreditRequestMutation(): Flow<ApiResponse<Boolean?>> {
        return repository.getCashCreditRequest()
    }

    /**
     * Unlike saveUserBankInfo, this result allows a null ResponseBankInfo.
     */
    fun requestOtpForRegisterBankInfo(newBankInfoBody: NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo?>> {
        return repository.requestOtpForRegisterBankInfo(newBankInfoBody)
    }

    fun saveUserBankInfo(newBackInfoBody: NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo>> {
        return repository.saveUserBankInfo(newBackInfoBody)
    }

}
