/*
 * Function object that builds a new ProductNewModeView for the given Context on every call, never
 * reusing an instance.
 */
package com.bratera.app.feature_story.create.presentation

import android.content.Context
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductNewModeView

internal object FixedProductViewFactory : (Context) -> ProductNewModeView {
    override fun invoke(context: Context): ProductNewModeView = ProductNewModeView(context)
}
