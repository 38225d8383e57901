/*
 * Shows one styled row whose look depends on a BSTextFieldType. show() stores the type, applies
 * the typography, colour, left icon and link background, then sets the title. The Paragraph type
 * hides the row and skips all styling. For the Timer type, a countdown writes mm:ss into the text.
 * The countdown is cancelled on detach and resumed on reattach from a deadline kept in timerEnd.
 * setDisable() re-runs show() with the current text, so colours and tints switch to the type's
 * disableColor.
 */
package com.bratera.app.uikit.component.core.textfield.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textfield.BSTextFieldType
import com.bratera.app.uikit.databinding.BsTextfieldTypeBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class BSTextFieldTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: BsTextfieldTypeBinding =
        BsTextfieldTypeBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer: CountDownTimer? = null
    /**
     * Deadline on the elapsedRealtime clock for the running countdown; 0 means none is pending, so
     * reattaching starts nothing.
     */
    private var timerEnd: Long = 0
    private var isDisable = false

    var type: BSTextFieldType = BSTextFieldType.Paragraph
        set(value) {
            field = value
            // Any type other than Paragraph makes the row visible again; show() also skips styling
            // for Paragraph.
            if (field == BSTextFieldType.Paragraph) binding.root.gone()
            else binding.root.visible()
        }

    init {
        // Runs during construction, so the view starts as Twin with this fixed title until a
        // caller invokes show().
        show(BSTextFieldType.Twin, "عنوان")
    }

    private fun setLinkView() {
        val isLink = type == BSTextFieldType.Link
        this.background = if (isLink) {
            ContextCompat.getDrawable(context, R.drawable.background_text_field_type_link)
        } else null

        // Only Link rows get 8dp padding on every side; other types reset it to 0.
        val padding = if (isLink) 8.dpToPixel() else 0.dpToPixel()
        this.setPadding(padding, padding, padding, padding)
    }

    @SuppressLint("SetTextI18n")
    private fun setTypography(icon: Int?) {
        binding.typeTextView.apply {
            type.textTypography?.let { bsTextViewTypo -> setTypographyStyle(bsTextViewTypo) }
            type.textColor?.let { textColor ->
                textColor.toInt().let { id ->
                    this.setTextColor(ContextCompat.getColor(this.context, if (isDisable) type.disableColor else id))
                }
            }
        }
        // A custom icon only applies to plain text fields; every other type uses its own left icon.
        if (icon != null && type == BSTextFieldType.TextField) setIcon(icon)
        else setIcon(type.iconLeft)
        setLinkView()
    }

    private fun startCountDownTimer(time: Long) {
        timer?.cancel()
        // The deadline is stored before the timer starts so onAttachedToWindow can work out how
        // much time remains.
        timerEnd = SystemClock.elapsedRealtime() + time
        timer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                timer?.cancel()
                timerEnd = 0
                binding.typeTextView.text = "00:00"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms gives 2 minutes "02" and (125000 % 60000) / 1000 = 5 seconds
                // "05", shown as "02:05"; 100 minutes or more keep all their digits.
                val minutes = (millisUntilFinished / (60 * 1000)).toString().padStart(2, '0')
                val seconds = (millisUntilFinished % (60 * 1000) / 1000).toString().padStart(2, '0')
                binding.typeTextView.text = "$minutes:$seconds"
            }
        }
        timer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes a countdown that detaching stopped, with the time it still has left.
        if (timer == null && timerEnd > 0 && type == BSTextFieldType.Timer)
            startCountDownTimer(timerEnd - SystemClock.elapsedRealtime())
    }

    override fun onDetachedFromWindow() {
        // Dropping the reference while keeping timerEnd is what lets onAttachedToWindow see a
        // countdown to resume.
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    fun setDisable(disable: Boolean) {
        isDisable = disable
        // For SingleSelect and MultiSelect, show() clears the title again, so their text stays
        // empty.
        show(type, binding.typeTextView.text.toString())
        // show() has already set the normal link background via setLinkView, so this swaps in the
        // disabled variant when needed.
        if (type == BSTextFieldType.Link)
            this.background = ContextCompat.getDrawable(
                context,
                if (disable) R.drawable.background_text_field_type_disable_link
                else R.drawable.background_text_field_type_link
            )
    }

    fun setIcon(icon: Int) {
        binding.typeTextView.apply {
            this.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            // iconMarginRight is in dp and becomes pixels of drawable padding; when it is null,
            // the previous padding stays.
            type.iconMarginRight?.toInt()?.let { margin -> (margin.dpToPixel()).let { this.compoundDrawablePadding = it } }
            this.setDrawableTint(if (isDisable) type.disableColor else R.color.blackGrayWhite_400)
        }
    }

    /**
     * Attaches to the inflated root, but the callback receives this view; it is a separate
     * overload taking a lambda.
     */
    fun setOnClickListener(onClickListener: (view: View) -> Unit) =
        binding.root.setOnClickListener { onClickListener(this) }

    fun setTimer(millSecondTime: Long) {
        // Ignored unless the current type is Timer, so show() with Timer must come first.
        if (type == BSTextFieldType.Timer)
            startCountDownTimer(millSecondTime)
    }

    fun setTitle(title: String) {
        binding.typeTextView.text = title
    }

    fun show(
        bsTextFieldType: BSTextFieldType, title: String, icon: Int? = null, ) {
        type = bsTextFieldType
        if (bsTextFieldType != BSTextFieldType.Paragraph) {
            setTypography(icon)
            when (type) {
                // Select types always show empty text, whatever title is passed.
                BSTextFieldType.SingleSelect, BSTextFieldType.MultiSelect -> setTitle("")
                else                                                      -> setTitle(title)
            }
        }
    }
}
