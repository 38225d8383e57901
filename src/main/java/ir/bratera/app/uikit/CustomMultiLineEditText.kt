/*
 * A compound text field built on ConstraintLayout that inflates a view binding holding a header, a
 * hint, two message views, an icon and a multi-line edit text, then configures them from XML
 * attributes or public setters. Visual state (normal, focused or error) changes through the focus
 * listener or through direct calls, and isErrorLastState links the two so that error styling
 * survives focus changes. Because binding is lateinit, init must run before any setter, and both
 * constructors call it first. Most setters end with recycle(), which redraws and re-lays out the
 * view.
 */
package ir.bratera.app.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ir.bratera.app.R
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.CustomMultilineTextFieldBinding

class CustomMultiLineEditText : ConstraintLayout {

    /**
     * Assigned only in init; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomMultilineTextFieldBinding

    /**
     * Set to true only by setErrorState and cleared by setFocusState and setNormalState; the focus
     * listener reads it, so error styling stays in place whether focus is gained or lost.
     */
    private var isErrorLastState: Boolean = false

    /**
     * Used for code-created views: it inflates the layout but reads no attributes, so every child
     * keeps its layout defaults.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come first because every attribute handler below writes into binding
        // views.
        init(context)
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomInputLayout,
                0,
                0
            )
        // The finally block recycles the TypedArray even if a handler throws.
        try {
            handleHeaderAttributes(typedArray)
            handleHintAttributes(typedArray)
            handleMessageAttributes(typedArray)
            handleEdittextAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A null drawable leaves the current background unchanged.
     */
    private fun changeBackgroundInputLayout(drawableResId: Int) {
        ContextCompat.getDrawable(context, drawableResId)?.let { drawable ->
            binding.layoutInput.background = drawable
        }
    }

    private fun changeTextColor(textView: AppCompatTextView, colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    // Indices below refer to attributes of R.styleable.CustomInputLayout
    private fun handleEdittextAttributes(typedArray: TypedArray) {
        // Set EditText icon drawable if available
        setEdittextIconDrawable(typedArray.getDrawable(5))

        // Set maximum text length
        setMaxLength(
            typedArray.getInt(
                9,
                Int.MAX_VALUE
            )
        )

        // Set gravity of the EditText
        setEditTextGravity(
            typedArray.getInt(
                12,
                21
            )
        )

        // The style flag is applied over the edit text's current typeface, so the font family
        // stays the same.
        setInputLayoutTextStyle(
            typedArray.getInt(
                13,
                0
            )
        )
    }

    /**
     * A missing visibility attribute yields 0, which is View.VISIBLE, so the header shows by
     * default.
     */
    private fun handleHeaderAttributes(typedArray: TypedArray) {
        // Set header text
        setHeader(typedArray.getString(1))

        // Set header text style and visibility
        setHeaderTextStyle(typedArray.getInt(0, 0))
        setHeaderVisible(typedArray.getInt(2, 0))
    }

    private fun handleHintAttributes(typedArray: TypedArray) {
        // Set hint text and visibility
        setHint(typedArray.getString(3))
        // Like the header, the hint is visible when the attribute is absent.
        setHintVisible(typedArray.getInt(4, 0))
    }

    private fun handleMessageAttributes(typedArray: TypedArray) {
        // Set message text and visibility
        setMessage(typedArray.getString(10))
        // Unlike setMessage, this writes the value even when it is null, which clears the text.
        setLeftMessage(typedArray.getString(7))
        // The left message defaults to GONE, while the other message views default to visible.
        setLeftMessageVisibility(
            typedArray.getInt(
                8,
                GONE
            )
        )
        setMessageVisible(typedArray.getInt(11, 0))
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated views become direct children of this layout.
        binding = CustomMultilineTextFieldBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChanged()
        // Passing null still installs the icon handler, so password visibility toggling works with
        // no external listener.
        setOnEdittextIconClick(null)
        // Tapping the hint moves focus to the edit text and opens the keyboard.
        binding.txtHint.setOnClickListener {
            binding.edittext.requestFocus()
            UIUtils.showKeyboard(getContext())
        }
    }

    private fun setOnFocusChanged() {
        // Branch order matters: the error flag is checked before focus, so an error is shown in
        // both focus cases, and only without an error does focus choose between the focused and
        // normal styles.
        binding.edittext.setOnFocusChangeListener { _, hasFocus ->
            when {
                isErrorLastState && hasFocus -> setErrorState()
                isErrorLastState -> setErrorState()
                hasFocus -> setFocusState()
                else -> setNormalState()
            }
        }
    }

    /**
     * The watcher is added, not swapped in, so watchers added earlier keep firing.
     */
    fun changeListener(textWatcher: TextWatcher) {
        binding.edittext.addTextChangedListener(textWatcher)
        recycle()
    }

    fun changeTextIconEdittext(text: String) {
        binding.txtIconEdittext.text = text
        recycle()
    }

    fun getEdittext(): AppCompatEditText =
        binding.edittext

    fun getEdittextInput(): String =
        binding.edittext.text.toString()

    /**
     * Called after most visual changes so that size and appearance updates take effect.
     */
    fun recycle() {
        invalidate()
        requestLayout()
    }

    fun setEditTextGravity(gravity: Int) {
        binding.edittext.gravity = gravity
    }

    /**
     * If the resource resolves to null, the icon is hidden.
     */
    fun setEdittextIcon(icon: Int) {
        val drawableRes = ContextCompat.getDrawable(context, icon)
        setEdittextIconDrawable(drawableRes)
    }

    fun setEdittextIconDrawable(drawable: Drawable?) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no
        // drawable.
        binding.iconEdittext.visibility = if (drawable == null) INVISIBLE else VISIBLE
        drawable?.let {
            binding.iconEdittext.setImageDrawable(it)
        }
        recycle()
    }

