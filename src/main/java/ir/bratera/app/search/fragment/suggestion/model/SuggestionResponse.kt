/*
 * Wraps a Gson-parsed suggestion reply: the suggestion list under "response", plus a message and a
 * numeric status.
 */
package ir.bratera.app.search.fragment.suggestion.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SuggestionResponse :Serializable{
    @SerializedName("response")
    var list:List<Suggestion>? = null
    @SerializedName("message")
    var message:String? = null
    @SerializedName("status")
    var status:Int? = null
}
