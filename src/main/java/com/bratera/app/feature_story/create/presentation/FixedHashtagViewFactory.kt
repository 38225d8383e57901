/*
 * Function object that builds a new HashtagNewModeView for the given Context on every call, never
 * reusing an instance.
 */
package com.bratera.app.feature_story.create.presentation

import android.content.Context
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagNewModeView

internal object FixedHashtagViewFactory : (Context) -> HashtagNewModeView {
    override fun invoke(context: Context): HashtagNewModeView = HashtagNewModeView(context)
}
