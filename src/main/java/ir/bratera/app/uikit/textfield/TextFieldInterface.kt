/*
 * Declares the contract for a custom text field: setters for content, hint, IME and input
 * settings, a side icon, text or URL, and message lines, plus state methods that switch the field
 * between unfocused, focused, error, read-only, detailed read-only and disabled.
 */
package ir.bratera.app.uikit.textfield

import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

interface TextFieldInterface {
    fun setHeader(header: String?)

    fun setHint(hint: String?)

    fun setHintGravity(gravity: Int)

    fun setText(text: String?)

    fun setTextGravity(gravity: Int)

    fun setTextDirection(textDirection: Int)

    fun setLines(lines: Int)

    fun setMaxLines(maxLines: Int)

    fun setImeOptions(imeOptions: Int)

    fun setOnEditorActionListener(
        actionListener: TextView.OnEditorActionListener
    )

    fun setInputType(inputType: Int)

    fun setTransformationMethod(transformationMethod: TransformationMethod)

    fun setMaxLength(maxLength: Int?)

    fun setMessage2(message: String?)

    fun setMessage3(message: String?)

    /**
     * Callers may omit the index, since it defaults to null.
     */
    fun setSelection(index: Int? = null)

    /**
     * Takes only left and right padding, unlike the four-sided View.setPadding.
     */
    fun setPadding(paddingLeft: Int, paddingRight: Int)

    fun setShowingSideSeparator(showSideSeparator: Boolean?)

    /**
     * The annotation lets lint check that a drawable resource id is passed.
     */
    fun setSideIcon(@DrawableRes icon: Int?)

    fun setSideIconTintColor(@ColorInt color: Int?)

    fun setSideIconAsSuffix(set: Boolean)

    fun setSideIconClickListener(onClickListener: View.OnClickListener?)

    fun setSideText(text: String?)

    fun setSideTextAsSuffix(set: Boolean)

    fun setSideUrl(url: String?)

    fun setShowingMaxLength(showMaxLength: Boolean?)

    fun addChangeListener(textWatcher: TextWatcher)

    fun getText(): String

    fun setNextFocusForward(@IdRes id: Int?)

    /**
     * Returns an EditText, giving callers access to platform APIs that this interface does not
     * cover.
     */
    fun getEditText(): EditText

    fun setMessage(message: String?)

    fun geTransformationMethod(): TransformationMethod

    fun setOptional(isOptional: Boolean?)

    fun setRequired(isRequired: Boolean?)

    fun setMessageIcon(@DrawableRes icon: Int?)

    fun stateUnfocused()

    fun stateFocused()

    /**
     * The error text is required, while the icon is optional and defaults to null.
     */
    fun stateError(error: String, @DrawableRes errorIcon: Int? = null)

    fun stateReadOnly()

    fun stateDetailedReadOnly()

    fun stateDisabled()
}
