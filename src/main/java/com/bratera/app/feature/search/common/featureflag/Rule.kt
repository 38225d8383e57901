/*
 * Gson model for a rule's id and a newuser flag that stays null when no value is given.
 */
package com.bratera.app.feature.search.common.featureflag

import com.google.gson.annotations.SerializedName
import ir.bratera.app.remotconfig.model.items.Id

data class Rule(
    @SerializedName("id")
    var id: Id = Id(),
    @SerializedName("newuser")
    var newuser: Boolean? = null
)
