/*
 * Declares a serializable LeafRoute whose only constructor hands its Params (mobile number,
 * nullable backup number, backup-login flag, nullable caption) to the parent.
 */
package com.bratera.app.navigation.route

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
class EnterOtpRoute : LeafRoute {
    constructor(params: Params) : super(params)

    @Immutable
    data class Params(
        val mobileNumber: String,
        val backupMobileNumber: String?,
        val isLoginByBackupMobile: Boolean,
        val captionMessage: String?
    ) : Route.Params()
}
