/*
 * Displays a loading indicator row. It inflates its layout once and calls visible() on the root
 * after Epoxy sets props.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.bratera.app.feature.socialproof.databinding.RowLoadingBinding
import com.bratera.app.uikit.extension.visible

/**
 * Unlike the empty and error rows, which fill the height, this row wraps its height.
 */
@ModelView(
    autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class LoadingRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding =
        RowLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bindView() {
        binding.root.visible()
    }
}
