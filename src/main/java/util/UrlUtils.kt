package util

/**
 * Joins a host and a path into one URL with exactly one '/' between them.
 */
object UrlUtils {
    fun buildUrl(host: String, path: String): String =
        host.trimEnd('/') + "/" + path.trimStart('/')
}
