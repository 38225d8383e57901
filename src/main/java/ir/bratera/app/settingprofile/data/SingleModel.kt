/*
 * Carries one result's optional message and field name together with its status.
 */
package ir.bratera.app.settingprofile.data

import ir.bratera.app.common.base.Status

data class SingleModel(
    val message: String?,
    val field: String?,
    val status: Status
)
