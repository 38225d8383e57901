/*
 * Collects the vendor's own story item and stores each result on the fragment. On success it sets
 * the avatar border to show unseen or seen stories. It opens a shared story when one was requested
 * through a share link. Any non-success status clears both the border and the stored item.
 */
package ir.bratera.app.vendordetails.ui

import ir.bratera.app.R
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getDrawableByResId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class StoriesLaunchBlock(
    private val flow: Flow<Resource<RealStoryUiModel.UserItem?>>,
    private val fragment: VendorDetailsFragment,
    private val openStoryFromShareLink: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The empty catch swallows upstream exceptions, so invoke returns normally and simply
        // stops collecting instead of throwing.
        flow.catch { }.collect { value: Resource<RealStoryUiModel.UserItem?> ->
            when (value.status) {
                Status.SUCCESS -> {
                    fragment.userStoryItem = value.data
                    // The border changes only when the binding and its viewInfo exist and the item
                    // has at least one story; null or empty stories leave the current background
                    // as it was.
                    if (fragment.binding != null && fragment.binding!!.viewInfo != null && !value.data?.stories.isNullOrEmpty()) {
                        if (!fragment.userStoryItem!!.itemUiMetaData.isSeen) {
                            fragment.binding!!.viewInfo.imgAvatar.background =
                                fragment.context.getDrawableByResId(R.drawable.border_active_story)
                        } else {
                            fragment.binding!!.viewInfo.imgAvatar.background =
                                fragment.context.getDrawableByResId(R.drawable.border_deactive_story)
                        }
                    }
                    // This runs even when stories were empty; a storyId of 0L means no story was
                    // targeted, so nothing opens.
                    if (fragment.storyId != 0L && openStoryFromShareLink)
                        fragment.openShareStory()
                }
                else -> {
                    //Show nothing
                    fragment.binding?.viewInfo?.imgAvatar?.background = null
                    fragment.userStoryItem = null
                }
            }
        }
    }
}
