/*
 * Gives null as the content type for any item it is given.
 */
package com.bratera.app.feature_story.createreel.presentation

object ProductItemNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
