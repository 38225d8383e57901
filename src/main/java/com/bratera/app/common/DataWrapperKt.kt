/*
 * Unwrap a DataWrapper: getData is null on Failure; getError on Success yields UnknownError(null).
 */
@file:JvmName("DataWrapperKt")

package com.bratera.app.common

fun <D> DataWrapper<out D>.getData(): D? {
    return (this as? DataWrapper.Success<D>)?.data
}

fun <D> DataWrapper<out D>.getError(): DataError {
    return ((this as? DataWrapper.Failure)?.error) ?: DataError.API.UnknownError(null)
}
