/*
 * Carries the inputs for one review submission; ReviewRepositoryImpl turns the labels into reason
 * ids and uploads pictureFiles before sending.
 */
package ir.bratera.app.feature.submitreview.data.model

import ir.bratera.app.feature.submitreview.domain.model.ReviewLabel
import java.io.File

data class SubmitReviewParams(
    val invoiceItemId: Long,
    val rating: Int,
    val labels: List<ReviewLabel>?,
    val description: String?,
    val publishInSocial: Boolean,
    val isPublic: Boolean,
    val pictureFiles: List<File>?,
    )
