/*
 * A compound text field built on ConstraintLayout that inflates a binding holding an edit text,
 * header, hint, messages, an icon, a text label and a separator. Each setter changes one of those
 * views and then calls recycle so the change is redrawn and laid out again. The two-argument
 * constructor reads XML attributes and passes them through the same setters. The look follows
 * three states (normal, focus and error) that swap text colors and the background drawable.
 * isErrorLastState records whether error was the last state applied, so focus changes keep the
 * error look until setNormalState or setFocusState clears it.
 */
package ir.bratera.app.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.CustomTextFieldBinding

class CustomInputLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // init must run first because every attribute handler writes through binding. The edit
        // text attributes are handled last, so a password input type can replace the icon read
        // from attribute 5.
        init(context)
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomInputLayout,
            0, 0
        )
        try {
            handleHeaderAttributes(a)
            handleHintAttributes(a)
            handleMessageAttributes(a)
            handleEdittextAttributes(a)
        } finally {
            // The TypedArray is returned in finally, so it is released even if a setter throws.
            a.recycle()
        }
    }

    /**
     * This is true only after setErrorState and false after setFocusState or setNormalState; the
     * focus listener reads it to decide which state to apply.
     */
    private var isErrorLastState = false

    /**
     * Assigned in init, which both constructors call before anything else; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomTextFieldBinding

    private fun init(context: Context) {
        binding =
            CustomTextFieldBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChanged()
        // Installs the icon handler with no outside listener, so the password toggle works even if
        // a caller never registers one.
        setOnEdittextIconClick(null)
        // Tapping the hint moves focus into the edit text and opens the keyboard, so the hint
        // behaves like part of the input.
        binding.txtHint.setOnClickListener {
            binding.edittext.requestFocus()
            UIUtils.showKeyboard(this.context)
        }
    }

    private fun setOnFocusChanged() {
        binding.edittext.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (isErrorLastState && hasFocus) {
                    setErrorState()
                } else if (isErrorLastState) {
                    setErrorState()
                } else if (hasFocus) {
                    setFocusState()
                } else {
                    setNormalState()
                }
            }
    }

    fun changeListener(textWatcher: TextWatcher) {
        // addTextChangedListener adds a watcher rather than replacing one, so calling this twice
        // leaves both watchers active.
        binding.edittext.addTextChangedListener(textWatcher)
        recycle()
    }

    fun changeTextIconEdittext(text: String) {
        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        binding.txtIconEdittext.text = text
        recycle()
    }

    fun setNoTextIconEdittext() {
        binding.viewSeparator.gone()
        binding.txtIconEdittext.gone()
        recycle()
    }

    fun changeVisibilityIcon(visibility: Int) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it
        // unchanged.
        binding.iconEdittext.visibility = visibility
        recycle()
    }

    val edittext: AppCompatEditText
        get() = binding.edittext

    fun getEdittextInput(): String {
        return binding.edittext.text.toString()
    }

    /** Property forms of getEdittextInput and setMessage, as the Kotlin screens use them. */
    val edittextInput: String
        /**
         * The JvmName keeps this getter's JVM name from clashing with the getEdittextInput
         * function, which has the same signature.
         */
        @JvmName("edittextInput") get() = getEdittextInput()

    /**
     * Reading returns the message view's current text. Assigning null leaves the old text in
     * place, because setMessage ignores null.
     */
    var message: String?
        @JvmName("message") get() = binding.txtMessage.text?.toString()
        @JvmName("message") set(value) = setMessage(value)

    val hint: AppCompatTextView
        get() = binding.txtHint

    fun recycle() {
        // Unrelated to TypedArray.recycle: this only schedules a redraw and a new layout pass
        // after a view changes.
        invalidate()
        requestLayout()
    }

    fun setEditTextGravity(gravity: Int) {
        binding.edittext.gravity = gravity
    }

    fun setEdittextIcon(iconDrawableId: Int) {
        setEdittextIconDrawable(ContextCompat.getDrawable(context, iconDrawableId))
    }

    fun setEdittextIconDrawable(iconDrawable: Drawable?) {
        // A null drawable hides the icon with INVISIBLE, so it still takes up space. A non-null
        // drawable is shown in place of the previous one.
        binding.iconEdittext.visibility = if (iconDrawable == null) View.INVISIBLE else View.VISIBLE
        if (iconDrawable != null) binding.iconEdittext.setImageDrawable(
            iconDrawable
        )
        recycle()
    }

    fun setErrorState() {
        // Error uses the same color for the message, header and typed text, and hides the message
        // icon.
        binding.txtMessage.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))
        binding.header.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))
        binding.edittext.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))
        binding.iconMessage.visibility = GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_error)
        isErrorLastState = true
        recycle()
    }

    fun setFocusState() {
        changeTextColor(binding.txtMessage, R.color.black_gray_white_400)
        changeTextColor(binding.header, R.color.black)
        binding.edittext.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.iconMessage.visibility = GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_focused)
        isErrorLastState = false
        recycle()
    }

    fun setHeader(text: String?) {
        if (text != null) {
            binding.header.text = text
        }
        recycle()
    }

    fun setHeaderTextStyle(style: Int) {
        // The header keeps the edit text's typeface family and only takes the given style, for
        // example Typeface.BOLD.
        binding.header.setTypeface(binding.edittext.typeface, style)
    }

    fun setHeaderVisible(visibility: Int) {
        binding.header.visibility = visibility
        recycle()
    }

    fun setHint(text: String?) {
        if (text != null) {
            binding.txtHint.text = text
        }
        recycle()
    }

    fun setHintVisible(visibility: Int) {
        binding.txtHint.visibility = visibility
        recycle()
    }

    fun setInputLayoutTextStyle(style: Int) {
        binding.edittext.setTypeface(binding.edittext.typeface, style)
    }

    fun setInputType(flags: Int) {
        binding.edittext.inputType = flags
        // This is an exact equality test, so a combined value such as TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_PASSWORD (1 or 128 = 129) does not match and gets no masking or
        // password icon.
        if (flags == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
            setEdittextIcon(R.drawable.ic_password)
        }
        recycle()
    }

    fun setLeftMessage(text: String?) {
        binding.txtLeftMessage.text = text
        recycle()
    }

    fun setLeftMessageVisibility(visibility: Int) {
        binding.txtLeftMessage.visibility = visibility
        recycle()
    }

    fun setMaxLength(length: Int) {
        // Replaces any existing filters with this single length filter.
        binding.edittext.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        recycle()
    }

    fun setMessage(text: String?) {
        if (text != null) {
            binding.txtMessage.text = text
        }
        recycle()
    }

    fun setMessageVisible(visibility: Int) {
        binding.txtMessage.visibility = visibility
        recycle()
    }

    fun setNormalState() {
        binding.txtMessage.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black_gray_white_400
            )
        )
        binding.header.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.edittext.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.iconMessage.visibility = GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_normal)
        isErrorLastState = false
        recycle()
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.edittext.setOnEditorActionListener(onEditorActionListener)
        recycle()
    }

    fun setOnEdittextIconClick(onClickListener: View.OnClickListener?) {
        // For password fields the icon toggles visibility; otherwise the listener is called
        binding.iconEdittext.setOnClickListener { v: View? ->
            if (binding.edittext.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                // The check relies on the shared singleton instance. Masked text becomes plain
                // with tag true and the hide icon; any other method becomes masked again with tag
                // false.
                if (binding.edittext.transformationMethod ==
                    PasswordTransformationMethod.getInstance()
                ) {
                    binding.edittext.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.edittext.tag = true
                    setEdittextIcon(R.drawable.ic_password_hide)
                } else {
                    binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.edittext.tag = false
                    setEdittextIcon(R.drawable.ic_password)
                }
            } else if (onClickListener != null) {
                onClickListener.onClick(v)
            }
        }
    }

    fun setText(text: String?) {
        binding.edittext.setText(text)
        recycle()
    }

    fun showTimerState() {
        // Shows the separator and text label beside a timer icon; the label's text is set through
        // changeTextIconEdittext.
        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        setEdittextIcon(R.drawable.ic_timer)
        recycle()
    }

    private fun changeBackgroundInputLayout(drawable: Int) {
        val toReturn = ContextCompat.getDrawable(this.context, drawable)
        // If the drawable can't be resolved, the previous background stays.
        toReturn?.let {
            binding.layoutInput.background = toReturn
        }
    }

    private fun changeTextColor(textView: AppCompatTextView, color: Int) {
        textView.setTextColor(ContextCompat.getColor(context, color))
    }

    // Indices below are positions in R.styleable.CustomInputLayout
    private fun handleEdittextAttributes(a: TypedArray) {
        setEdittextIconDrawable(a.getDrawable(5))
        // The default of Int.MAX_VALUE leaves the length effectively unlimited when the attribute
        // is absent.
        setMaxLength(a.getInt(9, Int.MAX_VALUE))
        // Defaults to right-aligned, vertically centered text.
        setEditTextGravity(
            a.getInt(
                12,
                Gravity.RIGHT or Gravity.CENTER_VERTICAL
            )
        )
        setInputLayoutTextStyle(a.getInt(13, Typeface.NORMAL))
        setInputType(
            a.getInt(
                6,
                InputType.TYPE_CLASS_TEXT
            )
        )
    }

    private fun handleHeaderAttributes(a: TypedArray) {
        setHeader(a.getString(1))
        setHeaderTextStyle(a.getInt(0, Typeface.NORMAL))
        // Visibility attributes are read as raw ints and passed on as View visibility constants;
        // header and hint default to VISIBLE.
        setHeaderVisible(a.getInt(2, VISIBLE))
    }

    private fun handleHintAttributes(a: TypedArray) {
        setHint(a.getString(3))
        setHintVisible(a.getInt(4, VISIBLE))
    }

    private fun handleMessageAttributes(a: TypedArray) {
        setMessage(a.getString(10))
        setLeftMessage(a.getString(7))
        // The left message starts hidden unless the attribute says otherwise, while the main
        // message defaults to visible.
        setLeftMessageVisibility(a.getInt(8, GONE))
        setMessageVisible(a.getInt(11, VISIBLE))
    }
}
