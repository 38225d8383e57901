/*
 * Builds a titled grid of selectable label buttons, two per row, inside an inflated layout, and
 * reports which labels are selected. setLabels clears the container's rows, creates one horizontal
 * row for each pair of labels and one ReviewLabelButton per model, and records every button in
 * labelButtons. getSelectedLabels reads that list back. removeLabels empties both the container
 * and the list, and setOpacity toggles an overlay view.
 */
package ir.bratera.app.feature.submitreview.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentReviewLabelsBinding
import ir.bratera.app.feature.submitreview.presentation.model.ReviewLabelModel
import ir.bratera.app.feature.submitreview.presentation.view.ReviewLabelButton

class LabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with attachToRoot true, so the labels layout becomes this view's child; the
     * row container, the title and the overlay are all reached through it.
     */
    var binding: FragmentReviewLabelsBinding

    /**
     * Holds the buttons in creation order; setLabels only appends to it, and removeLabels is the
     * only place that empties it.
     */
    private val labelButtons = mutableListOf<ReviewLabelButton>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_review_labels,
            this,
            true
        )
    }

    fun setLabels(labels: ArrayList<ReviewLabelModel>, title: String) {
        // Drops the previous rows before new ones are built; the button list is left untouched
        // here.
        binding.tableLayoutReviewLabels.removeAllViews()
        binding.titleTextView.text = title
        context?.let { context ->
            var linearLayout: LinearLayoutCompat? = null
            // Labels are laid out two per row; each even index starts a new row
            for (labelIndex in labels.indices) {
                // The right margin defaults to margin_24 and is reset to margin_0 when the index
                // starts a row, so for labels 0 and 1 the first button gets 0 and the second gets
                // 24.
                var margin = context.resources.getDimension(R.dimen.margin_24).toInt()
                if (labelIndex % 2 == 0) {
                    // With an odd count the last row holds a single button, which, being weighted
                    // with zero width, spreads over that whole row.
                    linearLayout = LinearLayoutCompat(context).apply {
                        val params = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                            1.0f
                        )
                        orientation = LinearLayoutCompat.HORIZONTAL
                        layoutParams = params
                    }
                    binding.tableLayoutReviewLabels.addView(linearLayout)
                    margin = context.resources.getDimension(R.dimen.margin_0).toInt()
                }
                val bottomMargin = context.resources.getDimension(R.dimen.margin_12).toInt()
                val button = ReviewLabelButton(context).apply {
                    // Zero width with weight 1 splits a row's width evenly between its two
                    // buttons.
                    val params = LinearLayoutCompat.LayoutParams(
                        0,
                        LayoutParams.WRAP_CONTENT,
                        1.0F
                    )
                    params.setMargins(0, 0, margin, bottomMargin)
                    layoutParams = params
                    label = labels[labelIndex]
                    // Selection starts from the model's isSelected flag, before the background is
                    // applied.
                    labelSelected = labels[labelIndex].isSelected
                    handleBackground()
                }
                labelButtons.add(button)
                linearLayout?.addView(button)
            }
        }
    }

    /**
     * Collects the label of each selected button in creation order and skips buttons whose label
     * is null; with no buttons it returns an empty list.
     */
    fun getSelectedLabels(): List<ReviewLabelModel> {
        val selectedLabels: MutableList<ReviewLabelModel> = mutableListOf()
        for (button in labelButtons) {
            if (button.labelSelected) {
                button.label?.let { label ->
                    selectedLabels.add(label)
                }
            }
        }
        return selectedLabels
    }

    fun removeLabels() {
        binding.tableLayoutReviewLabels.removeAllViews()
        labelButtons.clear()
    }

    @SuppressLint("Range")
    fun setOpacity(active: Boolean) {
        if (active){
            binding.alphaView.visible()
        } else {
            binding.alphaView.gone()
        }
    }
}
