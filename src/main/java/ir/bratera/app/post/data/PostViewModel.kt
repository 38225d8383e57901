/*
 * Wraps each PostRepository call in a cold Flow that emits a loading Resource, then either a
 * success carrying the response or an error carrying the exception message. Every operation comes
 * as a pair: a method returning the Flow, and an adapter that turns that Flow into LiveData with
 * asLiveData so UI code can observe the same loading, success or error sequence. Calls share no
 * state. Each collection of a Flow, or each new LiveData, sends its own request to the repository.
 */
package ir.bratera.app.post.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import bu.AddLikeBody
import bu.CreateCommentResponse
import bu.DeleteCommentResponse
import bu.RemovePostResponse
import cu.FollowSuggestionsResponse
import au.RePostResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.createpost.content.model.social.CreatePostBody
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import up.CreatePostResponse
import vt.FollowResponse
import wt.LikeResponse
import wv.ReadCommentsResponse
import wv.ReadPostResponse

/**
 * The repository is the only field, so nothing is cached here and results reach callers only
 * through the returned streams.
 */
class PostViewModel constructor(private val postRepository: PostRepository) : ViewModel() {

    fun addLike(userID: Int, addLikeBody: AddLikeBody): Flow<Resource<LikeResponse>> = flow {
        emit(Resource.loading(null))
        try {
            val response = postRepository.addLike(userID, addLikeBody)
            // The !! turns a null repository reply into a NullPointerException, which this same
            // try catches, so a null reply is emitted as an error and never as a success.
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            // The error Resource carries null data, and "Error Occurred!" is used when the
            // exception has no message.
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * The empty catch ends the stream quietly for any exception that escapes the flow block, so
     * the LiveData keeps its last emitted value.
     */
    fun addLikeAsLiveData(userId: Int, addLikeBody: AddLikeBody): LiveData<Resource<LikeResponse>> =
        addLike(userId, addLikeBody).catch { }.asLiveData()

    fun createComment(
        userId: Int,
        postId: Int,
        createCommentBody: CreateCommentBody
    ): Flow<Resource<CreateCommentResponse>> = flow {
        emit(Resource.loading(null))
        try {
            // Arguments are passed through unchanged, with the user id first and then the post id.
            val response = postRepository.createComment(userId, postId, createCommentBody)
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun createCommentAsLiveData(
        userId: Int,
        postId: Int,
        createCommentBody: CreateCommentBody
    ): LiveData<Resource<CreateCommentResponse>> =
        createComment(userId, postId, createCommentBody).catch { }.asLiveData()

    fun createPost(userid: Int, createPostBody: CreatePostBody): Flow<Resource<CreatePostResponse>> = flow {
        emit(Resource.loading(null))
        try {
            val response = postRepository.createPost(userid, createPostBody)
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun createPostAsLiveData(userID: Int, createPostBody: CreatePostBody): LiveData<Resource<CreatePostResponse>> =
        createPost(userID, createPostBody).catch { }.asLiveData()

    /**
     * The comment id comes before the user id, the reverse of the order used by createComment.
     */
    fun deleteComment(commentId: Int, userId: Int): Flow<Resource<DeleteCommentResponse>> = flow {
        emit(Resource.loading(null))
        try {
            val response = postRepository.deleteComment(commentId, userId)
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun deleteCommentAsLiveData(commentID: Int, userID: Int): LiveData<Resource<DeleteCommentResponse>> =
        deleteComment(commentID, userID).catch { }.asLiveData()

    fun follow(userID: Int, addFollowBody: AddFollowBody): Flow<Resource<FollowResponse>> = flow {
        emit(Resource.loading(null))
        try {
            val response = postRepository.follow(userID, addFollowBody)
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun followLiveData(userId: Int, addFollowBody: AddFollowBody): LiveData<Resource<FollowResponse>> =
        follow(userId, addFollowBody).catch { }.asLiveData()

    fun getFollowSuggestions(userId: String): Flow<Resource<FollowSuggestionsResponse>> = flow {
        emit(Resource.loading(null))
        try {
            // The number of suggestions is fixed at 30 for every request, whatever the caller
            // needs.
            val response = postRepository.getFollowSuggestions(userId, 30)
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Unlike the other adapters, this one has no catch, so an exception escaping the flow block
     * reaches the collector inside asLiveData.
     */
    fun getFollowSuggestionsAsLiveData(userID: String): LiveData<Resource<FollowSuggestionsResponse>> =
        getFollowSuggestions(userID).asLiveData()

    fun rePost(userID: Int, postId: Int, isDelete: Boolean): Flow<Resource<RePostResponse>> = flow {
        emit(Resource.loading(null))
        try {
            // The isDelete flag is forwarded as given, so the same path serves both adding and
            // undoing a repost.
            val response = postRepository.rePost(userID, postId, isDelete)
            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun rePostAsLiveData(userId: Int, postId: Int, isDelete: Boolean): LiveData<Resource<RePostResponse>> =
        rePost(userId, postId, isDelete).catch { }.asLiveData()

    /**
     * Limit comes before offset here, matching the repository call below.
     */
    fun readComments(postID: Int, userID: Int, limit: Int, offset: Int): Flow<Resource<ReadCommentsResponse>> = flow {
        emit(Resource.loading(null))

        try {
            val response = postRepository.readComments(postID, userID, limit, offset)

            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * This adapter takes offset before limit and swaps them when calling readComments. For
     * example, readCommentsAsLiveData(5, 1, 20, 10) requests limit 10 at offset 20 for post 5.
     */
    fun readCommentsAsLiveData(postID: Int, userID: Int, offset: Int, limit: Int): LiveData<Resource<ReadCommentsResponse>> =
        readComments(postID, userID, limit, offset).catch { }.asLiveData()

    fun readPost(postID: Int, userID: Int): Flow<Resource<ReadPostResponse>> = flow {
        emit(Resource.loading(null))

        try {
            // Post id comes before user id, matching the parameter order of readPost.
            val response = postRepository.readPost(postID, userID)

            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun readPostAsLiveData(postID: Int, userID: Int): LiveData<Resource<ReadPostResponse>> =
        readPost(postID, userID).catch { }.asLiveData()

    fun removePost(postID: Int, userID: Int): Flow<Resource<RemovePostResponse>> = flow {
        emit(Resource.loading(null))

        try {
            val response = postRepository.removePost(postID, userID)

            emit(Resource.success(response!!))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Each call builds a new LiveData with its own collection, so observing the results of two
     * calls sends two removal requests.
     */
    fun removePostAsLiveData(postId: Int, userId: Int): LiveData<Resource<RemovePostResponse>> =
        removePost(postId, userId).catch { }.asLiveData()
}
