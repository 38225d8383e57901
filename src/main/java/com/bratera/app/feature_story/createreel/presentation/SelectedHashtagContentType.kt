/*
 * Adapts a per-hashtag content-type function to the index-based form, looking up the hashtag at
 * that position.
 */
package com.bratera.app.feature_story.createreel.presentation

private class SelectedHashtagContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
