package co.brimevio.plus.internal

import java.util.concurrent.ExecutionException

/**
 * Supplies debug commands and handles their execution
 */
interface DebugCommandProvider {
    val commands: Map<String, Any>
    /**
     * Declared for Java callers, which must then catch interruption and execution failures.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun handleCommand(commandId: String, input: DebugInput): Boolean
}
