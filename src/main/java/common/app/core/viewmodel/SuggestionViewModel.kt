package common.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import common.app.core.data.model.suggestion.response.UserSuggestionResponse
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import shared.core.app.data.remote.response.ApiResource

/** People suggested to the user to follow. */
class SuggestionViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    fun getSuggestions(userId: String, limit: Int): LiveData<ApiResource<UserSuggestionResponse>> = liveData {
        emit(
            try {
                ApiResource.success(api.getFollowSuggestions(userId, limit))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }
}
