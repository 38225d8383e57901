package com.bratera.chat.domain.common

import kotlinx.coroutines.flow.Flow

/**
 * Base for use cases that hand back a Flow of Type directly, with no continuation argument.
 */
abstract class FlowUseCase<Type, Params> {
    abstract operator fun invoke(params: Params): Flow<Type>
}
