/*
 * Groups two Gson-mapped VendorScoreOption settings, keyed top_position and filter_page.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName(value = "top_position")
    var top_position : VendorScoreOption,
    @SerializedName(value = "filter_page")
    var filter_page : VendorScoreOption
){
    companion object{
        /**
         * Neither constructor parameter has a default, so this builds both from
         * VendorScoreOption.defaultConfig.
         */
        fun defaultConfig(): Filters{
            return Filters(top_position = VendorScoreOption.defaultConfig(), filter_page = VendorScoreOption.defaultConfig())
        }
    }
}
