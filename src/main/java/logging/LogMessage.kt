package logging

/**
 * Writes [message] after [prefix] to the debug log under [tag], as [logWithPrefix] does.
 */
fun logMessage(prefix: String, message: Any?, tag: String) {
    logWithPrefix(prefix, message, tag)
}

/** Joins [parts] into one message, in order. */
fun buildMessage(vararg parts: Any?): String = parts.joinToString("")
