/*
 * Shows one product question and its answers, and passes each user action to a callback property
 * that the host assigns. setData fills in the question text, sets up the buttons and rebuilds the
 * answer list with one AnswerView per answer. Each click handler reads its callback at the moment
 * of the click, so callbacks can be assigned before or after setData. The show-all button passes
 * the number of answer views currently in the list to its callback.
 */
package ir.bratera.app.product.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bratera.app.uikit.extension.visible
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.ViewProductQuestionBinding

class QuestionView : ConstraintLayout {

    data class Question(
        val id: Int,
        val text: String,
        val answers: List<Answer>?,
        val mustShowDeleteButton: Boolean,
        val answerCount:Int,
    )

    data class Answer(
        val id: Int,
        val text: String,
        val userName: String,
        val date: String,
        val mustShowDeleteButton: Boolean,
    )

    /**
     * attachToRoot is true, so the inflated layout's views become this view's children when the
     * view is constructed.
     */
    private val binding =
        ViewProductQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    var answerButtonClickListener: (() -> Unit)? = null
    var reportButtonClickListener: (() -> Unit)? = null
    var deleteQuestionButtonListener: (() -> Unit)? = null
    /**
     * Receives the id of the answer whose delete button was tapped.
     */
    var deleteAnswerButtonListener: ((Int) -> Unit)? = null
    var showAllAnswersButtonClickListener: ((Int) -> Unit)? = null

    /**
     * With a threshold of 3: three answers shown out of seven shows the button, seven of seven
     * hides it, and two always hides it.
     */
    private val maxVisibleAnswerCount = 3

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun addAnswersToView(
        answers: List<Answer>
    ) {
        answers.forEach { answer ->
            val answerView = AnswerView(context).apply {
                setData(answer)
                // Inside apply, this unqualified name sets the AnswerView's own property, so the
                // qualified this@QuestionView is needed to reach the outer callback.
                deleteAnswerButtonListener = {
                    this@QuestionView.deleteAnswerButtonListener?.invoke(answer.id)
                }
            }
            binding.llAnswers.addView(answerView)
        }
    }

    fun setData(question: Question) {
        binding.tvQuestion.text = question.text
        binding.btnAnswer.setOnButtonClickListener { answerButtonClickListener?.invoke() }
        binding.ibReport.setOnClickListener { reportButtonClickListener?.invoke() }
        binding.ibDelete.isVisible = question.mustShowDeleteButton
        binding.ibDelete.setOnClickListener { deleteQuestionButtonListener?.invoke() }
        if (question.answers.isNullOrEmpty()) {
            binding.llAnswers.gone()
            binding.btnShowAllAnswers.gone()
        } else {
            binding.llAnswers.visible()
            // Clears the previous answer views so that calling setData again does not add the
            // answers twice.
            binding.llAnswers.removeAllViews()
            addAnswersToView(question.answers)
            binding.btnShowAllAnswers.showLoading(false)

            // Offer "show all" only when the list may be truncated and not every answer is loaded yet
            binding.btnShowAllAnswers.isVisible =
                    (question.answers.size >= maxVisibleAnswerCount && question.answers.size != question.answerCount)
            binding.btnShowAllAnswers.setOnButtonClickListener {
                // The loading state stays on until a later setData call resets it.
                binding.btnShowAllAnswers.showLoading(true)
                showAllAnswersButtonClickListener?.invoke(binding.llAnswers.childCount)
            }
        }
    }
}
