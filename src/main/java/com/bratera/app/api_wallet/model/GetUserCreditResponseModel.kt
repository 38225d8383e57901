/*
 * Gson model of the user's balance. A key missing from the JSON leaves its field null.
 */
package com.bratera.app.api_wallet.model

import com.google.gson.annotations.SerializedName

data class GetUserCreditResponseModel (
    @SerializedName("total") val total: Int? = null,
    @SerializedName("non_cash") val nonCash: Int? = null,
    @SerializedName("cash") val cash: Int? = null)
