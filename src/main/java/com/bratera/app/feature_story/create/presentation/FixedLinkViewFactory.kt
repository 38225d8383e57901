/*
 * Function object that builds a new LinkNewModeView for the given Context on each call, never
 * reusing one.
 */
package com.bratera.app.feature_story.create.presentation

import android.content.Context
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.LinkNewModeView

internal object FixedLinkViewFactory : (Context) -> LinkNewModeView {
    override fun invoke(context: Context): LinkNewModeView = LinkNewModeView(context)
}
