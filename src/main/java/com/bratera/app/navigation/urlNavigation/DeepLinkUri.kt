package com.bratera.app.navigation.urlNavigation

import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder

/**
 * A parsed link of any scheme (http, https or the app's own): its scheme, host and query
 * parameters, decoded.
 */
class DeepLinkUri private constructor(private val uri: URI) {

    private val query: List<Pair<String, String>> = uri.rawQuery.orEmpty()
        .split('&')
        .filter { it.isNotEmpty() }
        .map { part ->
            val name = part.substringBefore('=')
            val value = if ('=' in part) part.substringAfter('=') else ""
            decode(name) to decode(value)
        }

    fun scheme(): String? = uri.scheme

    fun host(): String? = uri.host

    /** The names in the order they first appear. */
    fun queryParameterNames(): Set<String> = query.mapTo(LinkedHashSet()) { it.first }

    fun queryParameterValues(name: String): List<String> = query.filter { it.first == name }.map { it.second }

    companion object {
        /** Null when [url] is not a link with a scheme and a host. */
        @JvmStatic
        fun parse(url: String): DeepLinkUri? = try {
            URI(url).takeIf { it.scheme != null && it.host != null }?.let(::DeepLinkUri)
        } catch (e: URISyntaxException) {
            null
        }

        private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
    }
}
