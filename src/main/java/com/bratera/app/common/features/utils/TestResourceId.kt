package com.bratera.app.common.features.utils

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Tags the node with [tag] (see [TestTags]) and exposes test tags as resource ids, so UI tests
 * outside Compose can find it by id.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testResourceId(tag: String): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(tag)
