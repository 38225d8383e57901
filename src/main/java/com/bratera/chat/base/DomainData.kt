package com.bratera.chat.base

import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder

/**
 * The outcome of a chat data request: its data, or the error that stopped it.
 */
sealed class DomainData<out T> {
    data class Success<out T>(val data: T) : DomainData<T>()
    data class Failure(val error: DomainErrorHolder) : DomainData<Nothing>()
}
