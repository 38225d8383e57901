/*
 * Holds the title and URL entered for a link.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model

data class AddLinkUiModel(
    val title: String,
    val url: String,
)
