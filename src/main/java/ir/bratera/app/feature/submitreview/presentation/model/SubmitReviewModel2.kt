/*
 * Holds the rating, text and chosen labels for one invoice item.
 */
package ir.bratera.app.feature.submitreview.presentation.model

data class SubmitReviewModel2(
    var invoiceItemId : Long,
    var rate : Int,
    var description : String,
    var labels : ArrayList<ReviewLabelModel>
)
