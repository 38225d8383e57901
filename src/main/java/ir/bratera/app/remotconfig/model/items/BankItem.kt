package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * One payment gateway of the remote bank_gateway_list, as the bank list shows it.
 */
data class BankItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("logo")
    var logo: String = ""
)
