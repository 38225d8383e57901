/*
 * Returns null for any item, ignoring its value entirely.
 */
package com.bratera.app.feature_story.create.presentation

internal object NullItemsLookup : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
