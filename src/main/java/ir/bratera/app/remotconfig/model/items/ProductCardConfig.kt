/*
 * Gson-mapped product card setting whose JSON key list fills the mutable showList flag.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ProductCardConfig(
    @SerializedName("list")
    var showList: Boolean
){
    companion object{
        /**
         * The constructor has no default, so this factory supplies the preset with showList set to
         * true.
         */
        fun defaultConfig(): ProductCardConfig{
            return ProductCardConfig(
                showList = true
            )
        }
    }
}
