/*
 * Declares the callbacks that review list items and sheets invoke on user actions, such as liking,
 * removing, reporting, sorting, and opening avatars, products, photos, history and conversations.
 * One implementer receives them all.
 */
package ir.bratera.app.reviewuser.callback

import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel

interface NewReviewListener {
    fun onShowBanBottomSheetCallBack()
    fun likeClicked(item: NewReviewModel, position: Int)
    fun onAvatarClicked(hashId: String)
    fun onSortClick()
    fun onProductClick(productId: String)
    fun onRemoveReview(position: Int, reviewId: String, item: NewReviewModel)
    fun onUserReviewHistoryClick(item: NewReviewModel)
    fun onOpenConversation(item: NewReviewModel)
    fun onRemoveUnReview(position: Int, item: UserUnReviewModel)
    /**
     * rate passes the score chosen for the unreviewed item along with its list position.
     */
    fun onClickRecordExperience(item: UserUnReviewModel, position: Int, rate: Int)
    fun onReportClick(reviewId: Long)

    fun onProductPhotoByUserClick(reviewId: Long, productId: Long)
}
