/*
 * Groups optional reply parts: an AuthResponse payload, a code, a message and a field list. With
 * no SerializedName annotations, Gson matches these JSON keys by property name.
 */
package ir.bratera.app.login.model

import com.bratera.app.api_registration.v1.model.response.AuthResponse

data class SignUpResponse(

    var data: AuthResponse? = null,

    var fields: ArrayList<String>? = null,

    var code: Int? = null,

    var message: String? = null

)
