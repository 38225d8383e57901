/*
 * Pairs a story file with its sticker metadata, which may be null.
 */
package com.bratera.app.feature_story.create.presentation.editor

import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import java.io.File

data class PreparedStoryFile(
    val file: File,
    val metadata: CreateStoryUiModelRequest.StoryData?
)
