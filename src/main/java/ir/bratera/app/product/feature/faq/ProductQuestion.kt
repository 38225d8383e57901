/*
 * Holds one product question with its nested answers; answers is nullable and kept apart from
 * answerCount.
 */
package ir.bratera.app.product.feature.faq

data class ProductQuestion(
    val id: Int,
    val userId: Int,
    val text: String,
    val answers: List<Answer>?,
    val answerCount: Int
) {
    data class Answer(
        val id: Int,
        val userId: Int,
        val userName: String,
        val text: String,
        val date: String,
        val isPublic: Boolean
    )
}
