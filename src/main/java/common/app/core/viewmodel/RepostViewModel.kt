package common.app.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import common.app.core.data.model.RepostResponse
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.user.UserViewModel
import shared.core.app.data.remote.response.ApiResource

/** Reposting a post for the signed-in user, or taking the repost back. */
class RepostViewModel(application: Application) : AndroidViewModel(application) {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)
    private val user = UserViewModel(application)

    fun repost(postId: String, undo: Boolean): LiveData<ApiResource<RepostResponse>> = liveData {
        emit(
            try {
                ApiResource.success(api.repost(user.getPreference("userID").toInt(), postId, undo))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    fun toggleRepost(postId: String, undo: Boolean): LiveData<ApiResource<RepostResponse>> = repost(postId, undo)
}
