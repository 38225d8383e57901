/*
 * A content-type function for selected hashtags that ignores its argument and always returns null.
 */
package com.bratera.app.feature_story.createreel.presentation

private object SelectedHashtagsNoContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
