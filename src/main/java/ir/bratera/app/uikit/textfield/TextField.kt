/*
 * Builds a labelled text input widget from an inflated layout. It has a header with required and
 * optional tags, the edit text inside an input layout, a side icon, side text and side url, a
 * character counter, up to three message lines and a read-only text row. In the attribute
 * constructor, styled attributes are read once and passed through the public setters. Those
 * setters update the views and store the few values the states need: messages, icons, max length
 * and the suffix flags. The private state field picks which of six looks is painted; each state*
 * method sets it and repaints, and the focus listener repaints from it when focus moves. Typing
 * while in error returns to the focused look, and almost every setter ends with a relayout and
 * redraw.
 */
package ir.bratera.app.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ir.bratera.app.R
import ir.bratera.app.common.extension.getDimenByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.LayoutTextFieldBinding

/**
 * Abstract, so it is used through subclasses. Every look is painted by the private set*State
 * painters from the stored fields below, so a field must be set before the state that shows it is
 * painted.
 */
abstract class TextField : ConstraintLayout, TextFieldInterface {
    /**
     * The current look, read by the focus listener, the error text watcher and
     * setSideIconClickListener. Only the state* methods change it; focus moves repaint without
     * touching it.
     */
    private var state = TextFieldState.UNFOCUSED
    /**
     * Error text and icon are set only by stateError, and every other state* method resets them to
     * null, so they hold values only while the state is ERROR.
     */
    private var error: String? = null
    private var errorIcon: Int? = null
    /**
     * Null until setMaxLength receives a positive value; while it is null, the counter code in
     * setShowingMaxLength and setupLength does nothing.
     */
    private var maxLength: Int? = null
    /**
     * The message fields are kept so each state painter can show them again after the error look
     * has overwritten tvMessage and hidden the second and third lines. The setters never store
     * null, so a message once set cannot be cleared through them.
     */
    private var message: String? = null
    private var message2: String? = null
    private var message3: String? = null
    private var messageIcon: Int? = null
    /**
     * Kept for the read-only painters, which copy it into ivReadOnlyIcon when sideIconAsSuffix is
     * true.
     */
    private var sideIcon: Int? = null
    /**
     * The suffix flags have no styled attribute. They are set only through their setters and read
     * only by the two read-only painters, so they must be set before stateReadOnly or
     * stateDetailedReadOnly is called.
     */
    private var sideIconAsSuffix = false
    private var sideTextAsSuffix = false

    /**
     * Assigned in init, which both constructors call first; every handler and setter reads it, so
     * none of them may run before init.
     */
    lateinit var binding: LayoutTextFieldBinding

    /** The field's own edit text, for callers that watch what is typed. */
    val editText: AppCompatEditText
        get() = binding.etInput

