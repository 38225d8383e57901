/*
 * A content-type function for selected links that ignores its argument and always returns null.
 */
package com.bratera.app.feature_story.createreel.presentation

private object SelectedLinksNoContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
