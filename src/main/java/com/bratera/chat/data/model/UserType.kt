/*
 * Parses user type names by exact, case-sensitive match.
 */
package com.bratera.chat.data.model

enum class UserType {
    DEFAULT, BRATERA_SUPPORT, BRATERA_COLLEAGUES, BRATERA_OFFICIAL_ACCOUNT, BRATERA_SALAM_YAR;

    companion object {
        fun fromString(type: String): UserType {
            for (userType in values()) {
                if (userType.name == type) {
                    return userType
                }
            }
            // Unrecognised names, including lowercase variants, become DEFAULT, because this enum
            // has no UNKNOWN constant.
            return DEFAULT
        }
    }
}
