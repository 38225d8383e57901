/*
 * Lists the steps of the password, verification-code and forgotten-password login flows that
 * LoginFragmentListener passes between screens.
 */
package com.bratera.app.feature.registration

enum class LoginStep {
    PASSWORD_CHECKED,
    VERIFICATION_CODE_SENT,
    EDIT_MOBILE_NUMBER,
    MOBILE_NUMBER_EXIST,
    MOBILE_NUMBER_NOT_EXIST,
    VERIFICATION_CHECKED,
    FORGET_PASSWORD_ENTER_MOBILE,
    FORGET_PASSWORD_ENTER_OTP_CODE,
    FORGET_PASSWORD_RESET_PASSWORD,
    LOGIN_WITH_PASSWORD,
    OTP_LOGIN
}
