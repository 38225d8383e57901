/*
 * Adapts a per-item key function to index-based lookup over a fixed item list.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

private class HashtagKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
