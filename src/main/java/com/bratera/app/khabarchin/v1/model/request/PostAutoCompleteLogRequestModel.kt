/*
 * Holds an autocomplete log request body, where Gson writes the query under the short JSON key
 * "q".
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostAutoCompleteLogRequestModel(
    @SerializedName("product_id") var productId: String,
    @SerializedName("q") var query: String,
    @SerializedName("tab") var tab: String
)
