/*
 * Loads feed pages, search results, tabs, profile posts and product posts, and runs like, follow,
 * repost, remove and comment actions through FeedRepository. Each one is exposed as a cold Flow of
 * Resource that emits loading first and then a single success, empty or error. The paged loaders
 * share the mutable offset and lastId fields, so each request continues from the offset the
 * previous successful load left, and resetOffset is the only way back to "0". Activities that wrap
 * a post pass through fillActivityFields before they are emitted. Any exception inside a flow
 * becomes an error Resource carrying its message or a fixed fallback.
 */
package ir.bratera.app.feed.viewmodel

import androidx.lifecycle.ViewModel

import ir.bratera.app.common.baseold.data.model.other.Product
import ir.bratera.app.feed.model.Activity
import ir.bratera.app.feed.model.log.FeedViewLog
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.oldclasses.model.CreateCommentBody
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.post.SearchPost

import modules.app.features.common.remote.api.models.follow.FollowSuggestions
import modules.app.features.common.remote.api.models.paging.Pagination
import ir.bratera.app.common.base.Resource
import modules.app.features.tabs.model.FeedTabs
import modules.app.features.feed.model.ActivityBody
import modules.app.features.feed.model.FeedPage
import modules.app.features.feed.model.PageInfo
import modules.app.features.feed.model.follow.FollowResponse
import modules.app.features.feed.model.like.LikeResponse
import modules.app.features.feed.model.product.ProductPosts
import modules.app.features.feed.model.profile.UserPosts
import modules.app.features.feed.model.rating.NotRatedItem
import modules.app.features.feed.model.rating.RatedOrderItems
import modules.app.features.feed.model.repost.RePostResponse
import modules.app.features.feed.remote.model.CommentResponse
import modules.app.features.feed.remote.model.LikeRequestBody
import modules.app.features.feed.remote.model.RemovePostResponse
import modules.app.features.feed.repository.FeedRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedViewModel(private val feedRepository: FeedRepository) :
    ViewModel() {

    /**
     * Pagination cursor kept as a string. getPosts, getHashTagPost, getFeedTabPosts and
     * getUserProfilePost replace it with the server's pageInfo offset, while getSearchPost and
     * getProductPosts advance it by counts.
     */
    var offset = "0"
    var lastId = "0"
    var score: Float? = null
    fun currentOffset() = offset
    /**
     * Nothing runs until the returned flow is collected, and each collection sends a new request
     * using the offset current at that moment.
     */
    suspend fun getPosts(page: Int): Flow<Resource<FeedPage?>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val feed = feedRepository.getPosts(
                    page,
                    20,
                    lastId,
                    offset
                )
                // A null page or a null or empty activity list emits empty and leaves offset
                // unchanged.
                if (feed == null || feed.activities.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }
                if (feed.activities != null) {
                    for (activity in feed.activities!!) {
                        // Only activities with a post wrapper are filled. fillActivityFields
                        // throws if the wrapper's post is null, and that exception turns the whole
                        // page into an error.
                        if (activity.body?.postWrapper != null)
                            fillActivityFields(activity)
                    }
                }
                emit(
                    Resource.success(
                        feed
                    )
                )
                // offset advances only after success has been emitted, so an empty or failed
                // request can be repeated from the same position.
                offset = feed.pageInfo.offset

            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun getSearchPost(query: String): Flow<Resource<FeedPage?>> {
        return flow {
            emit(Resource.loading(null))

            try {
                // The search filter takes the offset as an Int parsed from the shared string.
                var offsets = 0
                try {
                    offsets = Integer.parseInt(offset)
                } catch (e: Exception) {
                    offsets = Integer.parseInt(offset) - 1
                }

                val feed: SearchPost? = feedRepository.getSearchPost(
                    DefaultFilter(
                        query,
                        offsets,
                        20
                    )
                )

                if (feed == null || feed.activities.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }

                // Search results are not Activity objects, so each one is wrapped in a new
                // Activity with a placeholder body before the list is returned as a FeedPage.
                val activities = ArrayList<Activity>()

                if (feed.activities != null) {
                    for (activity in feed.activities!!) {

                        activities.add(
                            Activity(
                                ActivityBody(false, "", ""),
                                activity,
                                ""
                            )
                        )

                        // Only results that have an original post with an owner are passed to
                        // fillActivityFields.
                        if (activity.originalPost != null && activity.originalPost!!.owner != null)
                            fillActivityFields(activities.last())
                    }
                }

                // Advances by the number of results returned. For example, offset "20" with 15
                // results becomes "35".
                offset = (offset.toInt() + feed.activities!!.size).toString()

                // hasNext is always false and current and next are empty, so callers cannot page
                // search results through pageInfo.
                val response = FeedPage(
                    activity = activities,
                    pageInfo = PageInfo(
                        current = "",
                        hasNext = false,
                        next = ""
                    )
                )
                emit(
                    Resource.success(response)
                )
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun getFollowSuggestions(query: String): Flow<Resource<FollowSuggestions>> {
        return flow {
            emit(Resource.loading(null))
            try {

                // Requests 30 suggestions. A failure emits error, and this method never emits
                // empty.
                val feed = feedRepository.getFollowSuggestions(
                    query,
                    30
                )
                emit(Resource.success(feed))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))

            }
        }
    }

    suspend fun getHashTagPost(tag: String, page: Int): Flow<Resource<FeedPage?>> {
        return flow {
            emit(Resource.loading(null))

            try {

                // lastId and offset go through toInt here, unlike in getPosts, so a non-numeric
                // value throws before the request is sent and is emitted as an error.
                val feed = feedRepository.getHashTagPost(
                    tag,
                    page, 20, lastId.toInt(), offset.toInt()
                )
                if (feed == null || feed.activities.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }
                if (feed.activities != null) {
                    for (activity in feed.activities!!) {
                        if (activity.body?.postWrapper != null)
                            fillActivityFields(activity)
                    }
                }
                emit(Resource.success(feed))
                offset = feed.pageInfo.offset

            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun getFeedTabs(query: String): Flow<Resource<FeedTabs?>> {
        return flow {
            emit(Resource.loading(null))

            try {
                // A null result throws here and is reported as an error rather than as empty.
                // normalize runs on the tabs before they are emitted.
                val feed = feedRepository.getFeedTabs(query)!!
                feed.normalize()
                emit(
                    Resource.success(
                        feed
                    )
                )

            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun getFeedTabPosts(
        tabId: String,
    page: Int,
    filter: String
    ): Flow<Resource<FeedPage?>> {
        return flow {
            emit(Resource.loading(null))

            try {
                // Same steps as getPosts, but scoped to a tab and a filter. In this call, offset
                // is passed before the page size of 20.
                val feed = feedRepository.getFeedTabPosts(
                    tabId,
                    page,
                    offset,
                    20,
                    lastId,
                    filter
                )
                if (feed == null || feed.activities.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }
                if (feed.activities != null) {
                    for (activity in feed.activities!!) {
                        if (activity.body?.postWrapper != null)
                            fillActivityFields(activity)
                    }
                }
                emit(
                    Resource.success(
                        feed
                    )
                )
                offset = feed.pageInfo.offset


            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    // Copies the activity's info onto its wrapped post and sets that post on the activity
    private fun fillActivityFields(activity: Activity) {
        activity.body?.postWrapper?.post?.id = activity.body!!.postWrapper?.post?.id!!

        // Title, share link and description are copied from body.info, and the like count from
        // body.
        activity.body?.postWrapper?.post?.title = activity.body!!.info.title
        activity.body?.postWrapper?.post?.shareLink = activity.body!!.info.shareLink
        activity.body?.postWrapper?.post?.description = activity.body!!.info.description
        activity.body?.postWrapper?.post?.likeCount = activity.body!!.likeCount
        activity.body?.postWrapper?.post?.liked = true

        // activity.post now refers to the same post object that was just updated, so readers of
        // activity.post see the copied fields.
        activity.post = activity.body?.postWrapper?.post!!
    }

    suspend fun getUserProfilePost(
        query: String,
    ): Flow<Resource<UserPosts?>> {
        return flow {
            emit(Resource.loading(null))

            try {
                // Offset and lastId are converted with toInt, so a non-numeric value is emitted as
                // an error.
                val feed = feedRepository.getUserProfilePost(
                    query,
                    offset.toInt(),
                    20,
                    lastId.toInt()
                )

                // Profile posts sit under data.items. A null page, null data, null items or an
                // empty list all emit empty.
                if (feed == null || feed.data?.items == null || feed.data?.items.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }


                for (activity in feed.data?.items!!) {
                    if (activity.body?.postWrapper != null)
                        fillActivityFields(activity)
                }

                emit(Resource.success(feed))

                // Takes the next offset from the pageInfo nested under data.
                offset = feed.data.pageInfo.offset

            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun getProductPosts(
    page: Int
    ): Flow<Resource<ProductPosts?>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val feed = feedRepository.getProductPosts(
                    page,
                    offset.toInt(),
                    20
                )

                // Product posts also sit under data.items, with the same empty rule as profile
                // posts.
                if (feed == null || feed.data?.items == null || feed.data?.items.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }


                for (activity in feed.data?.items!!) {
                    if (activity.body?.postWrapper != null)
                        fillActivityFields(activity)
                }

                emit(Resource.success(feed))

                // No server offset is read here. offset grows by the fixed page size of 20 whether
                // or not 20 items came back, so "40" becomes "60".
                offset = (offset.toInt() + 20).toString()

            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    /**
     * This method and follow, rePost, removePost and createComment emit loading and then the
     * repository response as success. They have no empty case and never change offset.
     */
    suspend fun addLike(id: Int, params: LikeRequestBody): Flow<Resource<LikeResponse>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val response = feedRepository.addLike(
                    id, params
                )
                emit(Resource.success(response))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun follow(
        userId: Int,
        follow: AddFollowBody
    ): Flow<Resource<FollowResponse>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val response =
                    feedRepository.follow(userId, follow)
                emit(Resource.success(response))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun rePost(
        postId: Int,
        userId: Int,
        repost: Boolean
    ): Flow<Resource<RePostResponse>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val response = feedRepository.rePost(
                    postId, userId, repost
                )
                emit(Resource.success(response))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun removePost(postId: Int, userId: Int): Flow<Resource<RemovePostResponse>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val response = feedRepository.removePost(
                    postId, userId
                )
                emit(Resource.success(response))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun createComment(
        postId: Int,
        parentId: Int,
        createComment: CreateCommentBody
    ): Flow<Resource<CommentResponse>> {
        return flow {
            emit(Resource.loading(null))

            try {
                val response = feedRepository.createComment(
                    postId, parentId, createComment
                )
                emit(Resource.success(response))
            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    suspend fun getNotRatedOrderItemList(): Flow<Resource<RatedOrderItems?>> {
        return flow {
            emit(Resource.loading(null))
            try {
                // Asks for the first page of 10 orders, with a null first argument.
                val ordersItemList = feedRepository.getNotRatedOrderItemList(
                    null, Pagination(
                        0, 10
                    )
                )
                // A null and an empty edges list both emit empty.
                if (ordersItemList?.d()?.orders?.edges == null || ordersItemList.d()?.orders?.edges.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                    return@flow
                }

                val orders =
                    RatedOrderItems()
                // Each edge becomes a NotRatedItem with product, name and date. A missing name or
                // date throws, and the whole list is then emitted as an error rather than that
                // edge being skipped.
                for (i in ordersItemList.d()?.orders?.edges?.indices!!) {
                    val notRatedItem = NotRatedItem()
                    notRatedItem.product = Product(ordersItemList.d()?.orders?.edges?.get(i)?.node?.product)
                    notRatedItem.name = ordersItemList.d()?.orders?.edges?.get(i)?.node?.name!!
                    notRatedItem.date = ordersItemList.d()?.orders?.edges?.get(i)?.date!!
                    orders.items.add(notRatedItem)
                }

                emit(Resource.success(orders))

            } catch (exception: Exception) {
                emit(
                    Resource.error(
                        data = null,
                        message = exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }

    /**
     * Sends offset back to "0"; lastId is left as it is.
     */
    fun resetOffset() {
        offset = 0.toString()
    }

    /**
     * Not wrapped in a flow, so any exception from the repository reaches the caller directly.
     */
    suspend fun submitFeedViewLog(feedViewLog: FeedViewLog) =
        feedRepository.submitFeedViewLog(feedViewLog)

    /**
     * Passed as an argument to each getFeedTabsItem request; null until a caller sets it.
     */
    var feedTabsScale: Float? = null

    /**
     * Unlike the other loaders, this function is not suspend and emits a Resource that holds only
     * the items list. prepare runs before the items are read, and a null response or null items
     * becomes an error.
     */
    fun getFeedTabsItem(type: String, key: String): Flow<Resource<*>> = flow {
        emit(Resource.loading(null))
        try {
            val response = feedRepository.getFeedTabs(type, key, 4, feedTabsScale, 9)
            response?.prepare()
            emit(Resource.success(data = response?.items!!))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
