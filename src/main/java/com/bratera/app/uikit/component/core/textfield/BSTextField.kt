package com.bratera.app.uikit.component.core.textfield

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.ui.graphics.toArgb
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.databinding.BsTextFieldVBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

/**
 * The design system's text field: an edit text with an underline, a caption under it and a type
 * view beside it. The state colours the underline and the caption.
 */
class BSTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BsTextFieldVBinding.inflate(LayoutInflater.from(context), this, true)

    val edittext: AppCompatEditText
        get() = binding.editText

    /** The text as typed, never null. */
    val text: String
        get() = binding.editText.text?.toString().orEmpty()

    val edittextInput: String
        get() = text

    init {
        binding.typeView.show(BSTextFieldType.Paragraph, "")
        setCaptionMessage("")
        setState(TextFieldState.UNFOCUSED)
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
    }

    fun setState(state: BSTextFieldState) {
        setState(state.textFieldState)
    }

    fun setState(state: TextFieldState) {
        binding.editText.isEnabled = state != TextFieldState.DISABLED
        binding.typeView.setDisable(state == TextFieldState.DISABLED)
        val lineColor = when (state) {
            TextFieldState.ERROR -> BrateraColor.red
            TextFieldState.FOCUSED -> BrateraColor.primary
            TextFieldState.UNFOCUSED -> BrateraColor.gray_300
            TextFieldState.DISABLED -> BrateraColor.gray_200
        }
        binding.divider.setBackgroundColor(lineColor.toArgb())
        binding.captionTextView.setTextColor(
            (if (state == TextFieldState.ERROR) BrateraColor.red else BrateraColor.gray_500).toArgb()
        )
    }

    /** An empty message hides the caption. */
    fun setCaptionMessage(message: String) {
        binding.captionTextView.text = message
        if (message.isEmpty()) binding.captionTextView.gone() else binding.captionTextView.visible()
    }

    fun setFocusChangeCallback(callback: (Boolean) -> Unit) {
        binding.editText.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
    }

    fun setOnTypeClickListener(listener: (View) -> Unit) {
        binding.typeView.setOnClickListener(listener)
    }

    fun setOnTextFieldContainerClick(listener: (View) -> Unit) {
        binding.editTextConstrainLayout.setOnClickListener { listener(it) }
    }

    fun setOnTextFieldClick(listener: (View) -> Unit) {
        binding.editText.setOnClickListener { listener(it) }
    }

    fun setFocusability(focusable: Boolean) {
        binding.editText.isFocusable = focusable
        binding.editText.isFocusableInTouchMode = focusable
    }

    fun setClickability(clickable: Boolean) {
        binding.editText.isClickable = clickable
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun setTouchListener(touchListener: View.OnTouchListener) {
        binding.editText.setOnTouchListener(touchListener)
    }

    /** Also applies to the edit text, which is what takes the focus. */
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(focusableInTouchMode)
        binding.editText.isFocusableInTouchMode = focusableInTouchMode
    }
}
