/*
 * Forwards a follow request to the story data source and an order-count request to the
 * order-processing data source. Each call returns that source's DataWrapper result unchanged.
 */
package ir.bratera.app.purchase.paymentconfirmation.data

import com.bratera.app.api.orderprocessing.model.response.GetCurrentUserOrderCountResponse
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class PaymentConfirmationRepository @Inject constructor(
    private val orderProcessingApiDataSource: OrderProcessingApiDataSource,
    private val storyApiDatasource: StoryApiDatasource
) {

    /**
     * Passes the request through as given, with no validation or mapping at this layer.
     */
    suspend fun follow(postFollowRequestModel: PostFollowRequestModel): DataWrapper<PostFollowResponseModel> =
        storyApiDatasource.postFollow(
            postFollowRequestModel
        )

    /**
     * Takes no parameters, so which orders are counted is decided inside the data source.
     */
    suspend fun getOrderCount(): DataWrapper<GetCurrentUserOrderCountResponse> =
        orderProcessingApiDataSource.getCurrentUserOrderCountV1()
}
