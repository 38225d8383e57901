/*
 * Two OTP login modes, each with a mutable integer category.
 */
package ir.bratera.app.login.data

enum class OTPLoginEnum(var category: Int = 0) {
    NORMAL(0),
    REDIRECT(1)
}
