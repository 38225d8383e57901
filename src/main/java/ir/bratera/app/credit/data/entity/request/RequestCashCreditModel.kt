/*
 * Gson model with one nullable field, the sheba owner, defaulting to empty.
 */
package ir.bratera.app.credit.data.entity.request

import com.google.gson.annotations.SerializedName

data class RequestCashCreditModel (


    @SerializedName("user_sheba_owner"       ) val user_sheba_owner        : String? = "",

)
