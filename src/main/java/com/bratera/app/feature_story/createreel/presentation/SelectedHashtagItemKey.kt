/*
 * Adapts a per-hashtag key function to index-based key lookup by reading the hashtag at that
 * position.
 */
package com.bratera.app.feature_story.createreel.presentation

private class SelectedHashtagItemKey(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
