package com.bratera.chat.domain.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A one-shot use case: run does the work off the main thread, execute hands the result to fn on
 * the scope's own dispatcher.
 */
abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    fun execute(scope: CoroutineScope, fn: (Either<Failure, Type>) -> Unit, params: Params) {
        scope.launch {
            val result = withContext(Dispatchers.IO) { run(params) }
            fn(result)
        }
    }
}
