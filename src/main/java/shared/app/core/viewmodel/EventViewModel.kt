package shared.app.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import common.app.core.data.model.EventsPage
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import shared.core.app.data.remote.response.ApiResource

/**
 * The older event list's calls: pages of the user's events, whether new ones wait, and removing an
 * answered sell-reach. It keeps the cursor of the last page loaded until reset.
 */
class EventViewModel(application: Application) : AndroidViewModel(application) {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    /** The cursor of the next page after the last one loaded; null before any page or after reset. */
    var nextCursor: String? = null
        private set

    private fun <T> call(block: suspend () -> T): LiveData<ApiResource<T>> = liveData {
        emit(
            try {
                ApiResource.success(block())
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    fun getEvents(userId: Int, limit: Int, cursor: String?): LiveData<ApiResource<EventsPage>> = call {
        api.getEvents(userId, limit, cursor).also { nextCursor = it.nextCursor }
    }

    fun checkNewEvents(userId: Int): LiveData<ApiResource<Boolean>> = call { api.checkNewEvents(userId) }

    fun removeSellReach(userId: String, reachId: String): LiveData<ApiResource<Unit>> = call {
        val response = api.removeSellReach(userId, reachId)
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }

    /** Forgets the paging state, so the next page asked for is the first. */
    fun reset() {
        nextCursor = null
    }
}
