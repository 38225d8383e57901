package shared.app.core.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import common.app.core.data.model.PaginationRequest
import common.app.core.data.model.PostsPage
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.data.model.socialposts.SocialPost
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody
import ir.bratera.app.user.UserViewModel
import like.AddLikeBody
import shared.app.core.data.model.comment.CommentItem
import shared.core.app.data.remote.response.ApiResource

/**
 * The older post screen's calls for the signed-in user: the post and its comments, sending,
 * deleting and liking comments, and liking or deleting the post. Each call answers once.
 */
class CommentLikeViewModel(application: Application) : AndroidViewModel(application) {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)
    private val user = UserViewModel(application)

    private fun userId() = user.getPreference("userID").toInt()

    private fun <T> call(block: suspend () -> T): LiveData<ApiResource<T>> = liveData {
        emit(
            try {
                ApiResource.success(block())
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    /** Likes the comment, or unlikes it when unlike is set. */
    fun changeLike(commentId: Int, unlike: Boolean): LiveData<ApiResource<Any?>> =
        call { api.addLike(userId(), AddLikeBody(commentId, "social_comment", !unlike)) }

    fun like(commentId: Int, unlike: Boolean): LiveData<ApiResource<Any?>> = changeLike(commentId, unlike)

    /** The feed row's name: the flag is the state before the tap, so true unlikes. */
    fun toggleCommentLike(commentId: Int, liked: Boolean): LiveData<ApiResource<Any?>> = changeLike(commentId, liked)

    /** The older event row's name of changeLike. */
    fun likeComment(commentId: Int, unlike: Boolean): LiveData<ApiResource<Any?>> = changeLike(commentId, unlike)

    /** Likes the post, or unlikes it when unlike is set. */
    fun likePost(postId: Int, unlike: Boolean): LiveData<ApiResource<Any?>> =
        call { api.addLike(userId(), AddLikeBody(postId, "post", !unlike)) }

    fun togglePostLike(postId: Int, unlike: Boolean): LiveData<ApiResource<Any?>> = likePost(postId, unlike)

    fun getPost(postId: Int): LiveData<ApiResource<SocialPost>> = call { api.getSocialPost(postId) }

    fun getComments(postId: Int, page: PaginationRequest): LiveData<ApiResource<List<CommentItem>>> =
        call { api.getPostComments(postId, page.offset, page.limit) }

    fun getComment(commentId: Int): LiveData<ApiResource<CommentItem>> = call { api.getPostComment(commentId) }

    /** Sends a comment on the post; the answer is the new comment's id. */
    fun addComment(postId: Int, text: String): LiveData<ApiResource<String>> =
        call { api.addPostComment(postId, userId(), CreateCommentBody(text, null)).get("id").asString }

    /** Sends a reply to the comment replyCommentId; the answer is the new reply's id. */
    fun addReply(postId: Int, text: String, replyCommentId: Int): LiveData<ApiResource<String>> =
        call { api.addPostComment(postId, userId(), CreateCommentBody(text, replyCommentId)).get("id").asString }

    /** The older event row's name of addReply. */
    fun sendReply(postId: Int, text: String, replyCommentId: Int): LiveData<ApiResource<String>> =
        addReply(postId, text, replyCommentId)

    fun deleteComment(commentId: Int): LiveData<ApiResource<Unit>> = call {
        val response = api.deletePostComment(commentId, userId())
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }

    fun deletePost(postId: String): LiveData<ApiResource<Unit>> = call {
        val response = api.deleteSocialPost(postId, userId())
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }

    /** A page of the posts that match query (the older hashtag screen's post search). */
    fun searchPosts(page: PaginationRequest, query: String): LiveData<ApiResource<PostsPage>> =
        call { api.searchSocialPosts(query, page.offset, page.limit) }

    /** A page of the posts of a hashtag after cursor (null for the first page). */
    fun getHashTagPosts(tag: String, userId: Int, limit: Int, cursor: String?): LiveData<ApiResource<PostsPage>> =
        call { api.getHashTagPosts(tag, userId, limit, cursor) }

    /** A page of a user's posts (the older profile's post tab). */
    fun getUserPosts(userId: String, page: PaginationRequest): LiveData<ApiResource<List<SocialPost>>> =
        call { api.getUserSocialPosts(userId, page.offset, page.limit) }

    /** The older post lists' name of addComment. */
    fun sendComment(postId: Int, text: String): LiveData<ApiResource<String>> = addComment(postId, text)

    /** The older hashtag list's name of addComment: its reply sheet sends a comment on the post. */
    fun repost(postId: Int, text: String): LiveData<ApiResource<String>> = addComment(postId, text)
}
