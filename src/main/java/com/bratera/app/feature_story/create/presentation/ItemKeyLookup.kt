/*
 * Resolves a list index to a key by applying the key function to that item.
 */
package com.bratera.app.feature_story.create.presentation

internal class ItemKeyLookup(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
