package com.bratera.app.feature.review.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 *  Runs the job on the IO dispatcher and delivers its result on the main dispatcher.
 */
abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Exception, Type>

    fun execute(
        scope: CoroutineScope,
        onResult: (Either<Exception, Type>) -> Unit,
        params: Params
    ) {
        // run starts at once on IO, and launch suspends on Main until it finishes, so onResult
        // always runs on the main dispatcher.
        val backgroundJob = scope.async(Dispatchers.IO) { run(params) }
        scope.launch(Dispatchers.Main) { onResult.invoke(backgroundJob.await()) }
    }
}
