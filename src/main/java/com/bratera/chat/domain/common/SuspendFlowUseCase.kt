package com.bratera.chat.domain.common

import kotlinx.coroutines.flow.Flow

abstract class SuspendFlowUseCase<Type, Params> {
    /**
     * Returns Object, and the Flow result is passed back through the continuation argument.
     */
    abstract suspend fun observe(params: Params): Flow<Type>
}
