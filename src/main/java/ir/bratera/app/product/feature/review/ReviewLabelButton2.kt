/*
 * A text view styled as a borderless button that shows one review label and switches between an
 * unselected look and a selected look that depends on the label's type. Assigning label runs
 * setupTheme, which sets the text and picks the selected drawable and color. Clicks then flip
 * labelSelected, repaint the view, and notify the one listener registered through the custom
 * setOnClickListener overload. isFlexible should be set before label, because setupTheme reads it
 * to paint non-flexible labels as selected at once.
 */
package ir.bratera.app.product.feature.review

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel

/**
 * An button as a label of a review
 */
class ReviewLabelButton2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(
        context,
        attrs,
        android.R.attr.borderlessButtonStyle
    ) {
    var label: ReviewLabelModel? = null
        set(value) {
            field = value
            // Re-themes on every assignment, including null, which clears the text.
            setupTheme()
        }
    var labelSelected = false
        private set

    @DrawableRes
    private var selectedModeBackground = 0

    @ColorRes
    private var selectedModeTextColor = 0


    @DrawableRes
    private val unselectedModeBackground = R.drawable.btn_unselected_review_label

    @ColorRes
    private val unselectedModeTextColor = R.color.text_color_third

    /**
     * indicate that label is toggle-able or not
     */
    var isFlexible = true

    init {
        setBackgroundResource(unselectedModeBackground)
        setTextColor(ContextCompat.getColor(context, unselectedModeTextColor))
        setupClickListener()
        setMinHeight(0)
        setMinimumHeight(0)
        val padding2 = (context.resources.getDimension(R.dimen.margin_2).toInt())
        val padding4 = (context.resources.getDimension(R.dimen.margin_4).toInt())
        setPadding(padding4, padding2, padding4, padding2)
    }

    private fun setupClickListener() {
        setOnClickListener {
            // Flexible labels toggle, while non-flexible ones always end up selected: with
            // isFlexible=false and labelSelected=false, !(false && false) gives true.
            labelSelected = !(isFlexible && labelSelected)
            // The selection state changes even without a label, but the repaint and the listener
            // call are skipped.
            if (label == null) return@setOnClickListener
            val colorRes = if (labelSelected) selectedModeTextColor else unselectedModeTextColor
            setTextColor(ContextCompat.getColor(context, colorRes))
            val backgroundRes = if (labelSelected) selectedModeBackground else unselectedModeBackground
            setBackgroundResource(backgroundRes)
            listener?.onClicked()
        }
    }

    private var listener: ReviewLabelButton2.onClickListener? = null

    fun setOnClickListener(listener: ReviewLabelButton2.onClickListener) {
        this.listener = listener
    }

    interface onClickListener {
        fun onClicked()
    }


    private fun setupTheme() {
        text = label?.title
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // Types other than GOOD and BAD keep the previous selected resources, which are 0 until a
        // themed label has been assigned.
        label?.type?.let {
            when (it) {
                ReviewLabelModel.Type.GOOD -> {
                    selectedModeBackground = R.drawable.btn_selected_good_review_label2
                    selectedModeTextColor = R.color.successful_payment_color
                }
                ReviewLabelModel.Type.BAD -> {
                    selectedModeBackground = R.drawable.btn_selected_bad_review_label2
                    selectedModeTextColor = R.color.darkRed
                }
                else -> {}
            }
        }


        // Non-flexible labels show the selected look right away, though labelSelected stays false
        // until the first click.
        if (isFlexible.not()) {
            setBackgroundResource(selectedModeBackground)
            setTextColor(ContextCompat.getColor(context, selectedModeTextColor))
        }
    }
}
