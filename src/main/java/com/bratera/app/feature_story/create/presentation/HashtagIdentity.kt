/*
 * Returns each hashtag string unchanged, typed as Any for key-style lambdas.
 */
package com.bratera.app.feature_story.create.presentation

internal object HashtagIdentity : (String) -> Any {
    override fun invoke(it: String): Any = it
}