    /**
     * Reads the TextField attributes in a fixed order: max length before the edit text attributes,
     * and state nearly last, so the state painter finds the messages, side views and text already
     * in place.
     */
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)

        // Both default style arguments are 0, so only the values from attrs and the theme are
        // used.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextField,
            0, 0
        )

        // Each handler only calls the public setters, so anything set here can also be changed
        // later from code.
        handleHeaderAttributes(typedArray)

        // setShowingMaxLength reads maxLength, so setMaxLength must run first. setText has not run
        // yet, so the counter starts at the full limit (a limit of 40 shows 40). The watcher added
        // here then updates it when setText runs below.
        handleMaxLengthAttributes(typedArray)

        handleSideAttributes(typedArray)

        // The messages are stored and shown here, but their colours are only applied once the
        // state painter runs.
        handleMessageAttributes(typedArray)

        handleHintAttributes(typedArray)

        // setInputType runs before setMaxLines inside this handler, so a maxLines above 1 replaces
        // whatever input type was read.
        handleEditTextAttributes(typedArray)

        // Painting reads the stored messages, the side url and the typed text, all set by the
        // handlers above. A state value of 0, or any value without a branch, leaves the unfocused
        // look that init painted.
        handleStateAttributes(typedArray)

        // The plain constructor never reaches this, so only fields built from attributes get the
        // default side padding.
        handlePaddingAttributes(typedArray)

        // Returns the TypedArray to the system; no index may be read after this.
        typedArray.recycle()
    }

    @Suppress("unused")
    constructor(context: Context) : super(context) {
        // No attributes: the field starts unfocused with no header, hint, counter or messages
        // until the setters are called.
        init(context)
    }

    /**
     * The int values are what the state attribute (index 23) is compared with in
     * handleStateAttributes. ERROR has no branch there, so it can only be entered through
     * stateError.
     */
    enum class TextFieldState(val value: Int) {
        UNFOCUSED(1),
        FOCUSED(2),
        ERROR(0),
        DISABLED(4),
        READ_ONLY(8),
        DETAILED_READ_ONLY(16),
    }

    /**
     * Registered once from init. Any edit while in ERROR calls stateFocused, which clears the
     * error text and icon and repaints the normal message, so the error disappears as soon as the
     * user types.
     */
    private fun addTextChangedListenerOnErrorState() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (state == TextFieldState.ERROR) stateFocused()
            }
        })
    }

    /**
     * Skips ids that are not positive, and keeps the current background when the drawable cannot
     * be loaded.
     */
    private fun changeBackgroundInputLayout(view: View, @DrawableRes drawableId: Int) {
        drawableId.isReliable {
            val drawable = ContextCompat.getDrawable(context, drawableId)

            if (drawable != null) view.background = drawable
        }
    }

    private fun changeText(textView: AppCompatTextView, text: String) {
        textView.text = text
    }

    /**
     * The colour arguments here and in the two helpers below are resolved as colour resources
     * through ContextCompat.getColor.
     */
    private fun changeTextColor(editText: AppCompatEditText, @ColorInt colorId: Int) {
        editText.setTextColor(ContextCompat.getColor(context, colorId))
    }

    private fun changeTextColor(textView: AppCompatTextView, @ColorInt colorId: Int) {
        textView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * SRC_IN keeps the icon's alpha shape and replaces its colours with the given one.
     */
    private fun changeTintColor(imageView: AppCompatImageView, @ColorInt colorId: Int) {
        imageView.setColorFilter(
            ContextCompat.getColor(context, colorId),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * An EditText is disabled outright; any other view stays enabled but stops taking focus and
     * clicks.
     */
    private fun disableView(view: View) {
        when(view) {
            is EditText -> {
                view.isEnabled = false
            }
            else -> {
                view.isFocusable = false
                view.isClickable = false
            }
        }
    }

    /**
     * The reverse of disableView; the state painters call it for the side icon only when it has a
     * click listener.
     */
    private fun enableView(view: View) {
        when(view) {
            is EditText -> {
                view.isEnabled = true
            }
            else -> {
                view.isFocusable = true
                view.isClickable = true
            }
        }


    }

    // Indices refer to the attributes of R.styleable.TextField.
    private fun handleEditTextAttributes(typedArray: TypedArray) {
        // The hint watcher was added by handleHintAttributes just before this, so a non-empty text
        // here already hides the hint.
        setText(typedArray.getString(24))
        setInputType(
            typedArray.getInt(
                4,
                InputType.TYPE_CLASS_TEXT
            )
        )
        // Both line counts default to 1, so without attributes the input is single-line.
        setLines(typedArray.getInt(7, 1))
        setMaxLines(typedArray.getInt(9, 1))
        // Defaults to IME_ACTION_NEXT, which moves focus to the id set just below when one is
        // given.
        setImeOptions(
            typedArray.getInt(
                3,
                EditorInfo.IME_ACTION_NEXT
            )
        )
        // A default of 0 is skipped by setNextFocusForward, leaving the focus order unchanged.
        setNextFocusForward(typedArray.getResourceId(14, 0))
        // Gravity.START is neither LEFT nor RIGHT, so the default leaves the text direction
        // inherited.
        setTextGravity(typedArray.getInt(25, Gravity.START))
        setHintGravity(typedArray.getInt(2, Gravity.START))
    }

    /**
     * Required and optional can only show their tag; a false value does not hide it.
     */
    private fun handleHeaderAttributes(typedArray: TypedArray) {
        setHeader(typedArray.getString(0))
        setRequired(typedArray.getBoolean(6, false))
        setOptional(typedArray.getBoolean(5, false))
    }

    private fun handleHintAttributes(typedArray: TypedArray) {
        setHint(typedArray.getString(1))
    }

    /**
     * The default of 0 is skipped by setMaxLength, so without the attribute there is no length
     * filter and no counter.
     */
    private fun handleMaxLengthAttributes(typedArray: TypedArray) {
        setMaxLength(typedArray.getInt(8, 0))
        setShowingMaxLength(typedArray.getBoolean(17, false))
    }

    /**
     * The icon comes first; the state painter applied later decides its tint and whether it stays
     * visible.
     */
    private fun handleMessageAttributes(typedArray: TypedArray) {
        setMessageIcon(typedArray.getResourceId(13, 0))
        setMessage(typedArray.getString(10))
        setMessage2(typedArray.getString(11))
        setMessage3(typedArray.getString(12))
    }

    /**
     * A default of -1 is replaced by the margin dimensions in setPadding.
     */
    private fun handlePaddingAttributes(typedArray: TypedArray) {
        setPadding(
            typedArray.getDimensionPixelSize(15, -1),
            typedArray.getDimensionPixelSize(16, -1)
        )
    }

    /**
     * The separator is only ever shown by its setter, never hidden.
     */
    private fun handleSideAttributes(typedArray: TypedArray) {
        setSideIcon(typedArray.getResourceId(19, 0))
        setSideIconTintColor(typedArray.getColor(20, 0))
        setSideText(typedArray.getString(21))
        setShowingSideSeparator(
            typedArray.getBoolean(
                18,
                false
            )
        )
        setSideUrl(typedArray.getString(22))
    }

    /**
     * Unfocused is both the default value and the look init has already painted, so repainting it
     * is harmless.
     */
    private fun handleStateAttributes(typedArray: TypedArray) {
        when (typedArray.getInt(
            23,
            TextFieldState.UNFOCUSED.value
        )) {
            TextFieldState.UNFOCUSED.value -> {
                stateUnfocused()
            }
            TextFieldState.FOCUSED.value -> {
                stateFocused()
            }
            TextFieldState.DISABLED.value -> {
                stateDisabled()
            }
            TextFieldState.READ_ONLY.value -> {
                stateReadOnly()
            }
            TextFieldState.DETAILED_READ_ONLY.value -> {
                stateDetailedReadOnly()
            }
        }
    }

    /**
     * Inflates into this layout, then installs the focus, touch and error listeners before
     * painting the unfocused look. These listeners are added once, while setupHint and setupLength
     * add one more watcher each time they are called.
     */
    private fun init(context: Context) {
        binding = LayoutTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

        setOnFocusChanged()

        setOnTouched()

        addTextChangedListenerOnErrorState()

        stateUnfocused()
    }

    /**
     * Requests a redraw and a new layout pass so that views shown or hidden by a setter or painter
     * change the measured size.
     */
    private fun recycle() {
        invalidate()
        requestLayout()
    }

    /**
     * Adds to the watchers already on the edit text instead of replacing them, so the internal
     * hint, counter and error watchers keep running.
     */
    override fun addChangeListener(textWatcher: TextWatcher) {
        binding.etInput.addTextChangedListener(textWatcher)

        recycle()
    }

    override fun geTransformationMethod(): TransformationMethod {
        return binding.etInput.transformationMethod
    }

    override fun getEditText(): EditText {
        return binding.etInput
    }

    /**
     * Returns an empty string when the edit text has no Editable.
     */
    override fun getText(): String {
        return binding.etInput.text?.toString() ?: ""
    }

    /**
     * Replaces the input with a single read-only text row while keeping the messages, greyed. The
     * tags and counter are hidden.
     */
    private fun setDetailedReadOnlyState() {
        binding.apply {
            changeTextColor(tvHeader, R.color.blackP)
            tvRequired.gone()
            tvOptional.gone()
            tvLength.gone()

            // The row text is side url plus typed text, plus two spaces and the side text when
            // sideTextAsSuffix is set: url "ab", text "12", side "kg" gives "ab12  kg". The views
            // are read before they are hidden below.
            var text = tvSideUrl.text.toString() + etInput.text.toString()

            if (sideTextAsSuffix) text += "  ${tvSideText.text}"

            changeText(tvReadOnlyText, text)
            tvReadOnlyText.visible()

            // When the flag is off or no side icon is stored, ivReadOnlyIcon keeps whatever
            // visibility it had.
            if (sideIconAsSuffix) {
                sideIcon?.let {
                    ivReadOnlyIcon.setImageResource(it)
                    ivReadOnlyIcon.visible()
                }
            }

            // Unlike plain read-only, the message icon and first message stay visible here,
            // greyed.
            messageIcon?.let {
                ivMessageIcon.setImageResource(it)
                changeTintColor(ivMessageIcon, R.color.blackGrayWhite200)
                ivMessageIcon.visible()
            } ?: ivMessageIcon.gone()

            message?.let {
                tvMessage.text = it
                changeTextColor(tvMessage, R.color.blackGrayWhite200)
                tvMessage.visible()
            } ?: tvMessage.gone()

            // ivMessageDot is shared by the second and third lines, so either one shows it.
            message2?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite200)
                ivMessageDot.visible()

                changeTextColor(tvMessage2, R.color.blackGrayWhite200)
                tvMessage2.visible()

                changeTintColor(ivMessage2Dot, R.color.blackGrayWhite200)
                ivMessage2Dot.visible()
            }

            message3?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite200)
                ivMessageDot.visible()

                changeTextColor(tvMessage3, R.color.blackGrayWhite200)
                tvMessage3.visible()

                changeTintColor(ivMessage3Dot, R.color.blackGrayWhite200)
                ivMessage3Dot.visible()
            }

            // Hidden last, after their text has been copied into the read-only row.
            tvHint.gone()
            ivSideIcon.gone()
            tvSideText.gone()
            viewSideSeparator.gone()
            tvSideUrl.gone()
            layoutInput.gone()
        }

        recycle()
    }

    /**
     * Greys every label and disables the edit text; the side icon becomes unfocusable and
     * unclickable whether or not it has a listener.
     */
    private fun setDisabledState() {
        binding.apply {
            changeTextColor(tvHeader, R.color.blackGrayWhite200)
            changeTextColor(tvRequired, R.color.blackGrayWhite200)
            changeTextColor(tvOptional, R.color.blackGrayWhite200)
            changeTextColor(tvLength, R.color.blackGrayWhite200)
            tvReadOnlyText.gone()
            ivReadOnlyIcon.gone()

            message?.let {
                tvMessage.text = it
                changeTextColor(tvMessage, R.color.blackGrayWhite200)
                tvMessage.visible()
            } ?: tvMessage.gone()

            messageIcon?.let {
                ivMessageIcon.setImageResource(it)
                changeTintColor(ivMessageIcon, R.color.blackGrayWhite200)

                ivMessageIcon.visible()
            } ?: ivMessageIcon.gone()

            message2?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite200)
                ivMessageDot.visible()

                changeTextColor(tvMessage2, R.color.blackGrayWhite200)
                tvMessage2.visible()

                changeTintColor(ivMessage2Dot, R.color.blackGrayWhite200)
                ivMessage2Dot.visible()
            }

            message3?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite200)
                ivMessageDot.visible()

                changeTextColor(tvMessage3, R.color.blackGrayWhite200)
                tvMessage3.visible()

                changeTintColor(ivMessage3Dot, R.color.blackGrayWhite200)
                ivMessage3Dot.visible()
            }

            changeTextColor(tvHint, R.color.blackGrayWhite200)

            changeTintColor(ivSideIcon, R.color.blackGrayWhite200)
            disableView(ivSideIcon)

            changeTextColor(tvSideText, R.color.blackGrayWhite200)

            changeTextColor(tvSideUrl, R.color.blackGrayWhite300)
            // The url and input backgrounds switch to the disabled drawables; the other
            // non-read-only painters switch them back.
            changeBackgroundInputLayout(tvSideUrl, R.drawable.bg_edittext_url_disabled)

            changeBackgroundInputLayout(layoutInput, R.drawable.bg_edittext_disabled)
            layoutInput.visible()

            changeTextColor(etInput, R.color.blackGrayWhite200)
            disableView(etInput)
        }

        recycle()
    }

    /**
     * In the first message row, the stored error and errorIcon take the places of message and
     * messageIcon; the second and third rows are hidden. A null error or icon hides that view
     * instead of falling back to the normal message.
     */
    private fun setErrorState() {
        binding.apply {
            changeTextColor(tvHeader, R.color.blackP)
            changeTextColor(tvRequired, R.color.blackP)
            changeTextColor(tvOptional, R.color.blackP)
            changeTextColor(tvLength, R.color.blackGrayWhite400)
            tvReadOnlyText.gone()
            ivReadOnlyIcon.gone()

            errorIcon?.let {
                ivMessageIcon.setImageResource(it)
                changeTintColor(ivMessageIcon, R.color.redP)

                ivMessageIcon.visible()
            } ?: ivMessageIcon.gone()

            error?.let {
                tvMessage.text = it
                changeTextColor(tvMessage, R.color.redP)
                tvMessage.visible()
            } ?: tvMessage.gone()

            // Rows are hidden only when the matching message is stored; otherwise their visibility
            // is left as it is.
            message2?.let {
                ivMessageDot.gone()
                tvMessage2.gone()
                ivMessage2Dot.gone()
            }

            message3?.let {
                ivMessageDot.gone()
                tvMessage3.gone()
                ivMessage3Dot.gone()
            }

            changeTextColor(tvHint, R.color.blackGrayWhite400)

            // Removes any tint from setSideIconTintColor, and makes the icon clickable again only
            // if a click listener is attached.
            with(ivSideIcon) {
                clearColorFilter()
                hasOnClickListeners().isTrue {
                    enableView(this)
                }
            }
            changeTextColor(tvSideText, R.color.blackGrayWhite400)

            changeTextColor(tvSideUrl, R.color.blackGrayWhite600)
            changeBackgroundInputLayout(tvSideUrl, R.drawable.bg_edittext_url)

            changeBackgroundInputLayout(layoutInput, R.drawable.bg_edittext_error)
            layoutInput.visible()

            // The typed text itself takes the error colour until another painter resets it.
            changeTextColor(etInput, R.color.redP)
            enableView(etInput)
        }

        recycle()
    }

    /**
     * Same as the unfocused look except for the focused input background; the state field is not
     * changed here.
     */
    private fun setFocusedState() {
        binding.apply {
            changeTextColor(tvHeader, R.color.blackP)
            changeTextColor(tvRequired, R.color.blackP)
            changeTextColor(tvOptional, R.color.blackP)
            changeTextColor(tvLength, R.color.blackGrayWhite400)
            tvReadOnlyText.gone()
            ivReadOnlyIcon.gone()

            messageIcon?.let {
                ivMessageIcon.setImageResource(it)
                changeTintColor(ivMessageIcon, R.color.blackGrayWhite400)

                ivMessageIcon.visible()
            } ?: ivMessageIcon.gone()

            message?.let {
                tvMessage.text = it
                changeTextColor(tvMessage, R.color.blackGrayWhite400)
                tvMessage.visible()
            } ?: tvMessage.gone()

            message2?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite400)
                ivMessageDot.visible()

                changeTextColor(tvMessage2, R.color.blackGrayWhite400)
                tvMessage2.visible()

                changeTintColor(ivMessage2Dot, R.color.blackGrayWhite400)
                ivMessage2Dot.visible()
            }

            message3?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite400)
                ivMessageDot.visible()

                changeTextColor(tvMessage3, R.color.blackGrayWhite400)
                tvMessage3.visible()

                changeTintColor(ivMessage3Dot, R.color.blackGrayWhite400)
                ivMessage3Dot.visible()
            }

            changeTextColor(tvHint, R.color.blackGrayWhite400)

            with(ivSideIcon) {
                clearColorFilter()
                hasOnClickListeners().isTrue {
                    enableView(this)
                }
            }
            changeTextColor(tvSideText, R.color.blackGrayWhite400)

            changeTextColor(tvSideUrl, R.color.blackGrayWhite600)
            changeBackgroundInputLayout(tvSideUrl, R.drawable.bg_edittext_url)

            changeBackgroundInputLayout(layoutInput, R.drawable.bg_edittext_focused)
            layoutInput.visible()

            changeTextColor(etInput, R.color.blackP)
            enableView(etInput)
        }

        recycle()
    }

    /**
     * Runs on every focus change of the edit text. Error, disabled and read-only repaint their own
     * look, so focus cannot undo them. Otherwise focus only picks the focused or unfocused look
     * and leaves state unchanged, so later checks still see the old value.
     */
    private fun setOnFocusChanged() {
        binding.etInput.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                when(state) {
                    TextFieldState.ERROR -> {
                        setErrorState()
                    }
                    TextFieldState.DISABLED -> {
                        setDisabledState()
                    }
                    TextFieldState.READ_ONLY -> {
                        setReadOnlyState()
                    }
                    TextFieldState.DETAILED_READ_ONLY -> {
                        setDetailedReadOnlyState()
                    }
                    else -> {
                        if (hasFocus) {
                            setFocusedState()
                        } else {
                            setUnfocusedState()
                        }
                    }
                }
            }
    }

    /**
     * While the edit text has focus, its parent (for example a scroll container) is told not to
     * take over the gesture, so multi-line input can scroll itself. ACTION_SCROLL releases the
     * parent and is consumed; every other event returns false so the edit text still handles it.
     */
    private fun setOnTouched() {
        binding.etInput.setOnTouchListener(object: OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (binding.etInput.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)

                    if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Like the detailed read-only look, but with the message rows hidden too, leaving only the
     * header and the composed value.
     */
    private fun setReadOnlyState() {
        binding.apply {
            changeTextColor(tvHeader, R.color.blackP)
            tvRequired.gone()
            tvOptional.gone()
            tvLength.gone()

            var text = tvSideUrl.text.toString() + etInput.text.toString()

            if (sideTextAsSuffix) text += "  ${tvSideText.text}"

            changeText(tvReadOnlyText, text)
            tvReadOnlyText.visible()

            if (sideIconAsSuffix) {
                sideIcon?.let {
                    ivReadOnlyIcon.setImageResource(it)
                    ivReadOnlyIcon.visible()
                }
            }

            // The first message row is hidden even when a message is stored; it comes back when a
            // non-read-only painter runs.
            tvMessage.gone()
            ivMessageIcon.gone()

            message2?.let {
                ivMessageDot.gone()
                tvMessage2.gone()
                ivMessage2Dot.gone()
            }

            message3?.let {
                ivMessageDot.gone()
                tvMessage3.gone()
                ivMessage3Dot.gone()
            }

            tvHint.gone()

            ivSideIcon.gone()
            tvSideText.gone()
            viewSideSeparator.gone()
            tvSideUrl.gone()
            layoutInput.gone()
        }

        recycle()
    }

    /**
     * The default look, painted by init and whenever focus leaves a field whose state is focused
     * or unfocused.
     */
    private fun setUnfocusedState() {
        binding.apply {
            changeTextColor(tvHeader, R.color.blackP)
            changeTextColor(tvRequired, R.color.blackP)
            changeTextColor(tvOptional, R.color.blackP)
            changeTextColor(tvLength, R.color.blackGrayWhite400)
            tvReadOnlyText.gone()
            ivReadOnlyIcon.gone()

            messageIcon?.let {
                ivMessageIcon.setImageResource(it)

                changeTintColor(ivMessageIcon, R.color.blackGrayWhite400)

                ivMessageIcon.visible()
            } ?: ivMessageIcon.gone()

            message?.let {
                tvMessage.text = it
                changeTextColor(tvMessage, R.color.blackGrayWhite400)
                tvMessage.visible()
            } ?: tvMessage.gone()

            message2?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite400)
                ivMessageDot.visible()

                changeTextColor(tvMessage2, R.color.blackGrayWhite400)
                tvMessage2.visible()

                changeTintColor(ivMessage2Dot, R.color.blackGrayWhite400)
                ivMessage2Dot.visible()
            }

            message3?.let {
                changeTintColor(ivMessageDot, R.color.blackGrayWhite400)
                ivMessageDot.visible()

                changeTextColor(tvMessage3, R.color.blackGrayWhite400)
                tvMessage3.visible()

                changeTintColor(ivMessage3Dot, R.color.blackGrayWhite400)
                ivMessage3Dot.visible()
            }

            changeTextColor(tvHint, R.color.blackGrayWhite400)

            with(ivSideIcon) {
                clearColorFilter()
                hasOnClickListeners().isTrue {
                    enableView(this)
                }
            }

            changeTextColor(tvSideText, R.color.blackGrayWhite400)

            changeTextColor(tvSideUrl, R.color.blackGrayWhite600)
            changeBackgroundInputLayout(tvSideUrl, R.drawable.bg_edittext_url)

            changeBackgroundInputLayout(layoutInput, R.drawable.bg_edittext_unfocused)
            layoutInput.visible()

            changeTextColor(etInput, R.color.blackP)
            enableView(etInput)
        }

        recycle()
    }

    /**
     * Each call adds another watcher. The hint shows only while the text is empty, and its
     * visibility changes only when the text changes, not when the watcher is added.
     */
    private fun setupHint() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 0) {
                    binding.tvHint.visible()
                } else {
                    binding.tvHint.gone()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Recomputes the counter on each change as maxLength minus the current length: a limit of 50
     * with 12 characters typed shows 38. Each call adds one more watcher.
     */
    private fun setupLength() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                maxLength?.let { maxLength ->
                    changeText(binding.tvLength, resources.getString(R.string.n_characters, maxLength - s.length))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Runs the block only for true; called through ?. on nullable Booleans, so both null and false
     * do nothing.
     */
    fun Boolean.isTrue(listener: () -> Unit) {
        if (this) listener.invoke()
    }

    /**
     * Runs the block only for positive values, so 0 from an absent resource attribute and any
     * negative value are skipped.
     */
    fun Int.isReliable(listener: ()-> Unit) {
        if (this > 0) listener.invoke()
    }

    /**
     * Null leaves the header as it is and does not hide it.
     */
    override fun setHeader(header: String?) {
        header?.let {
            binding.tvHeader.text = it
            binding.tvHeader.visible()
        }

        recycle()
    }

    /**
     * Stores the hint text and adds a visibility watcher; a null hint adds nothing.
     */
    override fun setHint(hint: String?) {
        hint?.let {
            binding.tvHint.text = it
            setupHint()
        }

        recycle()
    }

    override fun setHintGravity(gravity: Int) {
        binding.tvHint.gravity = gravity

        recycle()
    }

    override fun setRequired(isRequired: Boolean?) {
        isRequired?.isTrue {
            binding.tvRequired.visible()
        }

        recycle()
    }

    override fun setOptional(isOptional: Boolean?) {
        isOptional?.isTrue {
            binding.tvOptional.visible()
        }

        recycle()
    }

    /**
     * Null places the cursor after the last character of the current text.
     */
    override fun setSelection(index: Int?) {
        binding.etInput.setSelection(index ?: binding.etInput.length())

        recycle()
    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {
        showSideSeparator?.isTrue {
            binding.viewSideSeparator.visible()
        }


        recycle()
    }

    /**
     * A later setMaxLines call with a value above 1 overwrites this type.
     */
    override fun setInputType(inputType: Int) {
        binding.etInput.inputType = inputType

        recycle()
    }

    /**
     * Only a count of 1 turns single-line mode on; other counts leave that mode as it was before
     * the count is applied.
     */
    override fun setLines(lines: Int) {
        if (lines == 1) {
            binding.etInput.isSingleLine = true
        }

        binding.etInput.setLines(lines)

        recycle()
    }

    override fun setImeOptions(imeOptions: Int) {
        binding.etInput.imeOptions = imeOptions

        recycle()
    }

    /**
     * A value above 1 turns single-line off and forces multi-line text input, so a number input
     * type set earlier, for example, is lost.
     */
    override fun setMaxLines(maxLines: Int) {
        if (maxLines > 1) {
            binding.etInput.isSingleLine = false
            binding.etInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        binding.etInput.maxLines = maxLines

        recycle()
    }

    /**
     * Positive values only: stores the limit, appends a LengthFilter to the existing filters and
     * writes the full limit into the counter. Each call appends another filter, and all of them
     * apply, so the smallest limit given so far is the one that holds.
     */
    @SuppressLint("StringFormatMatches")
    override fun setMaxLength(maxLength: Int?) {
        maxLength?.isReliable {
            this.maxLength = maxLength

            binding.etInput.filters += InputFilter.LengthFilter(maxLength)

            changeText(binding.tvLength, binding.tvLength.resources.getString(R.string.n_characters, maxLength))
        }

        recycle()
    }

    /**
     * Stores and shows the third line together with the shared dot; null does nothing, so this
     * cannot hide the line.
     */
    override fun setMessage3(message: String?) {
        message?.let {
            this.message3 = it

            binding.ivMessageDot.visible()

            binding.tvMessage3.text = it
            binding.tvMessage3.visible()

            binding.ivMessage3Dot.visible()
        }

        recycle()
    }

    override fun setMessage(message: String?) {
        message?.let {
            this.message = it

            binding.tvMessage.text = it
            binding.tvMessage.visible()
        }

        recycle()
    }

    override fun setMessage2(message: String?) {
        message?.let {
            this.message2 = it

            binding.ivMessageDot.visible()

            binding.tvMessage2.text = it
            binding.tvMessage2.visible()

            binding.ivMessage2Dot.visible()
        }

        recycle()
    }

    /**
     * Ids that are not positive are skipped; the state painters later tint, show or hide the icon
     * based on the stored value.
     */
    override fun setMessageIcon(@DrawableRes icon: Int?) {
        icon?.isReliable {
            this.messageIcon = icon

            binding.ivMessageIcon.setImageResource(icon)
            binding.ivMessageIcon.visible()
        }

        recycle()
    }

    /**
     * Ids that are not positive, including 0 from an absent attribute, leave the next focus target
     * unchanged.
     */
    override fun setNextFocusForward(@IdRes id: Int?) {
        id?.isReliable {
            binding.etInput.nextFocusForwardId = id
        }

        recycle()
    }

    override fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        binding.etInput.setOnEditorActionListener(actionListener)

        recycle()
    }

    /**
     * -1 on either side picks the default margin dimension. Only layoutRoot's horizontal padding
     * is set, and this setter does not call recycle itself.
     */
    override fun setPadding(paddingLeft: Int, paddingRight: Int) {
        val startPadding =
            if (paddingLeft == -1) context.getDimenByResId(R.dimen.margin_24) else paddingLeft
        val endPadding =
            if (paddingRight == -1) context.getDimenByResId(R.dimen.margin_20) else paddingRight

        binding.layoutRoot.setPadding(startPadding, 0, endPadding, 0)
    }

    /**
     * Shows the counter only when a max length is already stored: it starts at maxLength minus the
     * current text length and adds a watcher to keep it current. False or null does not hide the
     * counter.
     */
    override fun setShowingMaxLength(showMaxLength: Boolean?) {
        showMaxLength?.isTrue {
            maxLength?.let {
                changeText(binding.tvLength, binding.tvLength.resources.getString(R.string.n_characters, it - getText().length))
                binding.tvLength.visible()
                setupLength()
            }
        }

        recycle()
    }

    /**
     * Positive ids only; the id is stored for the read-only painters and the icon is shown at
     * once.
     */
    override fun setSideIcon(@DrawableRes icon: Int?) {
        icon?.isReliable {
            this.sideIcon = icon

            binding.ivSideIcon.setImageResource(icon)
            binding.ivSideIcon.visible()
        }

        recycle()
    }

    /**
     * Only stores the flag; nothing is repainted until a read-only state is entered.
     */
    override fun setSideIconAsSuffix(set: Boolean) {
        this.sideIconAsSuffix = set
    }

    /**
     * Null clears the tint, and a value that is not positive is ignored. The focused, unfocused
     * and error painters clear this tint again.
     */
    override fun setSideIconTintColor(@ColorInt color: Int?) {
        color?.let {
            it.isReliable {
                changeTintColor(binding.ivSideIcon, it)
            }
        } ?: run {
            binding.ivSideIcon.clearColorFilter()
        }

        recycle()
    }

    /**
     * A null listener, or a field in DISABLED, makes the icon unfocusable and unclickable. With a
     * listener in any other state, disableView is skipped and the next state painter re-enables
     * the icon.
     */
    override fun setSideIconClickListener(onClickListener : OnClickListener?) {
        with(binding.ivSideIcon) {
            setOnClickListener(onClickListener)

            if (onClickListener == null || state == TextFieldState.DISABLED) {
                disableView(this)
            }
        }

        recycle()
    }

    override fun setSideText(text: String?) {
        text?.let {
            binding.tvSideText.text = it
            binding.tvSideText.visible()
        }

        recycle()
    }

    override fun setSideTextAsSuffix(set: Boolean) {
        this.sideTextAsSuffix = set
    }

    override fun setSideUrl(url: String?) {
        url?.let {
            binding.tvSideUrl.text = it
            binding.tvSideUrl.visible()
        }

        recycle()
    }

    /**
     * Null leaves the text unchanged; a non-null value triggers the hint, counter and error
     * watchers like typed input does.
     */
    override fun setText(text: String?) {
        text?.let {
            binding.etInput.setText(it)
        }

        recycle()
    }

    /**
     * Gravity is turned into a text direction, not a layout gravity: LEFT gives left-to-right,
     * RIGHT gives right-to-left, and anything else, including START, inherits.
     */
    override fun setTextGravity(gravity: Int) {
        binding.etInput.textDirection = when (gravity) {
            Gravity.LEFT -> View.TEXT_DIRECTION_LTR
            Gravity.RIGHT -> View.TEXT_DIRECTION_RTL
            else -> View.TEXT_DIRECTION_INHERIT
        }

        recycle()
    }

    override fun setTransformationMethod(transformationMethod: TransformationMethod) {
        binding.etInput.transformationMethod = transformationMethod

        recycle()
    }

    /**
     * Each state method clears the error, records the new state so the focus listener repaints the
     * same look, and only then paints.
     */
    override fun stateDetailedReadOnly() {
        this.error = null
        this.errorIcon = null

        state = TextFieldState.DETAILED_READ_ONLY

        setDetailedReadOnlyState()
    }

    override fun stateDisabled() {
        this.error = null
        this.errorIcon = null

        state = TextFieldState.DISABLED

        setDisabledState()
    }

    /**
     * The only way into ERROR. The error stays until another state method runs, either called
     * directly or by the error watcher on the next edit.
     */
    override fun stateError(error: String, @DrawableRes errorIcon: Int?) {
        this.error = error
        this.errorIcon = errorIcon

        state = TextFieldState.ERROR

        setErrorState()
    }

    /**
     * Also called by the error watcher, which is how an edit leaves the error look.
     */
    override fun stateFocused() {
        this.error = null
        this.errorIcon = null

        state = TextFieldState.FOCUSED

        setFocusedState()
    }

    override fun stateUnfocused() {
        this.error = null
        this.errorIcon = null

        state = TextFieldState.UNFOCUSED

        setUnfocusedState()
    }

    override fun stateReadOnly() {
        this.error = null
        this.errorIcon = null

        state = TextFieldState.READ_ONLY

        setReadOnlyState()
    }
}
