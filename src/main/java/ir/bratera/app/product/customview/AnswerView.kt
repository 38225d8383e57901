/*
 * A custom layout that shows one answer to a product question: its text, its author, an optional
 * delete button and a label for how old the answer is. The date string is parsed with
 * answerDateFormat, and the elapsed time is bucketed into relative labels. Answers older than the
 * last bucket show a Jalali date string instead.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratera.app.common.DateUtils

import ir.bratera.app.databinding.ViewProductAnswerBinding

import java.util.Date

internal class AnswerView: ConstraintLayout {
    var deleteAnswerButtonListener:((Int)->Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with attach-to-parent set, so the layout becomes this view's own child.
     */
    private val binding = ViewProductAnswerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(answer: QuestionView.Answer) {
        binding.tvAnswer.text = answer.text
        binding.tvAuthor.text = answer.userName
        binding.ibDelete.visibility = if (answer.mustShowDeleteButton) View.VISIBLE else View.GONE
        // The listener is read at click time, so a listener assigned after setData still receives
        // the answer id.
        binding.ibDelete.setOnClickListener { deleteAnswerButtonListener?.invoke(answer.id) }
        val date = answerDateFormat.parse(answer.date)
        // If parsing yields null, tvDate keeps whatever text it had before.
        date?.let {
            val currentDateTime = Date()
            // Integer division truncates at each step. For example, 36 hours gives 2160 minutes,
            // 36 hours and 1 day, which selects the second label.
            val timeDifferenceMinutes = (currentDateTime.time - it.time) / 1000 / 60
            val timeDifferenceHours = timeDifferenceMinutes / 60
            val timeDifferenceDays = timeDifferenceHours / 24
            // The branches are checked in order. A 5-day-old answer fails the under-2 test and
            // stops at under-8. A future date gives a negative difference and lands in the first
            // branch.
            binding.tvDate.text = when {
                timeDifferenceHours < 24 -> "امروز"
                timeDifferenceDays < 2 -> "دیروز"
                timeDifferenceDays < 8 -> "این هفته"
                timeDifferenceDays < 31 -> "این ماه"
                else -> DateUtils.getJalaliDateString(answer.date)
            }
        }
    }
}
