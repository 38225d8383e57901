/*
 * Describes a view's data as loaded, failed with a ViewError, loading or empty; the Nothing-typed
 * states fit any ViewDataWrapper<D>.
 */
package com.bratera.app.common.features.mvvm

import com.bratera.app.common.features.ViewError

sealed class ViewDataWrapper<out D> {

    data class Success<out D>(val data: D) : ViewDataWrapper<D>()

    data class Failure(val error: ViewError) : ViewDataWrapper<Nothing>()

    data object Loading : ViewDataWrapper<Nothing>()

    data object Empty : ViewDataWrapper<Nothing>()

}
