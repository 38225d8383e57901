/*
 * A request body that Gson writes as a JSON array; each entry pairs an entity type with its entity
 * ids.
 */
package com.bratera.chat.data.api.req.chat

import com.google.gson.annotations.SerializedName

class GetChatListDataBody : java.util.ArrayList<GetChatListDataBody.GetChatDataBody>() {
    data class GetChatDataBody(
        @SerializedName("entityIds")
        var entityIds: ArrayList<Int?> = ArrayList(),
        @SerializedName("entityType")
        var entityType: String? = ""
    )
}
