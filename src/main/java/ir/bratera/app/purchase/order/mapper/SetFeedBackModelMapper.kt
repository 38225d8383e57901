/*
 * Maps a presentation feedback model to a SetFeedBackModel, rebuilding each feedback item with its
 * attachments converted by toInt().
 */
package ir.bratera.app.purchase.order.mapper

import ir.bratera.app.common.base.Mapper
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackModel

class SetFeedBackModelMapper : Mapper<PresentationSetFeedBackModel, SetFeedBackModel> {
    override fun mapFrom(from: PresentationSetFeedBackModel?): SetFeedBackModel {
        var feedbackList = mutableListOf<SetFeedBackModel.FeedbackListItem>()
        // A null input yields a SetFeedBackModel with an empty feedback list.
        from?.let {
            feedbackList = it.feedbackList.map {
                // Null attachments become an empty list and a null description an empty string.
                SetFeedBackModel.FeedbackListItem(
                    it.attachments?.map {
                        it.toInt()
                    } ?: mutableListOf(), it.itemId, it.description
                        ?: "", it.status
                )
            }.toMutableList()
        }
        return SetFeedBackModel(feedbackList)
    }
}
