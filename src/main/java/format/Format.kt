package format

/**
 * This host with [path] appended, with exactly one slash between them.
 */
fun String.joinUrl(path: String): String = trimEnd('/') + "/" + path.trimStart('/')

/**
 * [value] followed by the percent [sign], e.g. formatPercent("٪", 42) gives "42٪".
 */
fun formatPercent(sign: String, value: Int): String = "$value$sign"
