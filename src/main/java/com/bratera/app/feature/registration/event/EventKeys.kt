/*
 * Holds string constants that name registration and sign-in events. Because each is a const val,
 * its text is copied into the code that uses it at compile time.
 */
package com.bratera.app.feature.registration.event

object EventKeys {

    const val AUTH_SIGN_UP = "register"
    const val AUTH_ERROR = "sign_in_sign_up_error"
    const val AUTH_VIEW = "auth_view"
    const val AUTH_REGISTER_VIEW = "auth_register_view"
    const val AUTH_LOGIN = "login"
    const val AUTH_ENTER_MOBILE = "auth_enter_mobile"
    const val AUTH_VERIFIED = "auth_verified"
    const val AUTH_VIEW_FROM_PASSWORD = "auth_view_from_password"
    const val AUTH_VERIFICATION_VIEW = "auth_verification_view"
    /**
     * From here on the values differ from the constant names. For example,
     * AUTH_RESET_PASSWORD_VIEW holds reset_password_btn_clicked, so search logs by the value, not
     * the name.
     */
    const val AUTH_RESET_PASSWORD_VERIFICATION_VIEW = "reset_password_verification"
    const val AUTH_RESET_PASSWORD_VIEW = "reset_password_btn_clicked"
    const val AUTH_RESET_PASSWORD_SUCCESS = "reset_password_successed"
    const val VERIFICATION_RETRY = "verification_retry"

}
