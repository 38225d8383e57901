package com.bratera.app.feature.registration.util

import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.registration.R
import javax.inject.Inject

/**
 * Form checks of the sign-in screens. A check returns the error text to show, or null when the
 * value is valid.
 */
class ValidationUtil @Inject constructor(
    private val stringUtils: StringUtils,
) {

    fun checkMobileNumberValidation(mobile: String): String? {
        val number = StringUtils.convertNumbersToEnglish(mobile)
        return when {
            !number.all { it.isDigit() } -> stringUtils.getStringResource(R.string.insert_number_only)
            !MOBILE_PATTERN.matches(number) -> stringUtils.getStringResource(R.string.incorrect_phone_number)
            else -> null
        }
    }

    fun checkPasswordValidation(password: String): String? = when {
        StringUtils.isPersian(password) ->
            stringUtils.getStringResource(R.string.dont_insert_persian_character_for_password)
        password.length < PASSWORD_MIN_LENGTH ->
            stringUtils.getStringResource(R.string.password_at_last_6_character)
        else -> null
    }

    /** Whether [otp] is a whole code: OTP_LENGTH digits. */
    fun checkOTPValidation(otp: String): Boolean =
        StringUtils.convertNumbersToEnglish(otp).let { code -> code.length == OTP_LENGTH && code.all { it.isDigit() } }

    private companion object {
        val MOBILE_PATTERN = Regex("09\\d{9}")
        const val PASSWORD_MIN_LENGTH = 6
        const val OTP_LENGTH = 5
    }
}
