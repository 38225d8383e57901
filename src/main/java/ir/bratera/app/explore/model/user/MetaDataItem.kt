/*
 * Wraps a Gson-mapped "result" array of products, defaulting to an empty list.
 */
package ir.bratera.app.explore.model.user

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Product

data class MetaDataItem(@SerializedName("result") val result: ArrayList<Product> = arrayListOf())