    /**
     * The error style lasts through later focus changes until setFocusState or setNormalState
     * clears the flag.
     */
    fun setErrorState() {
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

    fun setHeader(header: String?) {
        header?.let {
            binding.header.text = it
        }
        recycle()
    }

    fun setHeaderTextStyle(textStyle: Int) {
        // The header takes the edit text's typeface as its base, so both share a font family and
        // differ only in style.
        binding.header.setTypeface(binding.edittext.typeface, textStyle)
    }

    fun setHeaderVisible(visibility: Int) {
        binding.header.visibility = visibility
        recycle()
    }

    fun setHint(hint: String?) {
        hint?.let {
            binding.txtHint.text = it
        }
        recycle()
    }

    fun setHintVisible(visibility: Int) {
        binding.txtHint.visibility = visibility
        recycle()
    }

    fun setInputLayoutTextStyle(textStyle: Int) {
        binding.edittext.setTypeface(binding.edittext.typeface, textStyle)
    }

    /**
     * The password masking and icon are applied only when inputType equals
     * TYPE_TEXT_VARIATION_PASSWORD exactly; a value with other flags OR'd in skips this branch.
     */
    fun setInputType(inputType: Int) {
        binding.edittext.inputType = inputType
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
            setEdittextIcon(R.drawable.ic_password)
        }
        recycle()
    }

    fun setLeftMessage(message: String?) {
        binding.txtLeftMessage.text = message
        recycle()
    }

    fun setLeftMessageVisibility(visibility: Int) {
        binding.txtLeftMessage.visibility = visibility
        recycle()
    }

    /**
     * This replaces the whole filter array with one length filter, so any filters set earlier are
     * dropped; the attribute default of Int.MAX_VALUE means no practical limit.
     */
    fun setMaxLength(count: Int) {
        val filter = InputFilter.LengthFilter(count)
        binding.edittext.filters = arrayOf(filter)
        recycle()
    }

    /**
     * A null message keeps the previous text.
     */
    fun setMessage(message: String?) {
        message?.let {
            binding.txtMessage.text = it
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

    /**
     * Every icon click goes through this handler, so the password toggle always takes priority
     * over the listener passed in.
     */
    fun setOnEdittextIconClick(onClickListener: View.OnClickListener?) {
        binding.iconEdittext.setOnClickListener {
            // For password fields the icon toggles visibility of the text
            if (binding.edittext.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                // Both transformation methods are shared singletons, so this check tells masked
                // from shown; the tag records the shown state as true and the masked state as
                // false.
                if (binding.edittext.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.edittext.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.edittext.tag = true
                    setEdittextIcon(R.drawable.ic_password_hide)
                } else {
                    binding.edittext.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.edittext.tag = false
                    setEdittextIcon(R.drawable.ic_password)
                }
            } else {
                // With a null listener, clicks on a non-password field do nothing.
                onClickListener?.onClick(it)
            }
        }
    }

    fun setText(text: String) {
        binding.edittext.setText(text)
        recycle()
    }

    /**
     * Shows the separator and the text next to the icon, and switches the icon to the timer
     * drawable; changeTextIconEdittext sets that text.
     */
    fun showTimerState() {
        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        setEdittextIcon(R.drawable.ic_timer)
        recycle()
    }
}
