/*
 * Shows product questions in a RecyclerView, turns each ProductQuestion into a QuestionView model
 * and routes that view's button clicks to a Listener. update replaces the backing list and lets
 * DiffUtil dispatch only the changed rows. Delete buttons appear only on questions and answers
 * whose userId equals the currentUserId given at construction.
 */
package ir.bratera.app.product.feature.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ProductQuestionViewHolderBinding
import ir.bratera.app.product.customview.QuestionView

class ProductQuestionsAdapter(
    private val currentUserId: Int,
    private val listener: Listener
) :
    RecyclerView.Adapter<ProductQuestionsAdapter.ProductQuestionViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only update changes it.
     */
    private val questions = mutableListOf<ProductQuestion>()

    override fun getItemCount(): Int {
        return questions.size
    }

    fun update(newData: List<ProductQuestion>) {
        // The diff must be computed while questions still holds the old items, because the list is
        // cleared and refilled right after.
        val diffResults = DiffUtil.calculateDiff(ProductQuestionsDiffUtilCallback(questions, newData))
        this.questions.clear()
        this.questions.addAll(newData)
        // Dispatch after the list is replaced, so the notifications match the contents the adapter
        // now reads.
        diffResults.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ProductQuestionViewHolder, position: Int) {
        holder.bind(questions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductQuestionViewHolder {
        val binding = ProductQuestionViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductQuestionViewHolder(binding)
    }

    /**
     * Inner so bind can reach the adapter's currentUserId and listener.
     */
    inner class ProductQuestionViewHolder(private val binding: ProductQuestionViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind and sets the listeners again each time, so a recycled holder's
         * lambdas capture the question now shown. For example, with currentUserId 7, a question
         * with userId 7 shows its delete button and an answer by user 3 does not.
         */
        fun bind(question: ProductQuestion) {
            binding.qvQuestion
                .setData(
                    QuestionView.Question(
                        id = question.id,
                        text = question.text,
                        answers = question.answers?.map {
                            QuestionView.Answer(
                                id = it.id,
                                text = it.text,
                                userName = it.userName,
                                date = it.date,
                                mustShowDeleteButton = it.userId == this@ProductQuestionsAdapter.currentUserId
                            )
                        },
                        mustShowDeleteButton = this@ProductQuestionsAdapter.currentUserId == question.userId,
                        answerCount = question.answerCount
                    )
                )

            binding.qvQuestion.deleteQuestionButtonListener = {
                this@ProductQuestionsAdapter.listener.onDeleteQuestionButtonClick(question.id)
            }
            binding.qvQuestion.deleteAnswerButtonListener = { answerId ->
                this@ProductQuestionsAdapter.listener.onDeleteAnswerButtonClick(question.id, answerId)
            }
            binding.qvQuestion.answerButtonClickListener = {
                this@ProductQuestionsAdapter.listener.onAnswerQuestionButtonClick(
                    question.id,
                    question.text
                )
            }
            // Forwards the Int that QuestionView passes to this listener as the offset argument.
            binding.qvQuestion.showAllAnswersButtonClickListener = {
                this@ProductQuestionsAdapter.listener.onShowAllAnswersButtonClick(
                    question.id,
                    it
                )
            }
            binding.qvQuestion.reportButtonClickListener = {
                this@ProductQuestionsAdapter.listener.onReportQuestionButtonClick(question.id)
            }
        }
    }

    interface Listener {
        fun onDeleteQuestionButtonClick(questionId: Int)
        fun onAnswerQuestionButtonClick(questionId: Int, questionText: String)
        fun onDeleteAnswerButtonClick(questionId: Int, answerId: Int)
        fun onShowAllAnswersButtonClick(questionId: Int, offset: Int)
        fun onReportQuestionButtonClick(questionId: Int)
    }
}
