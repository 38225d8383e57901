package common.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import common.app.core.data.model.hashtag.HashTagInfo
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import shared.core.app.data.remote.response.ApiResource

/** A hashtag's header data for the user: up to limit of its users, and its mention count. */
class TagInfoViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    fun getTagInfo(userId: String, tag: String, limit: Int): LiveData<ApiResource<HashTagInfo>> = liveData {
        emit(
            try {
                ApiResource.success(api.getHashTagInfo(userId, tag, limit))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }
}
