/*
 * Holds an error message either as literal text or as an Android string resource ID.
 */
package com.bratera.app.feature.socialproof.presentation.model

import androidx.annotation.StringRes

sealed class ErrorMessageUIModel {
    data class WithString(val message:String = "" ) :ErrorMessageUIModel()
    data class WithStringID(@StringRes val messageId:Int = 0):ErrorMessageUIModel()
}
