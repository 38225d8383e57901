/*
 * Pairs a tag string, empty by default, with a Rule; both are mutable and Gson-mapped.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class Expriment(
    @SerializedName(value = "tag")
    var tag: String = "",
    @SerializedName(value = "rule")
    var rule: Rule = Rule()
)
