/*
 * Inserts follow suggestions into the feed after a successful suggestions request, setting the
 * fragment's follow state from type. Each insert uses the fragment's stored adapterPosition and
 * the response data.
 */
package ir.bratera.app.feed2.ui.feed

import userfollow.FollowSuggestionsResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

class UserFollowCollector(val type: Int, private val fragment: FeedFragment) :
    FlowCollector<Resource<FollowSuggestionsResponse>> {
    override suspend fun emit(value: Resource<FollowSuggestionsResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Type 0 sets state 0, type 1 sets state 2 and any type above 2 sets state 3; type
                // 2 and negative types insert nothing and leave the state unchanged.
                if (type == 0) {
                    fragment.setUserFollowState(0)
                    // Both adapterPosition and data must be non-null here; a null throws
                    // NullPointerException from the !! operator.
                    fragment.feedAdapter.insertFollowSuggestion(
                        fragment.adapterPosition!!,
                        value.data!!
                    )
                }

                if (type == 1) {
                    fragment.setUserFollowState(2)
                    fragment.feedAdapter.insertFollowSuggestion(
                        fragment.adapterPosition!!,
                        value.data!!
                    )
                }

                if (type > 2) {
                    fragment.setUserFollowState(3)
                    fragment.feedAdapter.insertFollowSuggestion(
                        fragment.adapterPosition!!,
                        value.data!!
                    )
                }

            }
            else -> {}
        }
    }
}
