/*
 * Holds an outcome as either data or a ViewError; Failure's Nothing type fits any
 * UIDataWrapper<D>.
 */
package com.bratera.app.common.features.old

import com.bratera.app.common.features.ViewError

sealed class UIDataWrapper<out D> {

    data class Success<out D>(val data: D) : UIDataWrapper<D>()

    data class Failure(val error: ViewError) : UIDataWrapper<Nothing>()
}
