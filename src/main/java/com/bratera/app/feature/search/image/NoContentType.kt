/*
 * Content-type function that ignores its item and always returns null.
 */
package com.bratera.app.feature.search.image

object NoContentType : (Any) -> Nothing? {
    override fun invoke(p1: Any): Nothing? = null
}
