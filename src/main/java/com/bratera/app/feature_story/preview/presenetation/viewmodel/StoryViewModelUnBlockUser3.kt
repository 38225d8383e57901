/*
 * Holds a no-op error callback that discards any ViewError passed to it.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.ViewError

internal val unBlockUserErrorCallback: (ViewError) -> Unit = {}
