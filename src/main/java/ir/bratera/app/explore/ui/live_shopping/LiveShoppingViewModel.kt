/*
 * Exposes live shopping rooms to the UI as a flow of Resource states. getRooms merges an immediate
 * loading state with the result of fetchData, which wraps the repository call into a
 * UIDataWrapper. That result is then turned into error, empty or success.
 */
package ir.bratera.app.explore.ui.live_shopping

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.listMap

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class LiveShoppingViewModel @Inject constructor(
    private val repository: LiveShoppingRepository,
    private val mapper: LiveRoomResponseUIMapper
) : NewBaseViewModel() {
    companion object {
        /**
         * Together these fetch one fixed page of ten rooms from offset zero, and no further paging
         * happens here.
         */
        private const val Rooms_Offset = 0
        private const val Rooms_limit = 10
    }

    private fun createErrorMessage(viewError: ViewError) = when (viewError) {
        // A missing network yields an empty message string, while API errors carry their own
        // message.
        ViewError.NoNetworkConnection -> ""
        is ViewError.API -> viewError.message
    }

    fun getRooms(): Flow<Resource<List<LiveShoppingRoomUIModel>>> =
        merge(
            flowOf(Resource.loading(null)),
            fetchData { repository.getLiveRooms(Rooms_limit, Rooms_Offset) }.map {
                when (it) {
                    is UIDataWrapper.Failure -> Resource.error(
                        null,
                        createErrorMessage(it.error)
                    )
                    is UIDataWrapper.Success -> it.data.rooms?.let { rooms -> mapper.listMap(rooms) }
                        .let { liveShoppingRooms ->
                            if (liveShoppingRooms == null)
                                // Empty is chosen only when the response has no rooms list at all.
                                // An empty list still yields success with no items.
                                Resource.empty(null)
                            else
                                Resource.success(liveShoppingRooms)
                        }
                }
            }
        )
}
