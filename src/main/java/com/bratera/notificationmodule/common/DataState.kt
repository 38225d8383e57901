package com.bratera.notificationmodule.common

/**
 * A sealed class that encapsulates successful outcome with a value of type [R]
 * or a failure with an [Exception]
 */
sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    /**
     * Nothing lets one Error value stand for a failure in DataState of any type.
     */
    data class Error(val exception: Exception) : DataState<Nothing>()
}
