/*
 * Holds either a successful value or a DataError, never both.
 */
package com.bratera.app.common

sealed class DataWrapper<out D> {
    data class Success<out D>(val data: D) : DataWrapper<D>()
    data class Failure(val error: DataError) : DataWrapper<Nothing>()
}
