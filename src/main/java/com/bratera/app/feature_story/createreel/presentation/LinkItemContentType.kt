/*
 * Turns a per-link content type function into one taking an index, reading the link from the list
 * it holds.
 */
package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel

class LinkItemContentType(
    private val contentType: (ReelLinkModel) -> Any?,
    private val items: List<ReelLinkModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
