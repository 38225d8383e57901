package ir.bratera.app.login.model

data class SignUpResponse(

    var data: AuthResponse? = null,

    var fields: ArrayList<String>? = null,

    var code: Int? = null,

    var message: String? = null

)
