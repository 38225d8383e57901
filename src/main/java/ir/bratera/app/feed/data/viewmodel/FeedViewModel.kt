/*
 * Loads feed, profile, product, hashtag, tab and search posts and performs comment, follow, like,
 * repost and remove actions through FeedRepository. Most of these calls return a cold flow that
 * first emits a loading Resource and then one success, empty or error Resource. The paged loaders
 * share the mutable page and cursor fields: they send them with the request and, after a non-empty
 * result, advance page. Before success is emitted, prepareActivity rewrites activities whose post
 * carries products in place. Any exception, including one thrown by !! on a null response, becomes
 * an error Resource instead of escaping the flow.
 */
package ir.bratera.app.feed.data.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import au.RePostResponse
import bu.AddLikeBody
import bu.CreateCommentResponse
import bu.RemovePostResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.Activity
import ir.bratera.app.feed.model.log.FeedViewLog
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody
import kotlinx.coroutines.flow.flow
import pt.FeedRepository
import tt.PostsResponse
import vt.FollowResponse
import wt.LikeResponse

class FeedViewModel(private val feedRepository: FeedRepository) : ViewModel() {

    /**
     * Sends page and cursor with LIMIT. After a non-empty result, page becomes posts.paging.cursor
     * so the next call continues after this batch. An empty or null result leaves page unchanged.
     */
    suspend fun getPosts(position: Int) = flow {
        emit(Resource.loading(null))
        try {
            val posts = feedRepository.getPosts(position, LIMIT, cursor, page)
            // This is true when the response, its activities or the list itself is null or empty.
            // In that case Resource.empty is emitted and no preparation or paging takes place.
            if (posts?.activities.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                posts?.activities?.let { activityList ->
                    for (activity in activityList) {
                        if (activity.post.getProducts() != null) {
                            prepareActivity(activity)
                        }
                    }
                }
                // Success is emitted after preparation, so the collector receives activities
                // already switched to their product posts. The !! cannot fail here because the
                // empty check has already ruled out a null response.
                emit(Resource.success(posts!!))
                page = posts.paging.cursor
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }


    /**
     * Converts the shared page and cursor with toInt. If page holds a non-numeric string left by
     * another loader, the resulting NumberFormatException is caught below and emitted as an error.
     */
    suspend fun getUserProfilePost(userName: String) = flow {
        emit(Resource.loading(null))
        try {
            val posts =
                feedRepository.getUserProfilePost(
                    userName,
                    page.toInt(),
                    LIMIT,
                    cursor.toInt()
                )
            if (posts?.activityListPaging?.data.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                posts?.activityListPaging?.data?.let { activityList ->
                    for (activity in activityList) {
                        if (activity.post.getProducts() != null) { //  only activities with products are prepared
                            prepareActivity(activity)
                        }
                    }
                }
                emit(Resource.success(posts!!))
                // The next cursor comes from the nested activityListPaging.paging, not from a
                // top-level paging field.
                page = posts.activityListPaging.paging.cursor
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun getProductPosts(position: Int) = flow {
        emit(Resource.loading(null))
        try {
            val posts = feedRepository.getProductPosts(position, page.toInt(), LIMIT)
            if(posts?.postsResponseActivityList?.activities.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                posts?.postsResponseActivityList?.activities?.let { activityList ->
                    for (activity in activityList) {
                        if (activity.post.getProducts() != null) {
                            prepareActivity(activity)
                        }
                    }
                }
                emit(Resource.success(posts!!))
                // Advances page by offset rather than by server cursor. For example, "0" becomes
                // "20", then "40".
                page = (page.toInt() + LIMIT).toString()
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Passes page and cursor as strings, with a literal limit of 20, which equals LIMIT.
     */
    suspend fun getFeedTabPosts(tabTitle: String, position: Int, tabName: String) = flow {
        emit(Resource.loading(null))
        try {
            val posts =
                feedRepository.getFeedTabPosts(
                    tabTitle,
                    position,
                    page,
                    20,
                    cursor,
                    tabName
                )
            if (posts?.activities.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                posts?.activities?.let { activityList ->
                    for (activity in activityList) {
                        if (activity.post.getProducts() != null) { //  only activities with products are prepared
                            prepareActivity(activity)
                        }
                    }
                }
                emit(Resource.success(posts!!))
                page = posts.paging.cursor
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun getFeedTabs(type: String) = flow {
        emit(Resource.loading(null))
        try {
            // There is no empty check here. A null response makes !! throw, and that exception is
            // turned into an error whose message is "Error Occurred!" when the exception has none.
            val posts = feedRepository.getFeedTabs(type)
            posts?.tabs
            emit(Resource.success(posts!!))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun getNotRatedOrderItemList() = flow {
        emit(Resource.loading(null))
        try {
            // Uses the fixed arguments null, 10 and 0, and neither reads nor changes page or
            // cursor. The result is empty when res.data is null or empty.
            val res = feedRepository.getNotRatedOrderItemList(null, 10, 0)
            if (res.data.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                emit(Resource.success(res))
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun getFollowSuggestions(type: String) = flow {
        emit(Resource.loading(null))
        try {
            // Requests a limit of 30 with no empty check, so a null response ends as an error
            // Resource.
            val user = feedRepository.getFollowSuggestions(type = type, limit = 30)
            emit(Resource.success(user!!))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }


    /**
     * Creating a comment, following, liking, reposting and removing a post all use the same
     * one-shot shape: loading, then either the repository response wrapped as success or an error.
     */
    suspend fun createComment(postId: Int, commentId: Int, body: CreateCommentBody) =
        flow<Resource<CreateCommentResponse>> {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(feedRepository.createComment(postId, commentId, body)!!))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }


    suspend fun follow(userId: Int, requestBody: AddFollowBody) =
        flow<Resource<FollowResponse>> {
            emit(Resource.loading(null))
            try {

                val body = feedRepository.follow(userId, requestBody)

                emit(Resource.success(body!!))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    suspend fun addLike(postId: Int, addLikeBody: AddLikeBody) = flow<Resource<LikeResponse>> {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(feedRepository.addLike(postId, addLikeBody)!!))
        } catch (exception: Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    /**
     * Unlike the other post loaders, this one neither prepares product activities nor touches
     * page.
     */
    suspend fun getSearchPost(query: String) = flow<Resource<PostsResponse>> {
        emit(Resource.loading(null))
        try {
            val posts = feedRepository.getSearchPost(query)
            if (posts?.activities.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                emit(Resource.success(posts!!))
            }
        } catch (exception: Exception) {
            // The exception message is logged at info level before the error Resource is emitted.
            Log.i("TAG", "getSearchPost: ${exception.message}")
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun getHashTagPost(hashTagId: String, position: Int) = flow {
        emit(Resource.loading(null))
        try {
            // Both cursor and page go through toInt, so a non-numeric value in either ends as an
            // error Resource.
            val posts = feedRepository.getHashTagPost(hashTagId, position, LIMIT, cursor.toInt(), page.toInt())
            if (posts?.activities.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                posts?.activities?.let { activityList ->
                    for (activity in activityList) {
                        if (activity.post.getProducts() != null) {
                            prepareActivity(activity)
                        }
                    }
                }
                emit(Resource.success(posts!!))
                page = posts.paging.cursor
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    suspend fun rePost(postId: Int, repostId: Int, isSave: Boolean) = flow<Resource<RePostResponse>> {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(feedRepository.rePost(postId,repostId, isSave)!!))
        } catch (exception: Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    suspend fun removePost(postId: Int, userId: Int) = flow<Resource<RemovePostResponse>> {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(feedRepository.removePost(postId,userId)!!))
        } catch (exception: Exception) {
            emit(
                Resource.error(
                    data = null,
                    message = exception.message ?: "Error Occurred!"
                )
            )
        }
    }

    /**
     * This call is not a flow; it suspends in the caller's coroutine. Any exception from sending
     * the log is caught and discarded, so the caller sees neither a result nor a failure.
     */
    suspend fun feedViewLogAnalytics(request: FeedViewLog) {
        try {
            feedRepository.sendFeedViewLog(request)
        } catch (exception: Exception) {
        }
    }


    /**
     * Shared paging position, starting at "0". It holds a numeric offset after getProductPosts and
     * a server cursor string after the cursor-based loaders.
     */
    var page = "0"
    /**
     * Read by getPosts, getUserProfilePost, getFeedTabPosts and getHashTagPost. Nothing in this
     * class assigns it, so it changes only through its public setter.
     */
    var cursor = "0"
    var ratio: Float? = null

    companion object {
        /**
         * Batch size for getPosts, getUserProfilePost, getProductPosts and getHashTagPost, and the
         * step by which getProductPosts advances page.
         */
        private const val LIMIT = 20
    }

    // Copies the outer post's product data onto the nested product post and shows that post instead
    private fun prepareActivity(activity: Activity) {
        // The nested post's own id becomes its variation id. If that id is null, !! throws, and
        // because this runs inside a loader's try block, the whole load ends as an error Resource.
        activity.post.getProducts()?.getPost()?.setVariationId(activity.post.getProducts()?.getPost()?.getId()!!)
        // Inventory, name and price are read from the outer post's getProduct(), a separate
        // accessor from getProducts(), which supplies the nested post.
        activity.post.getProducts()?.getPost()?.setInventory(activity.post.getProduct().getInventory())
        activity.post.getProducts()?.getPost()?.setName(activity.post.getProduct().getName())
        activity.post.getProducts()?.getPost()?.setPrimaryPrice(activity.post.getProduct().getPrice())
        activity.post.getProducts()?.getPost()?.setDiscountPrice(activity.post.getId())
        activity.post.getProducts()?.getPost()?.setProductOrder(true)
        // This replacement must come last, because the lines above still read values from the
        // outer activity.post. It throws if getProducts() has no nested post.
        activity.post = activity.post.getProducts()?.getPost()!!
    }

    /**
     * Resets only page, so cursor-based and offset-based loaders start again from their first
     * batch, while cursor keeps its value.
     */
    fun resetPage() {
        page = "0"
    }

    fun getCurrentPage(): String {
        return page
    }
}
