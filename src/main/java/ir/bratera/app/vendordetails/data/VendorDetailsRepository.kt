/*
 * Gives callers vendor-detail operations by forwarding each call, with its arguments unchanged, to
 * the injected VendorDetailsDataSource. The repository keeps no state and adds no mapping, caching
 * or error handling of its own.
 */
package ir.bratera.app.vendordetails.data

import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import javax.inject.Inject

/**
 * Each return type is inferred from the data source method it forwards to, so changing a data
 * source signature also changes this class's API.
 */
class VendorDetailsRepository @Inject constructor(private val dataSource: VendorDetailsDataSource) {

    fun getBaleChannel(vendorId: Long) = dataSource.getBaleChannel(vendorId)

    suspend fun getVendorByIdentifier(identifier: String) =
        dataSource.getVendorByIdentifier(identifier)

    suspend fun getVendorById(vendorId: Long) =
        dataSource.getVendorById(vendorId)

    suspend fun follow(postFollowRequestModel: PostFollowRequestModel) =
        dataSource.followUserWith(postFollowRequestModel)

    suspend fun checkFollowed(vendorUserId: Long) =
        dataSource.checkIfVendorFollowedByMe(vendorUserId)

    suspend fun getUserLastActivity(userId: Long) = dataSource.getUserLastActivity(userId)
    suspend fun getVendorBadges(vendorId: Long, badgePage: String) =
        dataSource.getVendorBadges(vendorId, badgePage)
}
