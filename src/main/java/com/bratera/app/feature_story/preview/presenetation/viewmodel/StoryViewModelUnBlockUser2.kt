/*
 * Holds a no-op success callback that ignores the Boolean it receives.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

internal val unBlockUserSuccessCallback: (Boolean) -> Unit = {}
