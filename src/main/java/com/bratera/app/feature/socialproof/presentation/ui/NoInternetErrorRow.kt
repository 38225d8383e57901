/*
 * Displays the no-internet error row with a try-again button. The click action comes from Epoxy as
 * a nullable callback prop and is wired to that button.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.bratera.app.feature.socialproof.databinding.RowNoInternetErrorBinding

@ModelView(
    autoLayout = Size.MATCH_WIDTH_MATCH_HEIGHT,
    saveViewState = true
)
class NoInternetErrorRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding =
        RowNoInternetErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null callback removes the click listener, so a reused view does not keep running a
     * previous row's action.
     */
    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        binding.btnTryAgain.setOnClickListener(if (listener == null) null else View.OnClickListener {
            listener.invoke()
        })
    }
}
