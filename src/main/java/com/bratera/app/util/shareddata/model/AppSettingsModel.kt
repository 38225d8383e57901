/*
 * Immutable pair of Boolean settings typed as SharedDataModel, with no defaults, so both must be
 * passed; equality needs both flags to match, and hashCode combines the same two fields.
 */
package com.bratera.app.util.shareddata.model

data class AppSettingsModel(
    val isShakeToReportEnabled: Boolean,
    val doesUserDataLoggingPermission: Boolean
) : SharedDataModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSettingsModel) return false

        if (isShakeToReportEnabled != other.isShakeToReportEnabled) return false
        if (doesUserDataLoggingPermission != other.doesUserDataLoggingPermission) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isShakeToReportEnabled.hashCode()
        // Multiplying by 31 makes field order matter: (true, false) gives 1231 × 31 + 1237 =
        // 39398, while (false, true) gives 1237 × 31 + 1231 = 39578.
        result = 31 * result + doesUserDataLoggingPermission.hashCode()
        return result
    }
}
