package logging

/**
 * Writes [logMessage] after [logPrefix] to the debug log under [tag], as [LogHelper.logWithTag] does.
 */
fun logWithPrefix(logPrefix: String, logMessage: Any?, tag: String) {
    LogHelper.logWithTag(logPrefix, logMessage, tag)
}
