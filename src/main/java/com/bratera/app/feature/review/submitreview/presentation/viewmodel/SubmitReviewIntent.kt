/*
 * The submit-review screen's events, as one sealed type, so a when over them can cover every case
 * without an else branch. Data classes carry one value each (route params, an index, a rating,
 * text, a flag or an image Uri), while data objects carry none.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import android.net.Uri
import com.bratera.app.navigation.route.SubmitReviewRoute

sealed interface SubmitReviewIntent {
    /**
     * Params is nullable, so Initialize may arrive with no route parameters at all.
     */
    data class Initialize(val params: SubmitReviewRoute.Params?) : SubmitReviewIntent
    data class ProductSelected(val index: Int) : SubmitReviewIntent
    data class RatingChanged(val rating: Int) : SubmitReviewIntent
    data class DescriptionChanged(val text: String) : SubmitReviewIntent
    data class HideNameChanged(val hideName: Boolean) : SubmitReviewIntent
    data object AddImageRequested : SubmitReviewIntent
    data class ImageCropped(val uri: Uri) : SubmitReviewIntent
    data class DeleteImageClicked(val index: Int) : SubmitReviewIntent
    data object PrimaryActionClicked : SubmitReviewIntent
    data object SecondaryActionClicked : SubmitReviewIntent
    data object BackClicked : SubmitReviewIntent
}
