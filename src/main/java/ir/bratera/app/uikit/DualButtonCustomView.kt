/*
 * Builds a confirm button and a cancel button at runtime, each inside its own frame from the
 * inflated binding. Their look comes from one of six DualViewStyle variants read from XML
 * attributes. Attributes are parsed first, then the layout is inflated and the buttons are created
 * from the stored text, icons and style. A tap hides both frames behind the progress view and runs
 * the matching callback; showButtons reverses that swap.
 */
package ir.bratera.app.uikit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.DualButtonCustomViewBinding

class DualButtonCustomView : ConstraintLayout {
    private lateinit var binding: DualButtonCustomViewBinding
    private var confirmText: String? = null
    private var confirmIcon: Drawable? = null
    /**
     * Holds a DualViewStyle ordinal. This default only lasts with the one-argument constructor,
     * because attribute parsing falls back to 0, which is Fill.
     */
    private var typeStyle: Int = DualViewStyle.OutlineIcon.ordinal
    private var cancelText: String? = null
    private var cancelIcon: Drawable? = null
    lateinit var onConfirmButtonClick: () -> Unit
    lateinit var onCancelButtonClick: () -> Unit

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        // Attributes must be read before initView, because initButtons uses the fields they set.
        getUserCustomAttr(attrs)
        initView(context)
    }

    /**
     * While the frames are gone, neither button can be tapped until showButtons is called. The
     * callback must already be assigned, since reading an unset lateinit property throws.
     */
    private fun clickBtnCancel() {
        binding.prgDualButtonView.visible()
        binding.btnConfirmDualFrame.gone()
        binding.btnCancelDualFrame.gone()
        onCancelButtonClick()
    }

    private fun confirmBtnClick() {
        binding.prgDualButtonView.visible()
        binding.btnConfirmDualFrame.gone()
        binding.btnCancelDualFrame.gone()
        onConfirmButtonClick()
    }

    /**
     * Only non-null attribute values overwrite the fields, so a missing attribute leaves its field
     * null. The recycle in finally releases the TypedArray even if a read throws.
     */
    private fun getUserCustomAttr(attrs: AttributeSet?) {
        val styledAttr =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DualButtonCustomView, 0, 0)
        // Indices into R.styleable.DualButtonCustomView
        try {
            styledAttr.getString(3)?.let {
                confirmText = it
            }
            styledAttr.getString(1)?.let {
                cancelText = it
            }
            styledAttr.getDrawable(2)?.let {
                confirmIcon = it
            }
            styledAttr.getDrawable(0)?.let {
                cancelIcon = it
            }
            // For example, a value of 2 matches Outline.ordinal in initButtons and selects the
            // outline styles and stroke colors.
            typeStyle = styledAttr.getInt(4, 0)
        } finally {
            styledAttr.recycle()
        }
    }

    private fun initButtons() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val confirmContext: ContextThemeWrapper?
        val cancelContext: ContextThemeWrapper?
        when (typeStyle) {
            DualViewStyle.Fill.ordinal -> {
                confirmContext = ContextThemeWrapper(context, R.style.confirmFillButtonTextOnlyStyle)
                cancelContext = ContextThemeWrapper(context, R.style.cancelFillButtonTextOnlyStyle)
            }
            DualViewStyle.FillIcon.ordinal -> {
                confirmContext = ContextThemeWrapper(context, R.style.confirmFillButtonWithIconStyle)
                cancelContext = ContextThemeWrapper(context, R.style.cancelFillButtonWithIconStyle)
            }
            DualViewStyle.Outline.ordinal -> {
                confirmContext = ContextThemeWrapper(context, R.style.confirmOutlineButtonTextOnlyStyle)
                cancelContext = ContextThemeWrapper(context, R.style.cancelOutlineButtonTextOnlyStyle)
            }
            DualViewStyle.OutlineIcon.ordinal -> {
                confirmContext = ContextThemeWrapper(context, R.style.confirmOutlineButtonWithIconStyle)
                cancelContext = ContextThemeWrapper(context, R.style.cancelOutlineButtonWithIconStyle)
            }
            DualViewStyle.TextOnly.ordinal -> {
                confirmContext = ContextThemeWrapper(context, R.style.confirmTextButtonStyle)
                cancelContext = ContextThemeWrapper(context, R.style.cancelTextButtonStyle)
            }
            DualViewStyle.TextOnlyIcon.ordinal -> {
                confirmContext = ContextThemeWrapper(context, R.style.confirmTextButtonWithIconStyle)
                cancelContext = ContextThemeWrapper(context, R.style.cancelTextButtonWithIconStyle)
            }
            else -> {
                confirmContext = null
                cancelContext = null
            }
        }

        val confirmButton = MaterialButton(confirmContext!!)
        confirmButton.layoutParams = params
        // Only the two outline variants get an explicit stroke color: the primary color for
        // confirm here, and blackGray for cancel below.
        if (typeStyle == DualViewStyle.Outline.ordinal || typeStyle == DualViewStyle.OutlineIcon.ordinal)
            confirmButton.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    confirmButton.context, R.color.newColorPrimary
                )
            )
        val cancelButton = MaterialButton(cancelContext!!)
        cancelButton.layoutParams = params
        if (typeStyle == DualViewStyle.Outline.ordinal || typeStyle == DualViewStyle.OutlineIcon.ordinal)
            cancelButton.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    cancelButton.context, R.color.blackGray
                )
            )
        setTextAndIconForButtons(confirmButton, cancelButton)
        binding.btnConfirmDualFrame.addView(confirmButton)
        binding.btnCancelDualFrame.addView(cancelButton)
        // The listeners go through the private handlers, so the frame swap happens before the
        // public callback runs.
        confirmButton.setOnClickListener {
            confirmBtnClick()
        }
        cancelButton.setOnClickListener {
            clickBtnCancel()
        }
    }

    /**
     * A null text or icon leaves whatever the themed style gave the button. The icon is placed
     * after the text for every style.
     */
    private fun setTextAndIconForButtons(
        confirmButton: MaterialButton,
        cancelButton: MaterialButton
    ) {
        confirmIcon?.let {
            confirmButton.icon = confirmIcon
        }
        cancelIcon?.let {
            cancelButton.icon = cancelIcon
        }
        confirmText?.let {
            confirmButton.text = it
        }
        cancelText?.let {
            cancelButton.text = it
        }
        confirmButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        cancelButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
    }

    /**
     * Inflates the layout and attaches it to this view before initButtons adds the buttons to the
     * binding's frames.
     */
    fun initView(context: Context) {
        binding = DualButtonCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
        initButtons()
    }

    /**
     * initButtons matches on ordinal, which equals the id for every entry, so attribute values 0
     * to 5 map to these entries in order.
     */
    enum class DualViewStyle(id: Int) {
        Fill(0),
        FillIcon(1),
        Outline(2),
        OutlineIcon(3),
        TextOnly(4),
        TextOnlyIcon(5)
    }

    /**
     * Reverses the click handlers: hides the progress view and shows both button frames again.
     */
    fun showButtons() {
        binding.prgDualButtonView.gone()
        binding.btnConfirmDualFrame.visible()
        binding.btnCancelDualFrame.visible()
    }
}
