/*
 * Defines the closed set of events the create-reel presentation layer can receive, from screen
 * setup and reel-type choice through video picking, discard confirmation and publishing, to
 * editing products, hashtags and links. Events without data are singleton data objects, and events
 * that need input are data classes, so a `when` over this sealed interface can be checked for
 * exhaustiveness.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.net.Uri
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel

sealed interface CreateReelAction {
    data object Initialize : CreateReelAction
    data object BackClick : CreateReelAction
    data class ReelTypeSelected(val type: ReelVideoType) : CreateReelAction

    // Video Actions
    data class VideoPermissionResult(val isEditMode: Boolean, val isGranted: Boolean) : CreateReelAction
    /**
     * Carries the content Uri of the picked video as received.
     */
    data class VideoSelected(val uri: Uri) : CreateReelAction
    data class VideoPickerCanceled(val isEditMode: Boolean) : CreateReelAction

    data object ContinueClick : CreateReelAction
    data object EditVideoClick : CreateReelAction
    data object PublishClick : CreateReelAction
    data object DismissBottomSheet : CreateReelAction
    data object ConfirmDiscardClick : CreateReelAction

    data object AddProductClick : CreateReelAction
    data class ProductsSelected(val products: List<ReelProductModel>) : CreateReelAction
    data class ProductRemoved(val product: ReelProductModel) : CreateReelAction

    data object AddHashtagClick : CreateReelAction
    /**
     * The hashtag text is passed as a plain string, with no format rules applied here.
     */
    data class HashtagAdded(val hashtag: String) : CreateReelAction
    data class HashtagRemoved(val hashtag: String) : CreateReelAction

    data object AddLinkClick : CreateReelAction
    data class LinkAdded(val link: ReelLinkModel) : CreateReelAction
    data class LinkRemoved(val link: ReelLinkModel) : CreateReelAction
}
