/*
 * Maps a rule's JSON id and optional newuser flag; null means unset.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class Rule(
        @SerializedName("id")
        var id: Id = Id(),

        @SerializedName("newuser")
        var newuser: Boolean? = null,
)
