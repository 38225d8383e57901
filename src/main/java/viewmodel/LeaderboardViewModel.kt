package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import api.ApiResponse
import ir.bratera.app.common.baseold.model.other.Leader
import ir.bratera.app.common.data.webapi.WebApi
import kotlinx.coroutines.Dispatchers

/** The invite leaderboard: the users who invited the most people, this week or last week. */
class LeaderboardViewModel : ViewModel() {

    /** The first limit rows, answered once; the data is an ArrayList of Leader. */
    fun getLeaderboard(limit: Int, lastWeek: Boolean): LiveData<ApiResponse<ArrayList<Leader>>> =
        liveData(Dispatchers.IO) {
            val response = try {
                val reply = WebApi.getInstance().retrofitApiInterface.getInviteLeaderboard(limit, lastWeek).execute()
                if (reply.isSuccessful) ApiResponse(ArrayList(reply.body().orEmpty()), null)
                else ApiResponse<ArrayList<Leader>>(null, IllegalStateException(reply.message()))
            } catch (e: Exception) {
                ApiResponse<ArrayList<Leader>>(null, e)
            }
            emit(response)
        }
}
