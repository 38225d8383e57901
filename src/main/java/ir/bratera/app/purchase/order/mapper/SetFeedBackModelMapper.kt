package ir.bratera.app.purchase.order.mapper

import com.bratera.app.api.orderprocessing.model.request.SetFeedBackRequestModel
import ir.bratera.app.common.base.Mapper
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel

class SetFeedBackModelMapper : Mapper<PresentationSetFeedBackModel, SetFeedBackRequestModel> {
    override fun mapFrom(from: PresentationSetFeedBackModel?): SetFeedBackRequestModel {
        var feedbackList = mutableListOf<SetFeedBackRequestModel.FeedbackListItem>()
        // A null model maps to a request with an empty feedback list rather than failing.
        from?.let {
            feedbackList = it.feedbackList.map {
                // Missing attachments become an empty list and a missing description an empty
                // string, so neither is sent as null.
                SetFeedBackRequestModel.FeedbackListItem(
                    it.attachments?.map {
                        it.toInt()
                    } ?: mutableListOf(), it.itemId, it.description
                        ?: "", it.status
                )
            }.toMutableList()
        }
        return SetFeedBackRequestModel(feedbackList)
    }
}
