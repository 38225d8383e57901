/*
 * Wallet data-access contract: the DataSource helpers plus a balance call whose payload may be
 * null.
 */
package com.bratera.app.api_wallet.source

import com.bratera.app.api_wallet.model.GetUserCreditResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface WalletApiDatasource : DataSource {
    suspend fun getUserCredit() : DataWrapper<GetUserCreditResponseModel?>
}
