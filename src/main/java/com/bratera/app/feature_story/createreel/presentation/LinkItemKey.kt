/*
 * Turns a per-link key function into one taking an index; an index outside the list throws.
 */
package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel

class LinkItemKey(
    private val key: (ReelLinkModel) -> Any,
    private val items: List<ReelLinkModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
