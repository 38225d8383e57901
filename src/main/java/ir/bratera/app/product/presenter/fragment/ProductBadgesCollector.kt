/*
 * Reads the badge response and shows up to three kinds of badge on the fragment: the first
 * real-discount entry, the social-proof list, and the leaderboard items. Each part is checked on
 * its own, so a missing or empty part skips only that badge. The resource status is never checked;
 * only the presence of data matters.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class ProductBadgesCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<GetProductBadgesResponseModel>> {

    override suspend fun emit(value: Resource<GetProductBadgesResponseModel>) {
        value.data?.data?.badges?.realDiscountModel?.let { realDiscountModel ->
            if (!realDiscountModel.isNullOrEmpty()) {
                // Only the first real-discount entry is shown.
                fragment.showRealDiscount(realDiscountModel[0])
            }
        }

        value.data?.data?.badges?.socialProof?.let { socialProof ->
            if (!socialProof.isNullOrEmpty()) {
                fragment.showSocialProofBadge(socialProof)
            }
        }

        value.data?.data?.leaderboardItems?.let { leaderboardItems ->
            if (!leaderboardItems.isNullOrEmpty() && (fragment.product.inventory ?: 0) > 0) {
                fragment.showLeaderBoardSocialProof(leaderboardItems)
            }
        }
    }
}
