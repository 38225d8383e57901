/*
 * Binds a product FAQ row from a ProductItemDataModel whose data field picks the state. Null
 * leaves the row untouched. Unit shows an empty view with an ask-question button. A
 * ProductFAQModel fills the QuestionView with one question and its answers. User actions go to the
 * item's optional listener, most with the FAQ model, one with the question id and one with
 * nothing.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductFaqViewHolderBinding
import ir.bratera.app.product.customview.QuestionView
import ir.bratera.app.product.model.ProductFAQModel
import ir.bratera.app.product.model.ProductItemDataModel

class ProductFAQViewHolder(
    private val binding: ProductFaqViewHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemDataModel: ProductItemDataModel) {
        // The return comes before pbLoading is hidden, so with null data the row keeps whatever
        // views it showed before.
        if (itemDataModel.data == null)
            return

        binding.pbLoading.gone()

        // Data that is neither Unit nor a ProductFAQModel hides pbLoading but changes no other
        // view.
        if (itemDataModel.data == Unit) {
            binding.llEmptyView.visible()

            binding.btnAskQuestion.setOnButtonClickListener {
                itemDataModel.listener?.onAskQuestionClick()
            }

            binding.llMainContent.gone()
        } else if (itemDataModel.data is ProductFAQModel) {
            binding.llEmptyView.gone()

            binding.llMainContent.visible()

            // The cast to ProductFAQModel is repeated at each later use of itemDataModel.data,
            // including inside the click lambdas.
            val productQuestion = (itemDataModel.data as ProductFAQModel).question

            binding.qvQuestion.setData(
                QuestionView.Question(
                    id = productQuestion.id,
                    text = productQuestion.text,
                    answers = productQuestion.answers?.map {
                        // Each answer's isOwner compares its author with currentUserId; for
                        // example, answer userId 7 with currentUserId 7 gives true. A null answers
                        // list stays null.
                        QuestionView.Answer(
                            id = it.id,
                            text = it.text,
                            userName = it.userName,
                            date = it.date,
                            isOwner = it.userId == (itemDataModel.data as ProductFAQModel).currentUserId
                        )
                    },
                    isOwner = (itemDataModel.data as ProductFAQModel).currentUserId == productQuestion.userId,
                    answersCount = productQuestion.answerCount
                )
            )


            binding.tvShowAllQuestions.setOnClickListener {
                itemDataModel.listener?.onShowAllQuestionsClick()
            }

            // The listener's argument is ignored; the handler receives the whole FAQ model
            // instead.
            binding.qvQuestion.setShowAllAnswersButtonClickListener { _ ->
                itemDataModel.listener?.onShowAllAnswersClick(
                    itemDataModel.data as ProductFAQModel
                )
            }

            binding.qvQuestion.setAnswerButtonClickListener {
                itemDataModel.listener?.onAnswerQuestionClick(
                    itemDataModel.data as ProductFAQModel
                )
            }

            // The position reported by QuestionView is passed on unchanged together with the FAQ
            // model.
            binding.qvQuestion.setDeleteAnswerButtonListener { position ->
                itemDataModel.listener?.onDeleteAnswerClick(
                    position,
                    itemDataModel.data as ProductFAQModel
                )
            }

            binding.qvQuestion.setDeleteQuestionButtonListener {
                itemDataModel.listener?.onDeleteQuestionClick(
                    itemDataModel.data as ProductFAQModel
                )
            }

            // Only the question id captured at bind time is sent, not the model.
            binding.qvQuestion.setReportButtonClickListener {
                itemDataModel.listener?.onReportQuestionClick(
                    productQuestion.id
                )
            }
        }
    }
}
