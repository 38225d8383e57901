package invoicemodel

import com.google.gson.annotations.SerializedName

/**
 * One invoice of the older invoices list, with the fields its row and screen read.
 */
data class InvoiceItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("status_code") val statusCode: String? = null,
    @SerializedName("status_title") val statusTitle: String? = null,
    @SerializedName("is_payable") val isPayable: Boolean? = null,
    @SerializedName("product_images") val productImages: List<String>? = null
)
