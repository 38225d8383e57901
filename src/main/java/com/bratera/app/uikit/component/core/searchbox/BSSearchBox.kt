/*
 * A composite search field that inflates its layout into itself and reads an enabled flag from
 * XML. Callers set the hint, logo and listeners. Text edits reach them as a debounced Flow or a
 * plain callback, and either path shows the close icon. Tapping that icon clears the text, drops
 * focus, hides itself and then runs the caller's handler.
 */
package com.bratera.app.uikit.component.core.searchbox

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.doAfterTextChanged
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsSearchBoxBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

@StabilityInferred(parameters = 0)
class BSSearchBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: BsSearchBoxBinding =
        BsSearchBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BSSearchBox, 0, 0).apply {
            // The field stays enabled when the attribute is absent.
            binding.searchEditText.isEnabled = getBoolean(R.styleable.BSSearchBox_sb_enabled, true)
        }
        typedArray.recycle()
    }

    private fun visibleCloseIcon() {
        // Visibility is only reapplied when the icon is not already shown, since this runs on
        // every edit.
        if (binding.closeImageView.visibility != VISIBLE) {
            binding.closeImageView.visible()
        }
    }

    fun hideLogo() = binding.logoImageView.gone()

    fun setHint(hintText: String) = binding.searchEditText.setHint(hintText)

    fun setLogo(url: String) {
        val logoImageView = binding.logoImageView
        val imageLoader: ImageLoader = Coil.imageLoader(logoImageView.context)
        // The app icon serves as both placeholder and error image, so a slow or failed load still
        // shows a circular icon.
        val request = ImageRequest.Builder(logoImageView.context)
            .data(url)
            .target(logoImageView)
            .placeholder(R.drawable.icon_bratera)
            .error(R.drawable.icon_bratera)
            .transformations(CircleCropTransformation())
            .build()
        imageLoader.enqueue(request)
    }

    fun setOnClickListener(listener: () -> Unit) {
        binding.searchBoxLinearLayout.setOnClickListener { listener.invoke() }
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        binding.closeImageView.setOnClickListener {
            // Clearing the text fires the text watchers, which show the close icon again, so
            // hiding it must come after this.
            binding.searchEditText.setText(null)
            binding.searchEditText.clearFocus()
            binding.closeImageView.gone()
            onClose.invoke()
        }
    }

    fun setTextChangesFlowListener(debounceTime: Long): Flow<String?> {
        // A StateFlow skips equal consecutive values, and debounce emits only the last one. With
        // 300 ms, typing "ab" quickly emits just "ab". Each call adds another watcher.
        val textChangesFlow = MutableStateFlow<String?>(null)
        binding.searchEditText.doAfterTextChanged {
            textChangesFlow.value = it?.toString()
            visibleCloseIcon()
        }
        return textChangesFlow.debounce(debounceTime)
    }

    fun setTextChangesListener(callBack: (String) -> Unit): TextWatcher {
        // The watcher is returned so the caller can remove it later.
        val textWatcher = binding.searchEditText.doAfterTextChanged {
            callBack(it.toString())
            visibleCloseIcon()
        }
        return textWatcher
    }
}
