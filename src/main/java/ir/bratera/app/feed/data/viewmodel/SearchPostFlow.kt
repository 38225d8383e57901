/*
 * Emits loading, then searches posts for the query on the view model's current page, 20 at a time.
 * Each post is wrapped as an Activity, and the flow emits success with a page of them, empty when
 * there are no posts, or error on an exception. On success it also advances the view model's page
 * by the number of posts returned.
 */
package ir.bratera.app.feed.data.viewmodel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.Activity
import ir.bratera.app.search.model.DefaultFilter

import activitypage.ActivityExtraContext
import activitypage.ActivityMeta
import activitypage.ActivityPage

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<ActivityPage>>.collectSearchPost(
    query: String?,
    viewModel: FeedViewModel
) {
    emit(Resource.loading(null))
    try {

        val currentPage =  try {
            viewModel.currentPage.toInt()
        }catch (ex:Exception){
            viewModel.currentPage.toInt()-1
        }

        val defaultFilter = DefaultFilter(
            query,
            currentPage,
            20,
        )

        val posts = viewModel.repository.searchPosts(defaultFilter)

        // A null or empty result emits empty and leaves viewModel.page unchanged.
        if (posts?.posts.isNullOrEmpty()) {
            emit(Resource.empty(null))
            return
        } else {
            val activities = ArrayList<Activity>()
            posts?.posts?.forEach {
                activities.add(Activity(ActivityExtraContext(false, "", ""),it, ""))
                // Only posts with parent content get the extra preparation, applied to the
                // Activity just added.
                if (it.parent?.content != null) {
                    viewModel.prepareActivityOf(activities.last())
                }
            }
            // For example, currentPage "20" with 20 posts sets page to "40". This writes page, not
            // currentPage.
            viewModel.page = (posts!!.posts!!.size + viewModel.currentPage.toInt()).toString()
            val mainObject = ActivityPage(
                activities,
                ActivityMeta("", false, "")
            )
            emit(Resource.success(mainObject))
        }

    } catch (ex: Exception) {
        emit(Resource.error(null, ex.message ?: "Error Occurred!"))
    }
}
