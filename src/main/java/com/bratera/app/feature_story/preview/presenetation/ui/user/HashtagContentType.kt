/*
 * Adapts a per-item content-type function to index-based lookup over a fixed item list.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

private class HashtagContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
