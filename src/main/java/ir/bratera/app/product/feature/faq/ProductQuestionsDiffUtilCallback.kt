package ir.bratera.app.product.feature.faq

import androidx.recyclerview.widget.DiffUtil

/**
 * A row stands for one question; it is redrawn when its text, answers or counts changed.
 */
class ProductQuestionsDiffUtilCallback(
    private val oldQuestions: List<ProductQuestion>,
    private val newQuestions: List<ProductQuestion>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldQuestions.size

    override fun getNewListSize(): Int = newQuestions.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldQuestions[oldItemPosition].id == newQuestions[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldQuestions[oldItemPosition] == newQuestions[newItemPosition]
}
