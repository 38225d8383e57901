/*
 * Displays the placeholder row shown when the list has no items. The view inflates its layout into
 * itself once, at construction. After Epoxy applies props, the root is made visible on every bind.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.bratera.app.feature.socialproof.databinding.RowEmptyBinding
import com.bratera.app.uikit.extension.visible

/**
 * MATCH_WIDTH_MATCH_HEIGHT lets this row fill the list's whole height as well as its width, so it
 * takes the screen instead of sitting at the top.
 */
@ModelView(
    autoLayout = Size.MATCH_WIDTH_MATCH_HEIGHT,
    saveViewState = true
)
class EmptyRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * Passing this with attachToParent true puts the inflated layout inside this LinearLayout.
     */
    private val binding =
        RowEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy calls this after all props are set, so it runs again each time a recycled view is
     * rebound.
     */
    @AfterPropsSet
    fun bindView() {
        binding.root.visible()
    }
}
