/*
 * A button that shows a review label and switches between an unselected look and a selected look.
 * The selected drawable and text color depend on whether the label's type is GOOD or BAD.
 * Assigning label runs setupTheme, which sets the text and styling and picks the selected-mode
 * resources. The internal click handler then updates labelSelected, repaints and notifies the
 * optional onClickListener. handleBackground repaints from the current labelSelected without
 * changing it.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel

@StabilityInferred(parameters = 0)
class ReviewLabelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, android.R.attr.borderlessButtonStyle) {

    private var listener: onClickListener? = null

    /**
     * Each assignment rereads the title and type, so the selected-mode resources are only
     * meaningful after a label has been set.
     */
    var label: ReviewLabelModel? = null
        set(value) {
            field = value

            setupTheme()
        }

    /**
     * Assigning this directly does not repaint; call handleBackground afterwards.
     */
    var labelSelected = false

    /**
     * setupTheme only checks this when label is assigned, so change it before setting label.
     */
    var isFlexible = false

    @DrawableRes
    private var selectedModeBackground: Int = 0

    @ColorRes
    private var selectedModeTextColor: Int = 0

    @DrawableRes
    private val unselectedModeBackground: Int = R.drawable.btn_unselected_review_label_new

    @ColorRes
    private val unselectedModeTextColor: Int = R.color.black_gray_white200

    init {
        isFlexible = true
        // Every button starts with the unselected look, whatever its label.
        setBackgroundResource(unselectedModeBackground)
        setTextColor(ContextCompat.getColor(context, unselectedModeTextColor))
        setupClickListener()
        // Both minimum heights are cleared, so the height comes only from the margin_8 vertical
        // padding and the text.
        minHeight = 0
        minimumHeight = 0
        setPadding(
            0, resources.getDimension(R.dimen.margin_8).toInt(), 0,
            resources.getDimension(R.dimen.margin_8).toInt()
        )
    }

    private fun setupClickListener() {
        setOnClickListener {
            // Flexible labels toggle; non-flexible labels stay selected
            labelSelected = !(isFlexible && labelSelected)

            // labelSelected changes even when there is no label, but the repaint and the listener
            // callback only happen once a label is set.
            if (label != null) {
                setTextColor(
                    ContextCompat.getColor(
                        context, if (labelSelected) selectedModeTextColor
                        else unselectedModeTextColor
                    )
                )

                setBackgroundResource(
                    if (labelSelected) selectedModeBackground
                    else unselectedModeBackground
                )

                listener?.onClicked()
            }
        }
    }

    private fun setupTheme() {
        text = label?.title
        setTypeface(typeface, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // For any other type, or a null type, the previous selected-mode values stay; they are 0
        // if never set.
        label?.type?.let {
            when (it) {
                ReviewLabelModel.Type.GOOD -> {
                    selectedModeBackground = R.drawable.btn_selected_good_review_label_new
                    selectedModeTextColor = R.color.green_dark
                }
                ReviewLabelModel.Type.BAD -> {
                    selectedModeBackground = R.drawable.btn_selected_bad_review_label_new
                    selectedModeTextColor = R.color.red
                }
                else -> {}
            }
        }

        // A non-flexible label looks selected as soon as it is assigned, which matches the click
        // handler never unselecting it.
        if (!isFlexible) {
            setBackgroundResource(selectedModeBackground)
            setTextColor(ContextCompat.getColor(context, selectedModeTextColor))
        }
    }

    fun handleBackground() {
        if (label != null) {
            setTextColor(
                ContextCompat.getColor(context, if (labelSelected) selectedModeTextColor
                else unselectedModeTextColor)
            )

            setBackgroundResource(
                if (labelSelected) selectedModeBackground
                else unselectedModeBackground
            )
        }
    }

    /**
     * This overload takes the class's own interface, not View.OnClickListener. It only stores the
     * callback, which the click handler calls after repainting.
     */
    fun setOnClickListener(listener: onClickListener) {
        this.listener = listener
    }

    interface onClickListener {
        fun onClicked()
    }
}
