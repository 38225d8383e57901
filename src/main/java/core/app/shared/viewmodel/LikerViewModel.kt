package core.app.shared.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import core.app.shared.data.model.PageRequest
import core.app.shared.data.model.liker.Liker
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import shared.core.app.data.remote.response.ApiResource

/** The people who liked a post or a comment, or reposted a post, one page at a time. */
class LikerViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    fun getPostLikers(postId: Int, page: PageRequest): LiveData<ApiResource<List<Liker>>> = likers("post", postId, page)

    fun getCommentLikers(commentId: Int, page: PageRequest): LiveData<ApiResource<List<Liker>>> =
        likers("comment", commentId, page)

    fun getRepostLikers(postId: Int, page: PageRequest): LiveData<ApiResource<List<Liker>>> = liveData {
        emit(call { api.getReposters(postId, page.limit, page.offset) })
    }

    private fun likers(entityType: String, entityId: Int, page: PageRequest) = liveData {
        emit(call { api.getLikers(entityType, entityId, page.limit, page.offset) })
    }

    private suspend fun call(fetch: suspend () -> List<Liker>): ApiResource<List<Liker>> =
        try {
            ApiResource.success(fetch())
        } catch (e: Exception) {
            ApiResource.failure(e)
        }
}
