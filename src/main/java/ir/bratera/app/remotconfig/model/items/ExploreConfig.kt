/*
 * Maps the explore section of remote config from JSON via Gson; defaultConfig builds the same
 * all-default instance the constructor gives.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class ExploreConfig(
    @SerializedName(value = "read_only_user")
    val readOnlyUser : ExploreReadOnlyUserConfig = ExploreReadOnlyUserConfig()
){
    companion object{
        fun defaultConfig(): ExploreConfig {
           return ExploreConfig(readOnlyUser = ExploreReadOnlyUserConfig())
        }
    }
}
