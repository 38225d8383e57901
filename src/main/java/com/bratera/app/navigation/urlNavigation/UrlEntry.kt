package com.bratera.app.navigation.urlNavigation

/**
 * A registered link [url] of the screen [pathName]. Each {name} in it stands for one path
 * segment, which [getPathParameters] hands back under that name. A link matches whatever
 * query or fragment it carries, with or without a trailing slash.
 */
class UrlEntry(val url: String, val pathName: PathNames) {

    private val pattern = UrlPattern(url)

    fun matches(urlString: String): Boolean = pattern.matches(urlString)

    fun getPathParameters(urlString: String): Map<String, String> = pattern.getPathParameters(urlString)
}

/** The matching of [UrlEntry] links, shared with the vendor navigator's entries. */
class UrlPattern(url: String) {

    private val parameterNames = PARAMETER.findAll(url).map { it.groupValues[1] }.toList()

    private val regex = Regex(
        url.trimEnd('/').split(PARAMETER).joinToString("([^/?#]+)") { Regex.escape(it) } + "/?([?#].*)?"
    )

    fun matches(urlString: String): Boolean = regex.matches(urlString)

    fun getPathParameters(urlString: String): Map<String, String> {
        val match = regex.matchEntire(urlString) ?: return emptyMap()
        return parameterNames.zip(match.groupValues.drop(1)).toMap()
    }

    private companion object {
        val PARAMETER = Regex("\\{([^}]+)\\}")
    }
}
