/*
 * Parses vendor status names by exact, case-sensitive match, falling back to UNKNOWN.
 */
package com.bratera.chat.data.model

enum class VendorStatus {
    ACTIVE,
    DISABLE,
    NEWBIE,
    SEMI_ACTIVE,
    CLOSED,
    UNDER_THE_MENTORSHIP,
    UNKNOWN;

    companion object {
        fun fromString(type: String): VendorStatus {
            for (status in values()) {
                if (status.name == type) {
                    return status
                }
            }
            // Case matters here: "Active" matches no constant and yields UNKNOWN.
            return UNKNOWN
        }
    }
}
