/*
 * Displays a full-size error message with a retry button as an Epoxy model view. Epoxy sets
 * uiModel and the retry listener, then calls bindView once all props are in place. The message
 * comes either as ready text or as a string resource id that is resolved through the view's
 * context.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.app.feature.socialproof.databinding.RowServerErrorBinding
import com.bratera.app.feature.socialproof.presentation.model.ErrorMessageUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
internal class ServerErrorRow @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val binding = RowServerErrorBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    lateinit var uiModel: ErrorMessageUIModel

    @AfterPropsSet
    fun bindView() {
        when (uiModel) {
            is ErrorMessageUIModel.WithString -> {
                binding.txtError.text = (uiModel as ErrorMessageUIModel.WithString).message
            }
            is ErrorMessageUIModel.WithStringID -> {
                val messageId = (uiModel as ErrorMessageUIModel.WithStringID).messageId
                // A messageId of 0 or less skips the assignment, so txtError keeps whatever text
                // it held before.
                if (messageId > 0)
                    binding.txtError.text = context.getString(messageId)
            }
        }
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // A null listener removes any earlier click handler from btnRetry. Otherwise each click
        // runs the given lambda with no arguments.
        binding.btnRetry.setOnClickListener(if (listener != null) {
            { listener() }
        } else null)
    }
}
