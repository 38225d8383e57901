/*
 * Turns a list index into a content type by applying the supplied function to the item there.
 */
package com.bratera.app.feature_story.create.presentation

internal class ItemContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
